/*
 * A position step, property 0: set places the date's position on the straight line from x0,y0 (t
 * 0) to x1,y1 (t 1).
 */
package com.t3.action;

public class Move extends Action {
	float x0, y0, x1, y1;

	Move(float x0, float y0, float x1, float y1, int time, int delay) {
		super(time, delay);
		this.x0 = x0;
		this.y0 = y0;
		this.x1 = x1;
		this.y1 = y1;
	}

	public static Action To(float x0, float y0, float x1, float y1, int time, int delay) {
		return new Move(x0, y0, x1, y1, time, delay);
	}

	@Override
	int property() {
		return 0;
	}

	@Override
	void set(ActionDate date, float t) {
		date.d_pos.setXY(x0 + (x1 - x0) * t, y0 + (y1 - y0) * t);
	}
}
