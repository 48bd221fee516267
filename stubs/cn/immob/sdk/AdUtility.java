// Stand-in for the points-wall SDK: a points balance that starts at 0; answers later on the main looper, as the SDK does over the network.
package cn.immob.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.immob.sdk.listener.AdUtilityListener;

public class AdUtility {
	private static int balance = 0;

	// only tests call it
	public static void addPoints(int points) {
		balance += points;
	}

	public static void getScore(String adid, Activity activity, final AdUtilityListener listener, Object o) {
		final int score = balance;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onReceiveScore(1, score);
			}
		});
	}

	public static void reducScore(String adid, Activity activity, final AdUtilityListener listener, final int score, Object o) {
		balance -= score;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onReceiveScore(2, score);
			}
		});
	}
}
