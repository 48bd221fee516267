package com.t3.t3opengl;

/**
 * An argb colour; the float form takes alpha first, each part 0..1.
 */
public class Colour {
	public int d_argb;

	public Colour(int argb) {
		d_argb = argb;
	}

	public Colour(float a, float r, float g, float b) {
		d_argb = part(a, 24) | part(r, 16) | part(g, 8) | part(b, 0);
	}

	public void setAlpha(float a) {
		d_argb = (d_argb & 0xffffff) | part(a, 24);
	}

	float get(int shift) {
		return ((d_argb >>> shift) & 0xff) / 255f;
	}

	static int part(float f, int shift) {
		return Math.round(Math.max(0, Math.min(1, f)) * 255) << shift;
	}

	/** The colour at t between a and b, part by part. */
	public static int mix(Colour a, Colour b, float t) {
		int argb = 0;
		for (int shift = 0; shift < 32; shift += 8)
			argb |= part(a.get(shift) + (b.get(shift) - a.get(shift)) * t, shift);
		return argb;
	}
}
