/*
 * Checks the menu from start-up. The splash and the loading lead to it, and Back during the splash
 * does nothing. Each menu button is checked to open its scene or popup and to return, the exit
 * hint's links and OK are checked, and so is the music each screen plays.
 */
package com.t3.gameJewelJJ;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.t3.t3opengl.t3;
import com.t3.t3window.Button;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MenuTest extends GameTest {

	@Test
	public void theSplashAndTheLoadingLeadToTheMenu() {
		// the splash frees its images at its end, the loading scene frees logo.png on exit
		assertNull(t3.imgMgr.getImage("splash"));
		assertNull(t3.imgMgr.getImageset("logo"));
		assertFalse(t3.sceneMgr.getScene("logo").isShow());
		assertFalse(t3.sceneMgr.getScene("loading").isShow());
		assertTrue(tt.menu.isShow());
		assertTrue(tt.menu.menu_ui.play.isShow());
		assertTrue(tt.menu.menu_ui.title.isShow());
		assertEquals(1, tt.menu.menu_ui.level.number);
		// By the time the menu shows, the achievement imageset is already loaded.
		assertNotNull(t3.imgMgr.getImageset("achievementImageset").getImage("achievement_4-4"));
	}

	@Test
	public void backDuringTheSplashIsIgnored() {
		// start() has already run 4500 ms to reach the menu. A fresh Activity is built instead,
		// and Back is sent 1000 ms in, while the splash still runs.
		controller.pause().stop().destroy();
		controller = Robolectric.buildActivity(Main.class).setup();
		main = controller.get();
		frames(1000);
		key(KeyEvent.KEYCODE_BACK);
		// isFinishing() being false shows that Back did not close the Activity.
		assertFalse(main.isFinishing());
		frames(4500);
		assertTrue(tt.menu.isShow());
	}

	@Test
	public void playOpensTheStore() {
		tap(tt.menu.menu_ui.play);
		assertTrue(tt.store.isShow());
		assertFalse(tt.menu.isShow());
	}

	@Test
	public void theTrophyOpensTheLeaderboardOrTheNewAchievements() {
		tap(tt.menu.menu_ui.trophy);
		assertTrue(tt.charts.isShow());
		assertFalse(tt.menu.isShow());
		assertTrue(tt.charts.rankBack.charts.isShow());
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(tt.menu.isShow());

		// Two counts raise an achievement and show the showNew mark. The trophy then opens the
		// achievements panel instead of the leaderboard and clears the mark.
		tt.storeInfo.addCount();
		tt.storeInfo.addCount();
		assertTrue(tt.menu.menu_ui.showNew.isShow());
		tap(tt.menu.menu_ui.trophy);
		assertTrue(tt.charts.rankBack.achiev.isShow());
		assertFalse(tt.charts.rankBack.charts.isShow());
		assertFalse(tt.menu.menu_ui.showNew.isShow());
	}

	@Test
	public void moreOpensTheOptionsPopup() {
		tap(tt.menu.menu_ui.moreButton);
		More more = tt.menu.menu_ui.more;
		assertTrue(more.isShow());
		// the menu beneath ignores taps while it is open
		assertFalse(tt.menu.menu_ui.key);
		// The popup's ok closes it and gives taps back to the menu.
		tap(more.ok);
		assertFalse(more.isShow());
		assertTrue(tt.menu.menu_ui.key);
	}

	@Test
	public void backOpensTheExitHintWhoseButtonsWork() throws Exception {
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(tt.exit.isShow());
		tap(tt.exit.no);
		assertFalse(tt.exit.isShow());

		key(KeyEvent.KEYCODE_BACK);
		// Links and URLs pair by index. getNextStartedActivity takes one started intent per call,
		// so each pass reads the VIEW intent its own tap started.
		Button[] links = { tt.exit.doudizhu, tt.exit.majiang, tt.exit.puke, tt.exit.huanle };
		String[] urls = { tt.doudizhu, tt.majiang, tt.puke, tt.huanle };
		for (int i = 0; i < links.length; i++) {
			tap(links[i]);
			Intent intent = shadowOf(main).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(urls[i], intent.getDataString());
		}

		// System.exit is turned into a SecurityException carrying the status, which keeps the test
		// process alive. The empty checkPermission refuses no other check.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(Permission perm) {
			}
		});
		try {
			tap(tt.exit.ok);
			fail("OK did not quit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// The manager is removed whether or not the tap exited, so later tests run without it.
			System.setSecurityManager(null);
		}
	}

	@Test
	public void helpAboutAndMoreOpenAndReturn() {
		tap(tt.menu.menu_ui.moreButton);
		tap(tt.menu.menu_ui.more.help);
		assertTrue(tt.help.isShow());
		assertFalse(tt.menu.isShow());
		tap(tt.help.backmenu);
		assertFalse(tt.help.isShow());
		assertTrue(tt.menu.isShow());

		tap(tt.menu.menu_ui.moreButton);
		tap(tt.menu.menu_ui.more.about);
		assertTrue(tt.about.isShow());
		// Back closes About and returns to the menu, just as Help's backmenu button does.
		key(KeyEvent.KEYCODE_BACK);
		assertFalse(tt.about.isShow());
		assertTrue(tt.menu.isShow());

		tap(tt.menu.menu_ui.moreGame);
		assertTrue(tt.more.isShow());
		assertFalse(tt.menu.isShow());
		tap(tt.more.backmenu);
		assertFalse(tt.more.isShow());
		assertTrue(tt.menu.isShow());
		// Back from the more-games page also returns to the menu.
		tap(tt.menu.menu_ui.moreGame);
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(tt.menu.isShow());
	}

	@Test
	public void eachScreenPlaysItsMusicAndTheSwitchTurnsItOff() throws Exception {
		assertEquals(Main.menuMusic, music());
		tap(tt.menu.menu_ui.moreButton);
		// The switch flips tt.music and stops or restarts the track at once. music() returns null
		// when no player is playing.
		tap(tt.menu.menu_ui.more.music);
		assertFalse(tt.music);
		assertNull(music());
		tap(tt.menu.menu_ui.more.music);
		assertTrue(tt.music);
		assertEquals(Main.menuMusic, music());
		tap(tt.menu.menu_ui.more.ok);

		// The store and the game each play their own track.
		tap(tt.menu.menu_ui.play);
		assertEquals(Main.storeMusic, music());
		tap(tt.store.store_Ui.play);
		assertEquals(Main.gameMusic, music());
	}
}
