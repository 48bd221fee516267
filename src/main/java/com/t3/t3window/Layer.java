/*
 * Sets only position, size and anchor, with no painting or input handling added.
 */
package com.t3.t3window;

/**
 * A plain container.
 */
public class Layer extends Window {
	public Layer(float x, float y, float width, float height, float ax, float ay) {
		setPosition(x, y);
		setSize(width, height);
		setAnchorf(ax, ay);
	}
}
