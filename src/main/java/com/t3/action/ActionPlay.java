/*
 * Plays one ComboAction on SystemClock.uptimeMillis. setComboAction must be called before play.
 * play stamps the start time and fills date at 0 ms. Each upDate refills date at the elapsed time
 * and stops once that reaches the action's length.
 */
package com.t3.action;

import android.os.SystemClock;

/**
 * Runs a combo action outside a window.
 */
public class ActionPlay {
	ComboAction action;
	ActionDate date = new ActionDate();
	long begin;
	boolean play;

	public void setComboAction(ComboAction action) {
		this.action = action;
	}

	public void play() {
		begin = SystemClock.uptimeMillis();
		play = true;
		action.getDate(date, 0);
	}

	public void upDate() {
		if (play) {
			long ms = SystemClock.uptimeMillis() - begin;
			action.getDate(date, ms);
			play = ms < action.length;
		}
	}

	public boolean isPlay() {
		return play;
	}

	public ActionDate getActionDate() {
		return date;
	}

	public void release_timer() {
		play = false;
	}
}
