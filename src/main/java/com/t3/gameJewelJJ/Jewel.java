/*
 * A board cell animated by four timers requested from t3.timerMgr: position, delayed type, delayed
 * colour and death. setPos, setType(type, time), setColor and die only record goals and start
 * timers. upDate applies each goal when its timer is over, moves the cell while the position timer
 * runs, and on death calls tt.array.eliminate for its row and line. pause and resume act on all
 * four timers together.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

/**
 * One cell of the board. state: 0 live, 1 dying, 2 empty. type: 0 plain, 1 time, 2 bomb,
 * 3 lightning, 4 gold.
 */
public class Jewel {
	Image im[];
	float x, y;
	int row, line;
	int color, goal_color;
	int type, goal_type;
	int state;
	int pos_timer, type_timer, color_timer, die_timer;
	// 移动
	float x0, y0, x1, y1;
	int mode;
	FrameAnimation fa;

	public Jewel(Image[] im) {
		this.im = im;
		// empty until the board fills
		state = 2;
		pos_timer = t3.timerMgr.request_timer();
		type_timer = t3.timerMgr.request_timer();
		color_timer = t3.timerMgr.request_timer();
		die_timer = t3.timerMgr.request_timer();
		fa = new FrameAnimation();
	}

	public void init() {
		// Resets the type and stops all timers; color, state and position stay as they were.
		type = 0;
		t3.timerMgr.timer_cancel(pos_timer);
		t3.timerMgr.timer_cancel(type_timer);
		t3.timerMgr.timer_cancel(color_timer);
		t3.timerMgr.timer_cancel(die_timer);
	}

	/**
	 * Moves from x0,y0 to x1,y1 at speed px per second: mode 0 speeds up (a fall), mode 1 is linear.
	 */
	public void setPos(float x0, float y0, float x1, float y1, int speed, int mode) {
		this.x0 = x0;
		this.y0 = y0;
		this.x1 = x1;
		this.y1 = y1;
		this.mode = mode;
		x = x0;
		y = y0;
		// Time in ms is distance times 1000 over speed, e.g. 100 px at 400 px/s gives 250 ms.
		int time = (int) (Math.sqrt((x1 - x0) * (x1 - x0) + (y1 - y0) * (y1 - y0)) * 1000 / speed);
		// A zero-length move, or one under 1 ms, snaps to the end at once instead of starting the
		// timer.
		if (time > 0) {
			t3.timerMgr.timer_start(pos_timer, time);
		} else {
			x = x1;
			y = y1;
			t3.timerMgr.timer_cancel(pos_timer);
		}
	}

	// 死亡，delay 后消除
	public void die(int delay) {
		state = 1;
		// The cell keeps state 1 until die_timer runs out in upDate.
		t3.timerMgr.timer_start(die_timer, delay);
	}

	public void setType(int type, int time) {
		goal_type = type;
		t3.timerMgr.timer_start(type_timer, time);
	}

	public void setType(int type) {
		this.type = type;
		playType();
	}

	public void setColor(int color) {
		goal_color = color;
		// The colour changes only after a fixed 200 ms.
		t3.timerMgr.timer_start(color_timer, 200);
	}

	public void setState(int state) {
		this.state = state;
	}

	void playType() {
		if (type != 0) {
			// Types 1 to 4 use animation[0] to animation[3]; plain type 0 has no mark.
			fa.playFrameSequence(Jewel_Animation.animation[type - 1]);
		}
	}

	public void upDate() {
		// an empty cell is placed by the board, not moved
		if (state == 2) {
			t3.timerMgr.timer_cancel(pos_timer);
		}
		// The overtime check comes first, so the last step lands exactly on x1,y1 and not on a
		// ratio.
		if (t3.timerMgr.timer_isOvertime(pos_timer)) {
			x = x1;
			y = y1;
			t3.timerMgr.timer_cancel(pos_timer);
		} else if (t3.timerMgr.timer_isRun(pos_timer)) {
			float r = t3.timerMgr.timer_getRatio(pos_timer);
			if (mode == 0) {
				// Squaring makes the fall speed up: halfway in time covers a quarter of the
				// distance.
				r = r * r;
			}
			x = x0 + (x1 - x0) * r;
			y = y0 + (y1 - y0) * r;
		}
		if (t3.timerMgr.timer_isOvertime(type_timer)) {
			t3.timerMgr.timer_cancel(type_timer);
			// setType(int) also starts the new type's mark animation.
			setType(goal_type);
		}
		if (t3.timerMgr.timer_isOvertime(color_timer)) {
			t3.timerMgr.timer_cancel(color_timer);
			color = goal_color;
		}
		if (t3.timerMgr.timer_isOvertime(die_timer)) {
			t3.timerMgr.timer_cancel(die_timer);
			// live again for eliminate, which empties it
			state = 0;
			tt.array.eliminate(row, line);
		}
		if (type != 0) {
			// Only marked cells advance their animation.
			fa.upDate();
		}
	}

	public void pause() {
		t3.timerMgr.timer_pause(pos_timer);
		t3.timerMgr.timer_pause(type_timer);
		t3.timerMgr.timer_pause(color_timer);
		t3.timerMgr.timer_pause(die_timer);
	}

	public void resume() {
		t3.timerMgr.timer_resume(pos_timer);
		t3.timerMgr.timer_resume(type_timer);
		t3.timerMgr.timer_resume(color_timer);
		t3.timerMgr.timer_resume(die_timer);
	}

	public void paint(Graphics g) {
		if (state != 2) {
			// x,y is the image's top-left; the type mark is centred on the jewel image.
			g.drawImage(im[color], x, y);
			if (type != 0) {
				fa.paintf(g, x + im[color].width() / 2, y + im[color].height() / 2, 0.5f, 0.5f, 1, 1, 0, -1);
			}
		}
	}
}
