/*
 * init adds an SLogo scene, stored in tt.logo, and a Scene_Logo, the second added with false.
 * startAD opens AdwallActivity for 0, asks IntegralWallInfo for the score for 1, and does nothing
 * for other values. startPay passes waresid to Billing.pay. onCreateDialog builds the name entry
 * dialog and the zhengban notice.
 */
package com.t3.gameJewelJJ;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import billing.Billing;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;

/**
 * The launcher Activity: adds the first scenes, and holds the music names, the dialogs and the
 * payment and points-wall entries.
 */
public class Main extends MainGame {
	public static String menuMusic = "menu", gameMusic = "game", storeMusic = "store";
	// 对话框
	public static final int name = 1, zhengban = 2;
	// 购买的商品
	public static int waresid;

	@Override
	protected void init() {
		// "loading" is added first: Scene_Logo opens it when its images are done.
		tt.logo = new SLogo("loading");
		t3.sceneMgr.addScene(tt.logo, true);
		t3.sceneMgr.addScene(new Scene_Logo(), false);
	}

	// 0 积分墙 1 领取积分
	public static void startAD(int type) {
		switch (type) {
		case 0:
			d_activity.startActivity(new Intent(d_activity, AdwallActivity.class));
			break;
		case 1:
			new IntegralWallInfo().getScore();
			break;
		}
	}

	public static void startPay() {
		Billing.pay(d_activity, waresid, new Billing.Listener() {
			@Override
			public void onResult(int id, boolean paid) {
				if (paid) {
					// The store index is the returned id minus one, so id 1 gives 0.
					tt.storeInfo.addLevelCash(id - 1);
				}
			}
		});
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case name:
			final EditText edit = new EditText(this);
			// Prefills the last entered name, since the OK button stores it back on tt.theCharts.
			edit.setText(tt.theCharts.name);
			return new AlertDialog.Builder(this)
					.setTitle("请输入您的名字")
					.setView(edit)
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							tt.theCharts.name = edit.getText().toString();
							// Reads the tt.array results when OK is pressed, not when the dialog
							// was built.
							tt.theCharts.add(tt.theCharts.name, tt.array.score,
									tt.array.max_double_count, tt.array.rage_count,
									tt.array.error_count, tt.array.down_count,
									tt.array.jewel_count);
						}
					}).create();
		case zhengban:
			return new AlertDialog.Builder(this)
					.setMessage("您使用的不是正版软件")
					.setPositiveButton("确定", null).create();
		}
		// Other ids go to the platform's default handling.
		return super.onCreateDialog(id);
	}
}
