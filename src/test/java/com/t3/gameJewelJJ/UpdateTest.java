/*
 * Checks the start-up update check against a local HTTP server. Each test serves an update XML
 * with a version and a download link, points the update.url property at the server, launches the
 * game and waits for an alert dialog. A newer version must bring a dialog whose neutral button
 * opens the link in a VIEW intent. The same version, or a link that is not a web address, must
 * bring no dialog.
 */
package com.t3.gameJewelJJ;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.t3.Util.JJUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import update.UpdateServer;

public class UpdateTest extends GameTest {
	HttpServer server;
	/**
	 * Read when the test object is built, before offer changes it, so stop can put it back.
	 */
	String url = System.getProperty("update.url");

	@Override
	void launch() {
		// each test starts the game once its update server runs
	}

	@After
	public void stop() {
		server.stop(0);
		System.setProperty("update.url", url);
	}

	/** Starts the game with the update server offering version at link. */
	AlertDialog offer(int version, String link) throws Exception {
		server = UpdateServer.start(0, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><update><VersionID>" + version
				+ "</VersionID><Comment>新版本</Comment><FileURL>" + link + "</FileURL></update>");
		// Port 0 gave a free port, so the URL is built from the port the server actually got.
		System.setProperty("update.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/update.php");
		super.launch();
		// Polls up to 40 times, sleeping 25 ms and running 50 frames each time, so the check has
		// about a second to answer; null means no dialog came.
		for (int i = 0; i < 40 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
			Thread.sleep(25);
			frames(50);
		}
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void aNewerVersionAsksToUpdateAndConfirmOpensItsAddress() throws Exception {
		AlertDialog dialog = offer(2, "http://download.example/jewel.apk");
		assertEquals("是否更新?", shadowOf(dialog).getTitle());
		assertEquals("新版本", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		frames(100);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://download.example/jewel.apk", intent.getDataString());
	}

	@Test
	public void theSameVersionShowsNothing() throws Exception {
		assertNull(offer(1, "http://download.example/jewel.apk"));
		// without the setting the check goes to the update server over https
		System.clearProperty("update.url");
		assertTrue(new JJUtil().getJJUpdateUrl_All().startsWith("https://"));
	}

	@Test
	public void aLinkThatIsNoWebAddressIsNotOffered() throws Exception {
		assertNull(offer(2, "file:///sdcard/jewel.apk"));
	}
}
