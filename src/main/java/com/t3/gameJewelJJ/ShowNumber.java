/*
 * Shows an integer as a row of glyphs cut from one strip, clamped to a maximum. It can jump to a
 * value or count towards one over time on its own timer. Each upDate either snaps to the goal once
 * the timer is overtime, or interpolates from the start value. Every change resizes the window to
 * fit the digits.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.Tools;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

/**
 * A number drawn from a strip of ten digits. Its size follows the digits, so anchors work.
 */
public class ShowNumber extends Window {
	Image digits;
	// 字间距
	public int interval;
	int number, from, goal, max;
	int timer;

	public ShowNumber(float x, float y, Image digits) {
		this(digits);
		setPosition(x, y);
	}

	public ShowNumber(Image digits) {
		this.digits = digits;
		max = Integer.MAX_VALUE;
		// Each number gets its own timer from the shared manager, kept for the object's life.
		timer = t3.timerMgr.request_timer();
		setNumber(0);
	}

	public void setMaximum(int max) {
		this.max = max;
	}

	public void setNumber(int number) {
		// Cancelling first stops a running count, so upDate does not pull the value back towards
		// an older goal.
		t3.timerMgr.timer_cancel(timer);
		goal = number;
		change(number);
	}

	// 在 time 毫秒内从当前值数到 number; 同一目标再调用时继续计数
	public void setNumber(int number, int time) {
		if (number == goal)
			return;
		from = this.number;
		goal = number;
		t3.timerMgr.timer_start(timer, time);
	}

	void change(int number) {
		// The clamp also applies to values in the middle of a count, so a count past max stays at
		// max.
		this.number = number > max ? max : number;
		int w = (int) (digits.width() / 10);
		// Width is the glyph width plus interval per digit, minus one trailing interval; e.g. a
		// 200-pixel strip with interval 2 and number 345 gives 3 * 22 - 2 = 64.
		setSize(Tools.getlength(this.number) * (w + interval) - interval, digits.height());
	}

	@Override
	public void paint(Graphics g) {
		g.drawNumber(digits, 0, 0, 0, 0, 1, 1, 0, number, interval, -1);
	}

	@Override
	public void upDate() {
		if (t3.timerMgr.timer_isOvertime(timer)) {
			t3.timerMgr.timer_cancel(timer);
			change(goal);
		} else if (t3.timerMgr.timer_isRun(timer)) {
			// Example: counting from 100 to 300 at ratio 0.25 shows 100 + 200 * 0.25 = 150.
			change(from + (int) ((goal - from) * t3.timerMgr.timer_getRatio(timer)));
		} else {
			// Re-applying the current value keeps the size in step with a changed interval.
			change(number);
		}
	}
}
