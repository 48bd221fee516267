package com.t3.gameJewelJJ;

import android.app.Activity;
import android.widget.Toast;

import cn.immob.sdk.AdUtility;
import cn.immob.sdk.listener.AdUtilityListener;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.umeng.analytics.MobclickAgent;

/**
 * Fetches points from the ad wall, deducts them there, then reports the deducted amount.
 */
public class IntegralWallInfo implements AdUtilityListener{
	String adid;
	Activity activity;
	int integral;

	public IntegralWallInfo(){
		activity = MainGame.d_activity;
		adid=AdwallActivity.adUnitID;
	}

	public void getScore(){
		AdUtility.getScore(adid,activity,this,null);
	}

	public void reducScore(int push_score){
		AdUtility.reducScore(adid,activity,this,push_score,null);
	}
	
	@Override
	public void onReceiveScore(int callbackType, int score) {
		switch (callbackType) {

		case 1:
			// score fetched: deduct all of it from the wall
			if (score > 0)
				reducScore(score);
			break;
		case 2:
			// deduction done: credit the amount deducted
			MobclickAgent.onEvent(t3.mainGame, "integral");
			// integral still holds the score from the fetch callback, because it is only
			// overwritten below. A fetch of 30 followed by a deduction reports 30.
			addGold(integral);
			break;
		}
		integral = score;
	}
	
	public void addGold(int gold){
		// Shows a toast with the amount and adds it to the gold.
		Toast.makeText(activity, "添加金钱：" + gold, Toast.LENGTH_SHORT).show();
		tt.storeInfo.addGold(gold);
	}
	
	@Override
	public void onReceiveScoreFailed(int callbackType, int resultCode) {
	}

}
