package com.t3.t3window;

import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.t3;

/**
 * The press feedback of buttons: a small shrink on press, back on release.
 */
public class ControlAction {
	public static int button_down_action;
	public static int button_up_action;

	public static void init() {
		ComboAction ca = t3.cactMgr.create(true);
		ca.addAction(Scale.To(1, 1, 0.9f, 0.9f, 80, 0));
		button_down_action = ca.getID();
		ca = t3.cactMgr.create(true);
		ca.addAction(Scale.To(0.9f, 0.9f, 1, 1, 80, 0));
		button_up_action = ca.getID();
	}
}
