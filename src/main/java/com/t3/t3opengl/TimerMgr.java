/*
 * Timers live at list indices and are never removed. Their state changes lazily: a running timer
 * becomes overtime only when a query notices its keep has elapsed. Pausing records the moment, and
 * resuming pushes begin forward by the paused span, so the run time excludes the pause. The ratio
 * methods turn the run time into 0..1 progress.
 */
package com.t3.t3opengl;

import android.os.SystemClock;

import java.util.ArrayList;

/**
 * Timers by id. A started timer runs for keep ms of un-paused time, then stays overtime until it is
 * started again or cancelled.
 */
public class TimerMgr {
	public static final int STATE_STOP = 0;
	public static final int STATE_RUN = 1;
	public static final int STATE_PAUSE = 2;
	public static final int STATE_OVERTIME = 3;

	static class Timer {
		int state, keep;
		// the moment the timer would have started had it never been paused
		long begin, pauseAt;
	}

	ArrayList<Timer> timers = new ArrayList<Timer>();

	public int request_timer() {
		timers.add(new Timer());
		// The returned id is the timer's index in the list.
		return timers.size() - 1;
	}

	long now() {
		return SystemClock.uptimeMillis();
	}

	public void timer_start(int id, int keep) {
		Timer t = timers.get(id);
		t.state = STATE_RUN;
		t.keep = keep;
		t.begin = now();
	}

	public int timer_getState(int id) {
		Timer t = timers.get(id);
		// Reading the state is what moves a running timer to overtime.
		if (t.state == STATE_RUN && now() - t.begin >= t.keep)
			t.state = STATE_OVERTIME;
		return t.state;
	}

	public boolean timer_isRun(int id) {
		int state = timer_getState(id);
		// A paused timer still counts as running.
		return state == STATE_RUN || state == STATE_PAUSE;
	}

	public boolean timer_isOvertime(int id) {
		return timer_getState(id) == STATE_OVERTIME;
	}

	public void timer_cancel(int id) {
		timers.get(id).state = STATE_STOP;
	}

	public void timer_pause(int id) {
		Timer t = timers.get(id);
		if (timer_getState(id) == STATE_RUN) {
			t.state = STATE_PAUSE;
			t.pauseAt = now();
		}
	}

	public void timer_resume(int id) {
		Timer t = timers.get(id);
		if (t.state == STATE_PAUSE) {
			t.state = STATE_RUN;
			// Example: begin 1000, paused at 1500, resumed at 2000 gives begin 1500, so the run
			// time picks up again at 500.
			t.begin += now() - t.pauseAt;
		}
	}

	public int timer_getRunTime(int id) {
		Timer t = timers.get(id);
		switch (timer_getState(id)) {
		case STATE_RUN:
			return (int) (now() - t.begin);
		case STATE_PAUSE:
			// Capped at keep, since a timer paused after its keep passed still reports no more
			// than keep.
			return (int) Math.min(t.pauseAt - t.begin, t.keep);
		case STATE_OVERTIME:
			return t.keep;
		}
		return 0;
	}

	public void timer_setRatio(int id, float ratio) {
		Timer t = timers.get(id);
		int state = timer_getState(id);
		if (state == STATE_OVERTIME)
			t.state = state = STATE_RUN;
		// Moves begin so the run time equals ratio times keep; e.g. keep 1000, ratio 0.25 gives
		// begin = now - 250. An overtime timer is restarted first.
		t.begin = (state == STATE_PAUSE ? t.pauseAt : now()) - (long) (ratio * t.keep);
	}

	public float timer_getRatio(int id) {
		int keep = timers.get(id).keep;
		// A keep of 0 or less reads as finished (1); a stopped timer has run time 0 and reads 0.
		return keep <= 0 ? 1f : Math.min(1f, timer_getRunTime(id) / (float) keep);
	}

	public float timer_getReverseRatio(int id) {
		return 1f - timer_getRatio(id);
	}

	public int getKeep(int id) {
		return timers.get(id).keep;
	}
}
