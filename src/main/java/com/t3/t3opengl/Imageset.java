/*
 * Images stored by name; getImage gives null for a name not present.
 */
package com.t3.t3opengl;

import java.util.HashMap;

/**
 * Named images cut from one bitmap.
 */
public class Imageset {
	public String d_name;
	public HashMap<String, Image> d_images = new HashMap<String, Image>();

	public Imageset(String name) {
		d_name = name;
	}

	public Image getImage(String name) {
		return d_images.get(name);
	}
}
