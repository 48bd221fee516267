/*
 * Static helper that reports device and app facts. init must run first with an Activity: it fills
 * the shared static Activity, base Context and TelephonyManager fields. The version getters read
 * the app's own PackageInfo through that Context inside a try block, and return a fallback value
 * if the lookup fails. The display and telephony getters use the fields with no null check. The
 * Build getters need no state.
 */
package com.t3.DeviceAndAppInformation;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;

public class DAAInfo {
	private static Activity s_Activity;
	private static Context s_Context;
	private static TelephonyManager s_TelehonyMgr;

	public static void init(Activity _activity)
	{
		s_Activity = _activity;
		// The version getters query the base context, not the Activity, for the package manager
		// and package name.
		s_Context = s_Activity.getBaseContext();
		s_TelehonyMgr = (TelephonyManager) s_Activity.getSystemService(Context.TELEPHONY_SERVICE);
	}
	/**
	 * 程序运行版本
	 * */
	public static String getAppVersionName() {
		String version_name = "";
		try {
			PackageManager pm = s_Context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(s_Context.getPackageName(), 0);
			version_name = pi.versionName;
			// A null or empty versionName becomes "", so callers get "" both here and when the
			// lookup throws.
			if (null == version_name || version_name.length() <= 0) {
				version_name = "";
			}
		} catch (Exception e) {
			Log.e("VersionInfo", "Exception", e);
		}
		return version_name;
	}
	/**
	 * 程序运行号
	 * */
	public static int getAppVersionCode() {
		// -1 marks a failed lookup. JJUtil compares this value with the server's VersionID, so
		// after a failure any server version of 0 or more counts as newer.
		int version_code = -1;
		try {
			PackageManager pm = s_Context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(s_Context.getPackageName(), 0);
			version_code = pi.versionCode;
		} catch (Exception e) {
			Log.e("VersionInfo", "Exception", e);
		}
		return version_code;
	}
	
	public static String getPhoneResolutionString()
	{
		Display display = s_Activity.getWindowManager().getDefaultDisplay();
		// The text is width, then "x", then height; an 800 by 480 display gives "800x480".
		return display.getWidth() + "x" + display.getHeight();
	}
	public static String getDeviceModelString()
	{
		return Build.MODEL;
	}
	public static String getSdkString()
	{
		return Build.VERSION.SDK;
	}
	public static String getSystemVersion()
	{
		return Build.VERSION.RELEASE;	
	}
	public static String getPhoneIMEI()
	{
		return s_TelehonyMgr.getDeviceId();	
	}
	public static String getPhoneIMSI()
	{
		return s_TelehonyMgr.getSubscriberId();	
	}
	public static String getPhoneICCID()
	{
		return s_TelehonyMgr.getSimSerialNumber();
	}
}
