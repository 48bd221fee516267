/*
 * A scale step, property 1: set interpolates each axis on its own between x0,y0 and x1,y1.
 */
package com.t3.action;

import com.t3.t3opengl.Vector2;

public class Scale extends Action {
	float x0, y0, x1, y1;

	Scale(float x0, float y0, float x1, float y1, int time, int delay) {
		super(time, delay);
		this.x0 = x0;
		this.y0 = y0;
		this.x1 = x1;
		this.y1 = y1;
	}

	public static Action To(float x0, float y0, float x1, float y1, int time, int delay) {
		return new Scale(x0, y0, x1, y1, time, delay);
	}

	/**
	 * Reads the vectors' components at once, so later changes to either vector leave the step
	 * unchanged.
	 */
	public static Action To(Vector2 from, Vector2 to, int time, int delay) {
		return new Scale(from.d_x, from.d_y, to.d_x, to.d_y, time, delay);
	}

	@Override
	int property() {
		return 1;
	}

	@Override
	void set(ActionDate date, float t) {
		date.d_scale.setXY(x0 + (x1 - x0) * t, y0 + (y1 - y0) * t);
	}
}
