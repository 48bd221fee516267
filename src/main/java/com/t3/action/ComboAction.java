package com.t3.action;

import java.util.ArrayList;

/**
 * Steps on one clock. Each property takes the value of its latest started step, held at its end;
 * before its first step starts it holds that step's start value.
 */
public class ComboAction {
	int id;
	int length;
	ArrayList<Action> actions = new ArrayList<Action>();

	public ComboAction(int id) {
		this.id = id;
	}

	public void addAction(Action action) {
		actions.add(action);
		length = Math.max(length, action.delay + action.time);
	}

	public int getID() {
		return id;
	}

	/** The ms after which the last step has ended. */
	public int length() {
		return length;
	}

	public void getDate(ActionDate date, float ms) {
		for (int p = 0; p < 4; p++) {
			Action first = null, current = null;
			for (Action a : actions) {
				if (a.property() != p)
					continue;
				if (first == null || a.delay < first.delay)
					first = a;
				if (a.delay <= ms && (current == null || a.delay >= current.delay))
					current = a;
			}
			date.d_has[p] = first != null;
			if (current != null)
				current.set(date, current.time <= 0 ? 1 : Math.min(1, (ms - current.delay) / current.time));
			else if (first != null)
				first.set(date, 0);
		}
	}
}
