/*
 * Writes error-level messages to the Android log under the tag t3.
 */
package com.t3.t3opengl;

import android.util.Log;

public class log {
	public static void e(String msg) {
		Log.e("t3", msg);
	}
}
