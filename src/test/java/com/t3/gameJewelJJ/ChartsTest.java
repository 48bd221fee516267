/*
 * Drives the leaderboard and the achievements through the running game. Entries added to
 * tt.theCharts are checked after a restart for order, for the eight-row limit and for the details
 * a tapped row shows. Store counts are checked to raise achievement tiers, which must survive a
 * restart, and each achievement button is checked to open its picture popup.
 */
package com.t3.gameJewelJJ;

import static org.junit.Assert.*;

import com.t3.t3opengl.t3;
import com.t3.t3window.Screen;

import org.junit.Test;

public class ChartsTest extends GameTest {

	@Test
	public void theLeaderboardKeepsEightRowsBestFirstAndShowsARowsDetails() {
		tt.theCharts.add("A", 500, 1, 2, 3, 4, 5);
		tt.theCharts.add("B", 900, 6, 7, 8, 9, 10);
		tt.theCharts.add("C", 700, 11, 12, 13, 14, 15);
		// restart() destroys and relaunches the Activity, so the checks below read the stored
		// table, sorted best first: 900, 700, 500.
		restart();
		theCharts charts = tt.theCharts;
		assertEquals("B", charts.info[0].name);
		assertEquals("C", charts.info[1].name);
		assertEquals(500, charts.info[2].score);
		// The row widgets in breviary follow info's order, so row 0 holds the 900.
		assertEquals(900, charts.breviary[0].score);

		tap(tt.menu.menu_ui.trophy);
		float[] row = Screen.centre(charts.breviary[1]);
		// The 250 ms wait is shorter than a plain tap's 1000, which catches the details while they
		// still count from row 0's 900 towards row 1's 700.
		tap(row[0], row[1], 250);
		assertEquals(1, charts.showId);
		// the details count from the row shown before to this one's
		assertTrue(charts.score.number < 900 && charts.score.number > 700);
		// After 500 ms more the count has settled on the values passed for "C": score 700, then 11
		// to 15.
		frames(500);
		assertEquals(700, charts.score.number);
		assertEquals(11, charts.dribble.number);
		assertEquals(12, charts.crit.number);
		assertEquals(13, charts.fault.number);
		assertEquals(14, charts.click.number);
		assertEquals(15, charts.eliminate.number);
		assertEquals(charts.info[1].year, charts.year.number);

		// Eight scores from 1000 to 1007, all above 900, fill the eight rows, so A, B and C drop
		// out and 1007 leads.
		for (int i = 0; i < 8; i++)
			charts.add("X" + i, 1000 + i, 0, 0, 0, 0, 0);
		assertEquals(1007, charts.info[0].score);
		assertEquals(1000, charts.info[7].score);
		// With the table full and its lowest row at 1000, an equal score does not count as new.
		assertFalse(charts.isNew(1000));
	}

	@Test
	public void statisticsRaiseAchievementsWhichAreKept() {
		// Achievement 0 needs two counts to reach tier 1, and that raise also shows the
		// newAchievement popup and sets the menu's New flag.
		tt.storeInfo.addCount();
		assertEquals(0, tt.statisticsInfo.achievement[0]);
		tt.storeInfo.addCount();
		assertEquals(1, tt.statisticsInfo.achievement[0]);
		assertTrue(tt.newAchievement.isShow());
		assertTrue(tt.menu.menu_ui.New);
		frames(4000);
		assertFalse(tt.newAchievement.isShow());
		// one report can pass several tiers
		tt.statisticsInfo.upDateStatistics(3, 55);
		assertEquals(2, tt.statisticsInfo.achievement[3]);
		// After the restart the tiers are read back, and the button of achievement 3 in the
		// achievements panel takes its tier as its state.
		restart();
		assertEquals(1, tt.statisticsInfo.achievement[0]);
		assertEquals(2, tt.statisticsInfo.achievement[3]);
		assertEquals(2, tt.charts.rankBack.achiev.ab[3].state);
	}

	@Test
	public void touchingAnAchievementShowsItsPicture() {
		tap(tt.menu.menu_ui.trophy);
		tap(tt.charts.rankBack.achievement);
		assertTrue(tt.charts.rankBack.achiev.isShow());
		Introduce introduce = tt.charts.introduce;
		// Button ab[7] shows the picture named "achievement8". This one also shows sn with the
		// store's eliminate count.
		tap(tt.charts.rankBack.achiev.ab[7]);
		assertTrue(introduce.isShow());
		assertEquals("achievement8", introduce.image.getName());
		assertTrue(introduce.sn.isShow());
		assertEquals(tt.storeInfo.eliminateCount, introduce.sn.number);
		tap(introduce);
		assertFalse(introduce.isShow());
		// Opening ab[0] shows "achievement1" without sn, and the imageset of "achievement8" is no
		// longer loaded.
		tap(tt.charts.rankBack.achiev.ab[0]);
		assertEquals("achievement1", introduce.image.getName());
		assertFalse(introduce.sn.isShow());
		assertNull(t3.imgMgr.getImageset("achievement8"));
	}
}
