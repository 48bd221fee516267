/*
 * Combo actions are stored in a list, so an action's id is its list index.
 */
package com.t3.t3opengl;

import com.t3.action.ComboAction;

import java.util.ArrayList;

/**
 * The combo actions, found again by their id.
 */
public class ComboActionMgr {
	ArrayList<ComboAction> actions = new ArrayList<ComboAction>();

	public ComboAction create(boolean keep) {
		// Ids start at 0 and follow creation order, and no entry is ever removed.
		ComboAction ca = new ComboAction(actions.size());
		actions.add(ca);
		return ca;
	}

	public ComboAction get(int id) {
		// An id outside the list gives null.
		return id < 0 || id >= actions.size() ? null : actions.get(id);
	}
}
