/*
 * A colour step, property 3: set stores Colour.mix of from and to at t into the date's colour.
 */
package com.t3.action;

import com.t3.t3opengl.Colour;

public class Color extends Action {
	Colour from, to;

	Color(Colour from, Colour to, int time, int delay) {
		super(time, delay);
		this.from = from;
		this.to = to;
	}

	public static Action To(Colour from, Colour to, int time, int delay) {
		return new Color(from, to, time, delay);
	}

	@Override
	int property() {
		return 3;
	}

	@Override
	void set(ActionDate date, float t) {
		date.d_colour.d_argb = Colour.mix(from, to, t);
	}
}
