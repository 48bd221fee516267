/*
 * Plain width and height pair, set by the constructor.
 */
package com.t3.t3opengl;

public class Size {
	public float d_width, d_height;

	public Size(float width, float height) {
		d_width = width;
		d_height = height;
	}
}
