/*
 * Checks the in-round pause. The pause button and the Back key open game_pause and freeze the
 * round timer, and its buttons continue, restart or leave for the menu. Leaving the Activity also
 * pauses, and the music switch holds after continuing.
 */
package com.t3.gameJewelJJ;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import com.t3.t3opengl.t3;

import org.junit.Test;

public class PauseTest extends GameTest {

	/**
	 * Time run so far by the round's timer, state_Timer; a value that stays the same across frames
	 * means the round is frozen.
	 */
	int runTime() {
		return t3.timerMgr.timer_getRunTime(tt.array.state_Timer);
	}

	@Test
	public void thePauseButtonStopsTheRoundUntilContinue() {
		play();
		tap(tt.game.game_ui.pause);
		GamePause p = tt.game.game_ui.game_pause;
		assertTrue(p.isShow());
		assertTrue(tt.array.pause);
		int run = runTime();
		frames(2000);
		assertEquals(run, runTime());
		tap(p.goOn);
		assertFalse(p.isShow());
		assertFalse(tt.array.pause);
		assertTrue(runTime() > run);
	}

	@Test
	public void newGameRestartsTheBoard() {
		play();
		tap(tt.game.game_ui.pause);
		tap(tt.game.game_ui.game_pause.newGame);
		frames(1500);
		// A state at or below GAME_STATE_COUNTZERO means the board has gone back to the count-down
		// before play.
		assertTrue(tt.array.state <= Array.GAME_STATE_COUNTZERO);
		assertFalse(tt.array.pause);
		assertFalse(tt.game.game_ui.finish.isShow());
	}

	@Test
	public void backToMenuLeavesTheGame() {
		play();
		tap(tt.game.game_ui.pause);
		tap(tt.game.game_ui.game_pause.menu);
		assertTrue(tt.menu.isShow());
		assertFalse(tt.game.isShow());
	}

	@Test
	public void theBackKeyAndLeavingTheActivityPause() {
		play();
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(tt.game.game_ui.game_pause.isShow());
		assertTrue(tt.array.pause);
		// Back again leaves the paused round for the store
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(tt.store.isShow());
		assertFalse(tt.game.isShow());

		tap(tt.store.store_Ui.play);
		frames(5000);
		assertFalse(tt.array.pause);
		// controller.pause() opens the pause dialog at once. After resume the round stays paused
		// until the player continues.
		controller.pause();
		assertTrue(tt.game.game_ui.game_pause.isShow());
		assertTrue(tt.array.pause);
		controller.resume();
		frames(1000);
		assertTrue(tt.array.pause);
	}

	@Test
	public void theMusicSwitchOfThePauseDialog() throws Exception {
		play();
		tap(tt.game.game_ui.pause);
		tap(tt.game.game_ui.game_pause.music);
		assertFalse(tt.music);
		tap(tt.game.game_ui.game_pause.goOn);
		assertNull(music());
		tap(tt.game.game_ui.pause);
		tap(tt.game.game_ui.game_pause.music);
		assertTrue(tt.music);
		tap(tt.game.game_ui.game_pause.goOn);
		assertEquals(Main.gameMusic, music());
	}
}
