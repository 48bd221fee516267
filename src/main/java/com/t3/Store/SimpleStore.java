/*
 * Wraps one SharedPreferences file, opened in private mode from MainGame.d_activity. The
 * constructor creates a single Editor that every write shares. putInt and putString only stage
 * values in that editor until commit writes them, while fastPutInt stages and commits in one call.
 */
package com.t3.Store;

import android.content.Context;
import android.content.SharedPreferences;

import com.t3.t3opengl.MainGame;

/**
 * Saved values by name, over SharedPreferences. put* is saved by commit; fastPutInt saves at once.
 */
public class SimpleStore {
	SharedPreferences prefs;
	SharedPreferences.Editor editor;

	SimpleStore(String name) {
		prefs = MainGame.d_activity.getSharedPreferences(name, Context.MODE_PRIVATE);
		editor = prefs.edit();
	}

	public static SimpleStore get(String name) {
		return new SimpleStore(name);
	}

	public int getInt(String key, int def) {
		return prefs.getInt(key, def);
	}

	public String getString(String key, String def) {
		return prefs.getString(key, def);
	}

	public void putInt(String key, int value) {
		// getInt returns this value only after commit, because reads go to prefs and not to the
		// editor.
		editor.putInt(key, value);
	}

	public void putString(String key, String value) {
		editor.putString(key, value);
	}

	public void commit() {
		editor.commit();
	}

	public void fastPutInt(String key, int value) {
		editor.putInt(key, value).commit();
	}
}
