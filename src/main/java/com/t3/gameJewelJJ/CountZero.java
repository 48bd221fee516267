package com.t3.gameJewelJJ;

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
}
