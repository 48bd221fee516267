package com.t3.t3window;

import com.t3.t3opengl.Image;

/**
 * One image per state; a click moves to the next state and calls state_change.
 */
public class StateButton extends Button {
	int d_stateIndex;
	Image[] d_downImages;

	public StateButton(float x, float y, Image[] im) {
		super(x, y, im);
		d_downImages = im;
	}

	public void state_change(int state) {
	}

	public void setState(int state) {
		d_stateIndex = state;
	}

	/** The images drawn while pressed, one per state. */
	public void setDownImage(Image... im) {
		d_downImages = im;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImage(d_pressed ? d_downImages[d_stateIndex] : d_images[d_stateIndex], 0, 0);
	}

	@Override
	public void down(int handle) {
		d_stateIndex = (d_stateIndex + 1) % d_images.length;
		state_change(d_stateIndex);
	}
}
