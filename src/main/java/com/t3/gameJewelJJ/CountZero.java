package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

/**
 * Count-down before play: the seconds left of the board's state timer, centred on the board.
 */
public class CountZero extends Window {
	Image number;
	// 倒计时时间
	int time;

	public CountZero() {
		number = t3.imgMgr.getImage("countN");
		time = 3000;
		this.setSize(459, 408);
	}

	@Override
	public void paint(Graphics g) {
		int timer = tt.array.state_Timer;
		int left = t3.timerMgr.getKeep(timer) - t3.timerMgr.timer_getRunTime(timer);
		g.drawNumber(number, width() / 2, height() / 2, 0.5f, 0.5f, 1, 1, 0, (left + 999) / 1000, 0, -1);
	}

	@Override
	public void upDate() {
	}

	@Override
	public void action_end(int id) {
	}

	@Override
	public void this_event(int event) {
	}

	@Override
	public void child_event(int event, int handle) {
	}

	@Override
	public void father_event(int event) {
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}
}
