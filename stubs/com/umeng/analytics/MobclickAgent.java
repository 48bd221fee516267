// Stand-in for the analytics SDK's MobclickAgent: it only logs the event.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

	public static void onEvent(Context context, String eventId) {
		Log.i("MobclickAgent", "event: " + eventId);
	}
}
