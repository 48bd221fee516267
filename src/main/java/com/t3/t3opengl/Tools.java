package com.t3.t3opengl;

import java.util.Random;

public class Tools {
	static Random random = new Random();

	/** A whole number from min to max, both included. */
	public static int rand(int min, int max) {
		return min + random.nextInt(max - min + 1);
	}

	/** The number of decimal digits of n. */
	public static int getlength(int n) {
		return String.valueOf(Math.abs(n)).length();
	}

	public static void Bezier(Vector2 begin, Vector2 end, Vector2 result, float t) {
		result.setXY(begin.d_x + (end.d_x - begin.d_x) * t, begin.d_y + (end.d_y - begin.d_y) * t);
	}
}
