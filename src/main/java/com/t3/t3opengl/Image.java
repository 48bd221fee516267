package com.t3.t3opengl;

import android.graphics.Bitmap;

/**
 * A rectangle of a bitmap, held by an imageset.
 */
public class Image {
	public Bitmap d_bitmap;
	public android.graphics.Rect d_src;
	String d_setName;

	public Image(Bitmap bitmap, int x, int y, int width, int height, String setName) {
		d_bitmap = bitmap;
		d_src = new android.graphics.Rect(x, y, x + width, y + height);
		d_setName = setName;
	}

	public float width() {
		return d_src.width();
	}

	public float height() {
		return d_src.height();
	}

	/** The name of the imageset that holds this image. */
	public String getName() {
		return d_setName;
	}
}
