package com.t3.action;

/**
 * One step of a combo action: from delay ms on, it takes time ms to change one property.
 */
public abstract class Action {
	int time, delay;

	Action(int time, int delay) {
		this.time = time;
		this.delay = delay;
	}

	/** 0 position, 1 scale, 2 rotation, 3 colour. */
	abstract int property();

	/** Puts into date the value at t (0..1) of the step. */
	abstract void set(ActionDate date, float t);
}
