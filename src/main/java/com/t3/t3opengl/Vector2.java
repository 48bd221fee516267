/*
 * Mutable float point; both setXY forms overwrite the two coordinates together.
 */
package com.t3.t3opengl;

public class Vector2 {
	public float d_x, d_y;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		setXY(x, y);
	}

	public void setXY(float x, float y) {
		d_x = x;
		d_y = y;
	}

	public void setXY(Vector2 v) {
		setXY(v.d_x, v.d_y);
	}
}
