package com.t3.t3opengl;

/**
 * A part of an image, from its top-left corner.
 */
public class Rect {
	public float d_x, d_y, d_width, d_height;

	public void setSize(Size size) {
		d_width = size.d_width;
		d_height = size.d_height;
	}

	public void setWidth(float width) {
		d_width = width;
	}
}
