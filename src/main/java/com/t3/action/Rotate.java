/*
 * A rotation step, property 2: set writes from plus t times the difference, so t 0.5 from 0 to 90
 * gives 45.
 */
package com.t3.action;

/**
 * Turns by degrees.
 */
public class Rotate extends Action {
	float from, to;

	Rotate(float from, float to, int time, int delay) {
		super(time, delay);
		this.from = from;
		this.to = to;
	}

	public static Action To(float from, float to, int time, int delay) {
		return new Rotate(from, to, time, delay);
	}

	@Override
	int property() {
		return 2;
	}

	@Override
	void set(ActionDate date, float t) {
		date.d_rotate = from + (to - from) * t;
	}
}
