/*
 * Checks a server for a newer app version and offers it to the player. http_version_update_check
 * starts a background thread. If a network is connected, the thread requests the base address plus
 * a query built from DAAInfo values, then passes the GBK-decoded reply to the pull parser. The
 * parser compares the reply's VersionID with the installed version code. When the server's version
 * is newer and FileURL is a web address, a confirm dialog is posted to the main thread, and its
 * confirm button opens that address.
 */
package com.t3.Util;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.t3.DeviceAndAppInformation.DAAInfo;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class JJUtil {

	public void http_version_update_check() {
		new Thread() {
			@Override
			public void run() {
				// The network check and the blocking HTTP request run on this thread; only the
				// dialog is sent back to the main thread later.
				if (SysUtil.get().IsNetworing()) {
					HttpUtil http = new HttpUtil();
					String getString = http.Http_Request_get(getJJUpdateUrl_All(), "GBK");
					log.e("http context : " + getString);
					parserJJDate_xml_pull(getString);
				}
			}
		}.start();
	}

	public String JJ_update_http_get(String url) {
		return null;
	}

	public String getJJUpdateUrl() {
		// The update.url system property can override the base address. The parameter string
		// starts with "?" and is appended directly, so an override should not already contain a
		// query.
		return System.getProperty("update.url", "https://update.example/mobile/android/update.php");
	}

	public String getJJUpdateUrl_param() {
		StringBuilder getUrlParam = new StringBuilder(600);
		// Each value is concatenated in its string form, so a null identifier returned by
		// TelephonyManager appears in the query as the text null.
		getUrlParam.append("?cur_ver=" + DAAInfo.getAppVersionCode())
				.append("&gameid=600006").append("&platform=android")
				.append("&promoter=50008")
				.append("&screen=" + DAAInfo.getPhoneResolutionString())
				.append("&model=" + DAAInfo.getDeviceModelString())
				.append("&sys_ver=" + DAAInfo.getSystemVersion())
				.append("&imei=" + DAAInfo.getPhoneIMEI())
				.append("&imsi=" + DAAInfo.getPhoneIMSI())
				.append("&iccid=" + DAAInfo.getPhoneICCID());
		return getUrlParam.toString();
	}

	public String getJJUpdateUrl_All() {
		return getJJUpdateUrl() + getJJUpdateUrl_param();
	}

	public void parserJJDate_xml_sax(String string) {

	}

	public void parserJJDate_xml_pull(String str) {
		int verCode = DAAInfo.getAppVersionCode();
		String updateText = "";
		String httpDown = "";
		boolean flag = false;
		ByteArrayInputStream is = new ByteArrayInputStream(str.getBytes());

		try {
			// 创建xmlPullParser解析器
			XmlPullParser xmlPullParser = XmlPullParserFactory.newInstance()
					.newPullParser();
			xmlPullParser.setInput(is, "UTF-8");
			// 判断当前事件是否为文档结束事件
			int eventType = xmlPullParser.getEventType();
			// Only start tags are examined. nextText leaves the parser on the element's end tag,
			// so the next() call at the bottom moves on past it.
			while (XmlPullParser.END_DOCUMENT != eventType) {
				switch (eventType) {
				case XmlPullParser.START_TAG:// 判断当前事件是否为标签开始事件
					if (xmlPullParser.getName().equals("VersionID")) {
						// A non-numeric VersionID raises NumberFormatException. It leaves this
						// method, because only parser and IO exceptions are caught below.
						int verXML = Integer.parseInt(xmlPullParser.nextText());
						// Only a strictly newer version sets the flag: installed 5 against server
						// 6 sets it, 6 against 6 does not. If several VersionID tags appear, one
						// greater value is enough.
						if (verCode < verXML) {
							flag = true;
						}
					} else if (xmlPullParser.getName().equals("Comment")) {
						// If Comment or FileURL appears more than once, the last occurrence wins.
						updateText = xmlPullParser.nextText();
						log.e("updateText: " + updateText);
					} else if (xmlPullParser.getName().equals("FileURL")) {
						httpDown = xmlPullParser.nextText();
					}
					break;
				}
				eventType = xmlPullParser.next();// 获取下一个事件类型
			}
			is.close();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// only a web address is offered for download
		if (flag == true && (httpDown.startsWith("https://") || httpDown.startsWith("http://")))
			sendUpdataMsg(updateText, httpDown);
	}

	/**
	 * 输入信息，text and 更新地址 httpDown
	 * 
	 * @param msg
	 */
	public void sendUpdataMsg(final String msg, final String httpDown) {
		// This code runs on the update thread, so the dialog is wrapped in a Runnable and posted
		// to SysUtil's main-looper handler.
		Runnable r = new Runnable() {
			@Override
			public void run() {
				// Cancel only dismisses the dialog. Confirm passes httpDown to
				// SysUtil.openWebWithUrl, which posts once more to the main thread.
				new AlertDialog.Builder(MainGame.d_activity)
						.setTitle("是否更新?")
						.setMessage(msg)
						.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
									}
								})
						.setNeutralButton("确认",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										SysUtil.get().openWebWithUrl(httpDown);
									}
								}).show();
			}
		};
		SysUtil.get().getMainHander().post(r);
	}

}
