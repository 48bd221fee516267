package com.t3.gameJewelJJ;

import static org.junit.Assert.*;

import com.t3.Store.SimpleStore;
import com.t3.t3opengl.t3;
import com.t3.t3window.Screen;

import org.junit.Test;

public class RoundTest extends GameTest {

	/** Taps the cell at row, line of the board and runs wait ms. */
	void tapCell(int row, int line, int wait) {
		float[] c = Screen.centre(tt.jewel_front);
		tap(c[0] - 459 / 2f + 51 * line + 25, c[1] - 408 / 2f + 51 * row + 25, wait);
	}

	/** Colours the board so that no two neighbours match: no move at all. */
	void noMove() {
		for (int r = 0; r < 8; r++)
			for (int l = 0; l < 9; l++)
				tt.array.jewel[r][l].color = tt.array.jewel[r][l].goal_color = (r + 2 * l) % 5;
	}

	/** Makes row 3, lines 3..5 a group of colour 1; clean: the board's one group, none of its neighbours has colour 1. */
	void group(boolean clean) {
		// a board left with no move shuffles first
		for (int i = 0; i < 50 && (tt.array.state != Array.GAME_STATE_GAME || clean && !tt.array.still); i++)
			frames(100);
		if (clean)
			noMove();
		for (int l = 3; l <= 5; l++)
			tt.array.jewel[3][l].color = tt.array.jewel[3][l].goal_color = 1;
	}

	@Test
	public void aRoundClearsGroupsAndEndsOnTheResultScreen() {
		play();
		assertEquals(Array.GAME_STATE_GAME, tt.array.state);
		assertTrue(tt.array.isEliminate());
		int cell = tt.array.hint.get(0);
		tapCell(tt.array.row(cell), tt.array.line(cell), 1000);
		assertTrue(tt.array.jewel_count >= 3);
		assertTrue(tt.array.score > 0);
		assertEquals(Array.GAME_STATE_GAME, tt.array.state);
		int gold = tt.storeInfo.getGold(), cash = tt.array.cash, exp = tt.storeInfo.getExperience();
		frames(57000);
		// when time is up the columns drop one at a time, 66 ms apart
		while (tt.array.fallLine == 9)
			frames(16);
		int column = tt.array.fallLine;
		frames(48);
		assertTrue(tt.array.fallLine >= column - 1);
		frames(2000);
		assertEquals(Array.GAME_STATE_OVER, tt.array.state);
		assertTrue(tt.game.game_ui.finish.isShow());
		assertEquals(gold + cash, tt.storeInfo.getGold());
		assertEquals(exp + tt.array.score / 100, tt.storeInfo.getExperience());
		assertEquals(gold + cash, SimpleStore.get("Store").getInt("gold", 0));
		assertEquals(1, SimpleStore.get("Store").getInt("cishu", 0));
	}

	@Test
	public void missesCostTimeFromTheThirdInARow() {
		play();
		noMove();
		int timer = tt.array.state_Timer;
		int run = t3.timerMgr.timer_getRunTime(timer);
		tapCell(0, 0, 1000);
		tapCell(0, 1, 1000);
		int second = t3.timerMgr.timer_getRunTime(timer) - run;
		assertEquals(2, tt.array.error_count);
		run = t3.timerMgr.timer_getRunTime(timer);
		tapCell(0, 2, 1000);
		int third = t3.timerMgr.timer_getRunTime(timer) - run;
		assertEquals(3, tt.array.error_count);
		assertEquals(1000, third - second / 2, 50);
		assertEquals(0, tt.array.jewel_count);
	}

	@Test
	public void eightChainedHitsStartRage() {
		play();
		for (int i = 0; i < 8; i++) {
			assertFalse(tt.array.rage);
			group(false);
			tapCell(3, 4, 500);
		}
		assertTrue(tt.array.rage);
		assertEquals(1, tt.array.rage_count);
		assertEquals(8, tt.array.max_double_count);
		assertTrue(tt.rage.isShow());
	}

	@Test
	public void aBoardWithNoMoveIsShuffled() {
		play();
		noMove();
		tt.array.still = false;
		frames(100);
		assertEquals(Array.GAME_STATE_HINT, tt.array.state);
		assertTrue(tt.shuffle.isShow());
		frames(3500);
		assertEquals(Array.GAME_STATE_GAME, tt.array.state);
		assertFalse(tt.shuffle.isShow());
		assertTrue(tt.array.no_eliminate >= 1);
	}

	@Test
	public void anIdleBoardShowsAHint() {
		play();
		int shown = 0;
		for (int i = 0; i < 30; i++) {
			frames(100);
			shown += tt.array.effects.back.size();
		}
		assertTrue(shown > 0);
	}

	@Test
	public void specialJewelsAct() {
		play();
		// bomb: the 3x3 block around it goes too
		group(true);
		tt.array.jewel[3][3].setType(2);
		int count = tt.array.jewel_count;
		tapCell(3, 4, 1500);
		assertEquals(count + 10, tt.array.jewel_count);
		// lightning: the whole row goes
		group(true);
		tt.array.jewel[3][3].setType(3);
		count = tt.array.jewel_count;
		tapCell(3, 4, 1500);
		assertEquals(count + 9, tt.array.jewel_count);
		// gold: a coin flies to the cash
		group(true);
		tt.array.jewel[3][3].setType(4);
		int cash = tt.array.cash;
		tapCell(3, 4, 1500);
		assertEquals(cash + 3 * tt.array.jewelPrice + tt.array.goldPrice, tt.array.cash);
		// time: the watch is wound back
		group(true);
		tt.array.jewel[3][3].setType(1);
		int run = t3.timerMgr.timer_getRunTime(tt.array.state_Timer);
		tapCell(3, 4, 1500);
		assertTrue(t3.timerMgr.timer_getRunTime(tt.array.state_Timer) < run + 1000);
	}

	@Test
	public void aFullEnergyBarFiresItsSkillOnce() {
		play();
		int cash = tt.array.cash;
		tt.energy.add(0, 0.6f);
		frames(1000);
		assertEquals(cash, tt.array.cash);
		tt.energy.add(0, 0.6f);
		assertEquals(0, tt.energy.energy[0], 0);
		frames(200);
		// the gold acts when it arrives
		assertEquals(cash, tt.array.cash);
		frames(800);
		assertEquals(cash + tt.array.goldPrice, tt.array.cash);
	}

	@Test
	public void aDyingJewelIsEliminatedOnce() {
		play();
		noMove();
		int count = tt.array.jewel_count;
		tt.array.jewel[5][5].die(100);
		assertFalse(tt.array.still());
		assertFalse(tt.array.Eliminate(5, 5));
		frames(1000);
		assertEquals(count + 1, tt.array.jewel_count);
	}
}
