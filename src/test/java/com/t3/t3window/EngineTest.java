/*
 * Tests the window engine directly under Robolectric, without the game: the timer manager, combo
 * actions, show and hide events, touch routing in SceneMgr and SimpleStore persistence. engine
 * gives every test a fresh activity, ComboActionMgr and TimerMgr on t3. ms moves the main looper's
 * clock, which the timers and actions follow, so time passes only when a test says. Node records
 * each event, touch and notification in log as text, so a test checks their order by comparing the
 * log with one string.
 */
package com.t3.t3window;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.t3.Store.SimpleStore;
import com.t3.action.ActionDate;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.action.Move;
import com.t3.t3opengl.ComboActionMgr;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.TimerMgr;
import com.t3.t3opengl.t3;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {
	ArrayList<String> log = new ArrayList<String>();

	/** Logs its events; takes touches when take is set. */
	class Node extends Window {
		String name;
		/**
		 * When false, the touch handlers return false, so the touch passes on to the window below.
		 */
		boolean take = true;

		Node(String name, float x, float y, float w, float h) {
			this.name = name;
			setPosition(x, y);
			setSize(w, h);
		}

		@Override
		public void this_event(int event) {
			log.add(name + " " + event);
		}

		@Override
		public void child_event(int event, int handle) {
			log.add(name + " child " + event);
		}

		@Override
		public void father_event(int event) {
			log.add(name + " father " + event);
		}

		@Override
		public boolean OnTouchPressed(int id, float x, float y) {
			log.add(name + " press " + (int) x + "," + (int) y);
			return take;
		}

		@Override
		public boolean OnTouchMoved(int id, float x, float y) {
			log.add(name + " move " + (int) x + "," + (int) y);
			return take;
		}

		@Override
		public boolean OnTouchReleased(int id, float x, float y) {
			log.add(name + " release " + (int) x + "," + (int) y);
			return take;
		}
	}

	@Before
	public void engine() {
		// Windows and managers need an activity in MainGame; new managers keep one test's timers
		// and actions out of the next.
		MainGame.d_activity = Robolectric.buildActivity(Activity.class).setup().get();
		t3.cactMgr = new ComboActionMgr();
		t3.timerMgr = new TimerMgr();
	}

	void ms(int ms) {
		// Advances the main looper's clock by ms without real waiting.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void timersRunPauseAndStayOvertime() {
		TimerMgr t = t3.timerMgr;
		int id = t.request_timer();
		assertEquals(TimerMgr.STATE_STOP, t.timer_getState(id));
		// The timer runs 1000 ms, so after 250 ms the ratio is 0.25 and the reverse ratio 0.75.
		t.timer_start(id, 1000);
		ms(250);
		assertTrue(t.timer_isRun(id));
		assertEquals(0.25f, t.timer_getRatio(id), 0.001f);
		assertEquals(0.75f, t.timer_getReverseRatio(id), 0.001f);
		// While paused the timer still counts as running, but its run time holds at 250 through
		// the 500 ms.
		t.timer_pause(id);
		ms(500);
		assertTrue(t.timer_isRun(id));
		assertEquals(250, t.timer_getRunTime(id));
		t.timer_resume(id);
		ms(250);
		assertEquals(500, t.timer_getRunTime(id));
		// Setting the ratio to 0.9 jumps the run time to 900 of 1000. 100 ms more reaches the end,
		// where the timer is overtime and no longer running. Further time leaves it at 1000 until
		// cancel stops it.
		t.timer_setRatio(id, 0.9f);
		assertEquals(900, t.timer_getRunTime(id));
		ms(100);
		assertTrue(t.timer_isOvertime(id));
		assertFalse(t.timer_isRun(id));
		ms(1000);
		assertEquals(TimerMgr.STATE_OVERTIME, t.timer_getState(id));
		assertEquals(1000, t.timer_getRunTime(id));
		t.timer_cancel(id);
		assertEquals(TimerMgr.STATE_STOP, t.timer_getState(id));
	}

	@Test
	public void aComboHoldsEachPropertyOnItsLatestStartedStep() {
		ComboAction ca = t3.cactMgr.create(true);
		// As the asserts trace, the first move takes x from 0 to 100 between 100 and 200 ms. The
		// second takes y from 0 to 50 between 300 and 400 ms. The colour runs from alpha 0 to 255
		// over the first 200 ms, so the combo is 400 ms long.
		ca.addAction(Move.To(0, 0, 100, 0, 100, 100));
		ca.addAction(Move.To(100, 0, 100, 50, 100, 300));
		ca.addAction(Color.To(new Colour(0x00ffffff), new Colour(-1), 200, 0));
		ActionDate d = new ActionDate();
		// At 50 ms x holds the first move's start of 0, and alpha is a quarter of 255, about 0x40.
		ca.getDate(d, 50);
		assertEquals(0, d.d_pos.d_x, 0);
		assertEquals(0x40, d.d_colour.d_argb >>> 24, 1);
		ca.getDate(d, 150);
		assertEquals(50, d.d_pos.d_x, 0.01);
		// Between the moves, x keeps the first move's end of 100 and y the second move's start of
		// 0; the colour has finished on -1.
		ca.getDate(d, 250);
		assertEquals(100, d.d_pos.d_x, 0);
		assertEquals(0, d.d_pos.d_y, 0);
		assertEquals(-1, d.d_colour.d_argb);
		ca.getDate(d, 350);
		assertEquals(25, d.d_pos.d_y, 0.01);
		ca.getDate(d, 1000);
		assertEquals(50, d.d_pos.d_y, 0);
		assertFalse(d.d_has[1]);
		assertEquals(400, ca.length());
	}

	@Test
	public void showAndHideSendTheirEventsOnce() {
		Node father = new Node("f", 0, 0, 800, 480), w = new Node("w", 0, 0, 10, 10), child = new Node("c", 0, 0, 1, 1);
		father.addChild(w);
		w.addChild(child);
		// w starts shown, so showing it again sends nothing.
		w.show(false);
		assertTrue(log.isEmpty());
		// The two hide calls together give event 9 and then 12. Each is sent to w itself, then to
		// its father as child_event, then to its child as father_event.
		w.hide(false);
		w.hide(true);
		assertEquals("[w 9, f child 9, c father 9, w 12, f child 12, c father 12]", log.toString());
		log.clear();
		ComboAction ca = t3.cactMgr.create(true);
		ca.addAction(Move.To(0, 0, 100, 0, 200, 0));
		// The show action makes show(true) play a 200 ms move of x from 0 to 100; the second
		// show(true) adds no events.
		w.set_show_action(ca.getID());
		w.show(true);
		w.show(true);
		// Events and actions advance only in doUpdate on the father: 13 at the start, x at 50
		// after 100 ms, and 10 once the action ends at 200 ms with x at 100.
		father.doUpdate();
		assertEquals("[w 13, f child 13, c father 13]", log.toString());
		ms(100);
		father.doUpdate();
		assertEquals(50, w.x(), 1);
		assertTrue(w.isPlayAction());
		ms(100);
		father.doUpdate();
		assertEquals("[w 13, f child 13, c father 13, w 10, f child 10, c father 10]", log.toString());
		assertEquals(100, w.x(), 0);
		assertFalse(w.isPlayAction());
	}

	@Test
	public void aPressGoesToTheTopmostTakerWhichKeepsItsMoveAndRelease() {
		SceneMgr root = new SceneMgr();
		Node under = new Node("under", 0, 0, 800, 480), top = new Node("top", 100, 100, 100, 100);
		root.addChild(under);
		// top is added last and lies over under, so it is asked first.
		root.addChild(top);
		top.take = false;
		// Touch type 0 presses, 1 moves and 2 releases. Coordinates reach each window in its own
		// frame, so 150,150 is 50,50 for top at 100,100.
		root.touch(0, 0, 150, 150);
		// top refuses the press, so under takes it and also gets the release.
		root.touch(2, 0, 160, 160);
		assertEquals("[top press 50,50, under press 150,150, under release 160,160]", log.toString());
		log.clear();
		top.take = true;
		root.touch(0, 0, 150, 150);
		// Once top takes the press, it keeps the move and release even at 500,400, outside its 100
		// by 100 bounds.
		root.touch(1, 0, 500, 400);
		root.touch(2, 0, 500, 400);
		assertEquals("[top press 50,50, top move 400,300, top release 400,300]", log.toString());
		log.clear();
		// A hidden window is skipped, so the press goes straight to under.
		top.hide(false);
		log.clear();
		root.touch(0, 0, 150, 150);
		assertEquals("[under press 150,150]", log.toString());
	}

	@Test
	public void aStoreSurvivesANewInstance() {
		SimpleStore s = SimpleStore.get("test");
		s.putInt("a", 3);
		s.putString("b", "x");
		s.commit();
		// fastPutInt is not followed by commit, yet a new instance from SimpleStore.get must still
		// read it.
		s.fastPutInt("c", 4);
		SimpleStore again = SimpleStore.get("test");
		assertEquals(3, again.getInt("a", 0));
		assertEquals("x", again.getString("b", ""));
		assertEquals(4, again.getInt("c", 0));
	}
}
