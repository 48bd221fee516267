/*
 * Callback that receives a StateButton when its state changes.
 */
package com.t3.t3window;

public interface IStateButton {
	void state_change(StateButton sb);
}
