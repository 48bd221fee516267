package com.t3.t3window;

import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.Rect;

/**
 * A plain renderer on an android.graphics.Canvas. Coordinates are those of the window being
 * painted; argb tints and fades what is drawn (-1 draws it as it is), and multiplies with the
 * colour of the windows around it.
 */
public class Graphics {
	Canvas canvas;
	Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	PorterDuffXfermode add = new PorterDuffXfermode(PorterDuff.Mode.ADD);
	RectF dst = new RectF();
	android.graphics.Rect src = new android.graphics.Rect();
	int colour = -1;

	public void begin(Canvas canvas) {
		this.canvas = canvas;
		colour = -1;
		paint.setXfermode(null);
	}

	/** Sets the colour that multiplies all drawing, returning the one before it. */
	int multiply(int argb) {
		int old = colour;
		colour = mul(colour, argb);
		return old;
	}

	static int mul(int a, int b) {
		int argb = 0;
		for (int shift = 0; shift < 32; shift += 8)
			argb |= (((a >>> shift) & 0xff) * ((b >>> shift) & 0xff) / 255) << shift;
		return argb;
	}

	public void drawImage(Image im, float x, float y) {
		drawImage(im, x, y, 0, 0, 1, 1, 0, -1);
	}

	public void drawImage(Image im, float x, float y, float ax, float ay, float sx, float sy, float rot, int argb) {
		if (im == null)
			return;
		src.set(im.d_src);
		draw(im, x, y, ax, ay, sx, sy, rot, argb);
	}

	public void drawImagef(Image im, float x, float y, float ax, float ay, float sx, float sy, float rot, int argb) {
		if (im != null)
			drawImage(im, x, y, ax * im.width(), ay * im.height(), sx, sy, rot, argb);
	}

	public void drawImagef(Image im, Rect rect, float x, float y, float ax, float ay, float sx, float sy, float rot, int argb) {
		int left = im.d_src.left + (int) rect.d_x, top = im.d_src.top + (int) rect.d_y;
		src.set(left, top, left + (int) rect.d_width, top + (int) rect.d_height);
		draw(im, x, y, ax * rect.d_width, ay * rect.d_height, sx, sy, rot, argb);
	}

	/** Draws number with the ten glyphs 0-9 of the strip digits; interval is added between glyphs. */
	public void drawNumber(Image digits, float x, float y, float ax, float ay, float sx, float sy, float rot, int number, float interval, int argb) {
		String text = String.valueOf(Math.abs(number));
		int w = (int) (digits.width() / 10);
		float width = text.length() * (w + interval) - interval;
		canvas.save();
		canvas.translate(x, y);
		canvas.rotate(rot);
		canvas.scale(sx, sy);
		for (int i = 0; i < text.length(); i++) {
			int left = digits.d_src.left + (text.charAt(i) - '0') * w;
			src.set(left, digits.d_src.top, left + w, digits.d_src.bottom);
			draw(digits, -ax * width + i * (w + interval), -ay * digits.height(), 0, 0, 1, 1, 0, argb);
		}
		canvas.restore();
	}

	void draw(Image im, float x, float y, float ax, float ay, float sx, float sy, float rot, int argb) {
		int c = mul(colour, argb);
		paint.setAlpha(c >>> 24);
		paint.setColorFilter((c & 0xffffff) == 0xffffff ? null : new LightingColorFilter(c & 0xffffff, 0));
		canvas.save();
		canvas.translate(x, y);
		canvas.rotate(rot);
		canvas.scale(sx, sy);
		dst.set(-ax, -ay, -ax + src.width(), -ay + src.height());
		canvas.drawBitmap(im.d_bitmap, src, dst, paint);
		canvas.restore();
	}

	/** 1 draws normally, 2 adds to what is under it. */
	public void setBlend(int mode) {
		paint.setXfermode(mode == 2 ? add : null);
	}

	public void Scissor(int x, int y, int w, int h) {
		canvas.save();
		canvas.clipRect(x, y, x + w, y + h);
	}

	public void DisableScissor() {
		canvas.restore();
	}
}
