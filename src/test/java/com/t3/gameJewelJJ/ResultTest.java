/*
 * Plays short rounds to the result screen and checks what it shows. It also checks the new-game
 * and menu buttons and the name dialog that enters a new record into the leaderboard.
 */
package com.t3.gameJewelJJ;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.t3.Store.SimpleStore;
import com.t3.t3opengl.t3;

import java.util.stream.IntStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

public class ResultTest extends GameTest {
	Finish finish;

	/** A round with one hit, run to its end. */
	void round() {
		play();
		assertTrue(tt.array.isEliminate());
		int cell = tt.array.hint.get(0);
		tap(298.5f + 51 * tt.array.line(cell) + 25, 36 + 51 * tt.array.row(cell) + 25, 1000);
		end();
	}

	/** Runs the clock of the round out. */
	void end() {
		// With the round timer's ratio set to 1, the 3100 ms wait is taken to be enough for the
		// round to end and the result screen to show.
		t3.timerMgr.timer_setRatio(tt.array.state_Timer, 1);
		frames(3100);
		finish = tt.game.game_ui.finish;
		assertTrue(finish.isShow());
	}

	@Test
	public void theResultScreenShowsTheRound() {
		round();
		assertEquals(tt.array.score, finish.fraction.number);
		assertEquals(0, finish.maxFraction.number);
		assertEquals(tt.array.max_double_count, finish.doubleCount.number);
		assertEquals(tt.array.rage_count, finish.criticalCount.number);
		assertEquals(tt.array.error_count, finish.faultCount.number);
		assertEquals(tt.array.cash, finish.gold.number);
		assertEquals(tt.storeInfo.getGold(), finish.allGold.number);
		assertEquals(tt.storeInfo.getLevel(), finish.lavelGrade.number);
		// The level bar is experience as a whole percent of the level's maximum, using integer
		// division, so 37 of 120 gives 30.
		assertEquals(tt.storeInfo.getExperience() * 100 / tt.storeInfo.getMaxExperience(), finish.lavelScale.number);
		// The first round's score is a new record, so the new-record mark shows.
		assertTrue(finish.isNew);
		assertTrue(finish.finishNew.isShow());
	}

	@Test
	public void backToMenuAndNewGame() {
		round();
		tap(finish.newgame);
		assertFalse(finish.isShow());
		// After newgame, the 5000 ms runs the count-down into play before end() runs the clock out
		// again.
		assertTrue(tt.array.state <= Array.GAME_STATE_COUNTZERO);
		frames(5000);
		end();
		tap(finish.backmenu);
		assertTrue(tt.menu.isShow());
		assertFalse(tt.game.isShow());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void aNewRecordAsksTheNameAndEntersItInTheLeaderboard() {
		round();
		tap(finish.OK);
		// OK opens a dialog with a text field, and its positive button submits the name.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("Ann");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		frames(1000);
		assertTrue(tt.charts.isShow());
		assertEquals("Ann", tt.theCharts.info[0].name);
		assertEquals(tt.array.score, tt.theCharts.info[0].score);
		// The score is also written to the "theCharts" store under score0, the key of row 0.
		assertEquals(tt.array.score, SimpleStore.get("theCharts").getInt("score0", 0));
		// the name is drawn in the digits' dark blue, which reads on the light panel
		Bitmap name = t3.textMgr.getImage("Ann").d_bitmap;
		int[] px = new int[name.getWidth() * name.getHeight()];
		name.getPixels(px, 0, name.getWidth(), 0, 0, name.getWidth(), name.getHeight());
		assertTrue(IntStream.of(px).anyMatch(p -> p == 0xff203050));
	}
}
