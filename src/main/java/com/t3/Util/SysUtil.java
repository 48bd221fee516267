/*
 * A lazily created singleton that holds a main-looper Handler and the game Activity, so any thread
 * can post UI work: opening a URL, showing a toast, or asking to exit. It also reports whether a
 * network is connected. getPaths lists asset files whose names contain one of the given suffixes,
 * and recurses into entries without a dot. The Activity is read from MainGame.d_activity when the
 * instance is built, so the first get() must come after that field is set.
 */
package com.t3.Util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;

public class SysUtil {

	private static SysUtil single = null;
	private Handler myHandler = null;
	private Activity activity = null;

	public SysUtil() {
		myHandler = new Handler(Looper.getMainLooper());
		activity = MainGame.d_activity;
	}

	/**
	 * The first call fixes the instance and its captured Activity; later calls return the same
	 * object.
	 */
	public static SysUtil get() {
		if (single == null) {
			single = new SysUtil();

		}
		return single;
	}

	public void openWebWithUrl(final String url) {
		Runnable r = new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent();
				// This is the ACTION_VIEW action, so the system picks an app that handles the URI,
				// for example a browser for an http or https address.
				intent.setAction("android.intent.action.VIEW");
				Uri content_url = Uri.parse(url);
				intent.setData(content_url);
				activity.startActivity(intent);
			}
		};
		myHandler.post(r);
	}

	public void toast(final String text, final int length) {
		Runnable r = new Runnable() {
			@Override
			public void run() {
				// The toast uses t3.mainGame as its context, not the captured activity. length is
				// passed to Toast.makeText as the duration.
				Toast.makeText(t3.mainGame, text, length).show();
			}
		};
		myHandler.post(r);
	}

	public boolean IsNetworing() {
		boolean r = false;
		try {
			ConnectivityManager manger = (ConnectivityManager) activity
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = manger.getActiveNetworkInfo();
			// Returns false when there is no active network, when the network is not connected, or
			// when any exception is swallowed.
			r = (info != null && info.isConnected());
		} catch (Exception e) {
		}
		return r;
	}

	public String[] getPaths(String directory, String suffix) {
		String[] ss = null;
		String[] conditions;
		// A null suffix leaves no conditions, so no file can match.
		if (suffix == null) {
			conditions = new String[0];
		} else {
			// Suffixes are separated by single spaces: "png jpg" gives two conditions.
			conditions = suffix.split(" ");
		}
		LinkedList<String> paths = new LinkedList<String>();
		String[] paths_tmp;
		try {
			paths_tmp = activity.getAssets().list(directory);
			// Returns null, not an empty array, when the asset list cannot be read.
			if (paths_tmp == null)
				return ss;
		} catch (IOException e) {
			e.printStackTrace();
			return ss;
		}
		int paths_tmp_count = paths_tmp.length;
		int conditions_count = conditions.length;
		for (int i = 0; i < paths_tmp_count; i++) {
			// An entry with a dot is treated as a file and is kept when any condition occurs
			// anywhere in its name. With "png", "a.png" under "img" is added as "img/a.png". An
			// entry without a dot is searched as a folder.
			if (-1 != paths_tmp[i].lastIndexOf(".")) {
				for (int j = 0; j < conditions_count; j++) {
					if (-1 != paths_tmp[i].lastIndexOf(conditions[j])) {
						paths.add(directory + "/" + paths_tmp[i]);
						break;
					}
				}
			} else {
				paths.addAll(Arrays.asList(getPaths(
						directory + "/" + paths_tmp[i], suffix)));
			}
		}
		paths_tmp = new String[paths.size()];
		// The array is sized to paths.size(), so toArray fills it and returns it.
		ss = paths.toArray(paths_tmp);
		return ss;
	}

	public Handler getMainHander() {
		return myHandler;
	}

	public void exitMsgBox() {
	     // The exit confirmation is built on the main thread. Cancel does nothing; confirm
	     // finishes the captured activity.
	     getMainHander().post(new Runnable() {
	                          @Override
	            public void run() {
	               new AlertDialog.Builder(activity)
	                    .setTitle("提示？")
	                    .setMessage("是否退出游戏?")
	                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
	
	                       
	                        public void onClick(DialogInterface dialog, int which) {
	                           
	                        }
	                    })
	                    .setNeutralButton("确定", new DialogInterface.OnClickListener() {
	                       
	                        public void onClick(DialogInterface dialog, int which) {
	                           // finish is posted instead of called directly, so it runs after
	                           // this click callback has returned.
	                           getMainHander().post(new Runnable() {
	                              public void run() {
	                                 activity.finish();
	                              }
	                           });
	                        }
	                    }).show();
	
	            }
	         });
		}
	
}
