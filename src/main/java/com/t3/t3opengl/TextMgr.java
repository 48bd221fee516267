package com.t3.t3opengl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Strings drawn once into images, kept as imagesets named after their text.
 */
public class TextMgr {
	Imageset texts = new Imageset("text");
	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public TextMgr() {
		paint.setTextSize(24);
		// the dark blue of the leaderboard's digits, readable on its light panel
		paint.setColor(0xff203050);
	}

	public void add(String text) {
		if (texts.getImage(text) != null)
			return;
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		int width = Math.max(1, (int) Math.ceil(paint.measureText(text)) + 2);
		Bitmap bitmap = Bitmap.createBitmap(width, fm.bottom - fm.top + 2, Bitmap.Config.ARGB_8888);
		new Canvas(bitmap).drawText(text, 0, -fm.top, paint);
		texts.d_images.put(text, new Image(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), text));
	}

	public Image getImage(String text) {
		return texts.getImage(text);
	}

	public void logName() {
		log.e("texts: " + texts.d_images.keySet());
	}
}
