/*
 * An Activity whose only content is a TextView showing a fixed label followed by adUnitID.
 */
package com.t3.gameJewelJJ;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The points wall of adUnitID.
 */
public class AdwallActivity extends Activity {
	public static String adUnitID = "adwall-placeholder-id";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("积分墙：" + adUnitID);
		setContentView(text);
	}
}
