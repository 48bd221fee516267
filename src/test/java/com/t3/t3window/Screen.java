package com.t3.t3window;

/** Where a window's centre is on the 800x480 screen (for taps in the tests). */
public class Screen {
	public static float[] centre(Window w) {
		float x = w.d_width / 2, y = w.d_height / 2;
		for (Window v = w; v != null; v = v.d_father) {
			x = v.d_x + (x - v.d_ax * v.d_width) * v.d_sx;
			y = v.d_y + (y - v.d_ay * v.d_height) * v.d_sy;
		}
		return new float[] { x, y };
	}
}
