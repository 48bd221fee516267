/*
 * Touch handling for a centre-anchored image button. A press sets the pressed image and plays the
 * down combo action, and a move plays the move action. A release plays the up action, then calls
 * down only when the point lies inside the button. An action id of -1 turns that step off.
 * Subclasses react to clicks by overriding down.
 */
package com.t3.t3window;

import com.t3.t3opengl.Image;

/**
 * Draws its first image, the second while pressed; a release on the button calls down.
 */
public class Button extends Window {
	Image[] d_images;
	boolean d_pressed;
	int d_downAction = ControlAction.button_down_action;
	int d_moveAction = -1;
	int d_upAction = ControlAction.button_up_action;

	public Button(float x, float y, Image... im) {
		d_images = im;
		setPosition(x, y);
		setAnchorf(0.5f, 0.5f);
		setSize(im[0].width(), im[0].height());
	}

	public void down(int handle) {
	}

	public void setDownAction(int id) {
		d_downAction = id;
	}

	public void setMoveAction(int id) {
		d_moveAction = id;
	}

	public void setUpAction(int id) {
		d_upAction = id;
	}

	@Override
	public void paint(Graphics g) {
		// A button given one image draws it in both states.
		g.drawImage(d_pressed && d_images.length > 1 ? d_images[1] : d_images[0], 0, 0);
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		d_pressed = true;
		if (d_downAction != -1)
			play_action(d_downAction, 1);
		return true;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		if (d_moveAction != -1)
			play_action(d_moveAction, 1);
		return true;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		d_pressed = false;
		if (d_upAction != -1)
			play_action(d_upAction, 1);
		// Points are local to the button; e.g. on a 100x40 button, a release at (120, 10) misses
		// and down is not called.
		if (x >= 0 && y >= 0 && x < width() && y < height())
			down(handle());
		return true;
	}
}
