package com.t3.action;

import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Vector2;

/**
 * The values of a combo action at one moment; d_has tells which properties it sets.
 */
public class ActionDate {
	public Vector2 d_pos = new Vector2();
	public Vector2 d_scale = new Vector2(1, 1);
	public float d_rotate;
	public Colour d_colour = new Colour(-1);
	public boolean[] d_has = new boolean[4];
}
