/*
 * Holds board effects in two lists: paintBack draws back and paint draws front, so the caller
 * picks what sits between the two layers. upDate advances every effect in both lists, then drops
 * those that set hide. Flash draws an image that fades out and may grow. Flier extends Flash to
 * move between two points and, on arrival, acts on array, on tt.watch or on the cells around a row
 * and line. The colour field counts recolour fliers still in flight.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

import java.util.ArrayList;

/**
 * Runs the board's effects in two layers. Points are in the board's space. Effects count their time
 * in upDate, so they stop while the board is paused.
 */
public class EffectsMgr {
	Array array;
	ArrayList<Effects> back = new ArrayList<Effects>();
	ArrayList<Effects> front = new ArrayList<Effects>();
	// 飞行中的变色
	int colour;
	// 飞行时间
	int flyTime = 500;

	public EffectsMgr(Array array) {
		this.array = array;
	}

	public void upDate() {
		upDate(back);
		upDate(front);
	}

	/**
	 * Every effect is updated first. The list is then walked backwards, so each removal leaves the
	 * indices still to be checked in place, and each removed effect gets release.
	 */
	void upDate(ArrayList<Effects> list) {
		for (int i = 0; i < list.size(); i++) {
			list.get(i).upDate();
		}
		for (int i = list.size() - 1; i >= 0; i--) {
			if (list.get(i).hide) {
				list.remove(i).release();
			}
		}
	}

	public void paintBack(Graphics g) {
		for (int i = 0; i < back.size(); i++) {
			back.get(i).paint(g);
		}
	}

	public void paint(Graphics g) {
		for (int i = 0; i < front.size(); i++) {
			front.get(i).paint(g);
		}
	}

	/**
	 * True while a ChangeColor flier is in flight: ChangeColor increments the count and the
	 * flier's arrival decrements it.
	 */
	public boolean isColour() {
		return colour > 0;
	}

	public void DoubleHit(float x, float y, int count, int time) {
		front.add(new E_DoubleHit(x, y, count, time));
	}

	public void E_Explode(float x, float y) {
		// A grow of 2 draws the image from scale 1 up to 3 while it fades over 400 ms.
		front.add(new Flash(t3.imgMgr.getImage("explode"), x, y, 0.5f, 0.5f, 2f, 400));
	}

	public void lightningShort(float x, float y) {
		front.add(new Flash(t3.imgMgr.getImage("lightning"), x, y, 1f, 1f, 0f, 200));
	}

	public void Hint(float x, float y, Image im) {
		// Hints go to the back list, so paintBack draws them instead of paint.
		back.add(new Flash(im, x, y, 1f, 1f, 0.4f, 500));
	}

	// 整行闪电
	public void StripLightning(int row, int line) {
		Image im = t3.imgMgr.getImage("striplightning");
		// Board width is column spacing times the column count, e.g. 50 × 8 = 400 px; the flash is
		// centred across it.
		float w = array.spacingx * array.line;
		// The y centre is the row's top plus half a jewel height. The x scale stretches the image
		// to the board width, e.g. 400 / 100 px gives 4.
		front.add(new Flash(im, array.beginx + w / 2,
				array.spacingy * row + array.beginy + array.im[0].height() / 2.0f,
				w / im.width(), 1f, 0f, 300));
	}

	public void AddGold(float x0, float y0, float x1, float y1, int time) {
		front.add(new Flier(t3.imgMgr.getImage("gold"), x0, y0, x1, y1, time, 0));
	}

	public void AddTime(float x0, float y0, float x1, float y1, int time) {
		Flier f = new Flier(t3.imgMgr.getImage("skill1_1"), x0, y0, x1, y1, flyTime, 1);
		// time arrives in seconds and value is kept in ms, so 5 becomes 5000 for tt.watch.addTime.
		f.value = time * 1000;
		front.add(f);
	}

	public int AddExplode(float x0, float y0, float x1, float y1) {
		front.add(new Flier(t3.imgMgr.getImage("skill2_1"), x0, y0, x1, y1, flyTime, 2));
		// Returns the flight time (500 ms unless flyTime changes), so the caller knows when the
		// flier lands.
		return flyTime;
	}

	public int AddLightning(float x0, float y0, float x1, float y1) {
		front.add(new Flier(t3.imgMgr.getImage("skill3_1"), x0, y0, x1, y1, flyTime, 2));
		return flyTime;
	}

	public void ChangeColor(float x0, float y0, float x1, float y1, int row, int line) {
		Flier f = new Flier(t3.imgMgr.getImage("skillcolour"), x0, y0, x1, y1, flyTime, 3);
		f.row = row;
		f.line = line;
		front.add(f);
		// Counted here and uncounted in Flier.upDate when the flier lands, which keeps isColour
		// true during the flight.
		colour++;
	}

	/**
	 * An image at a point that grows by grow (0 = stays) and fades out over time ms.
	 */
	class Flash extends Effects {
		Image im;
		float x, y, sx, sy, grow;
		int time, run;

		Flash(Image im, float x, float y, float sx, float sy, float grow, int time) {
			this.im = im;
			this.x = x;
			this.y = y;
			this.sx = sx;
			this.sy = sy;
			this.grow = grow;
			this.time = time;
		}

		@Override
		public void paint(Graphics g) {
			// r goes from 0 to 1 over the flash's time. At r 0.5 with grow 2, scale is 2 and alpha
			// is 127, giving colour 0x7fffffff.
			float r = run / (float) time;
			float s = 1 + grow * r;
			int alpha = (int) (255 * (1 - r));
			g.drawImagef(im, x, y, 0.5f, 0.5f, sx * s, sy * s, 0, alpha << 24 | 0xffffff);
		}

		@Override
		public void upDate() {
			// Time counts only while upDate is called, so a flash stands still while its updates
			// stop.
			run += MainGame.lastTime();
			if (run >= time) {
				// Clamped so the last paint uses r exactly 1.
				run = time;
				hide = true;
			}
		}
	}

	/**
	 * An image flying from x,y to x1,y1 in time ms; on arrival kind 0 adds gold, 1 adds value ms
	 * to the watch, 3 recolours around row,line (2 only flies).
	 */
	class Flier extends Flash {
		float x1, y1;
		int kind, value, row, line;

		Flier(Image im, float x0, float y0, float x1, float y1, int time, int kind) {
			super(im, x0, y0, 1, 1, 0, time);
			this.x1 = x1;
			this.y1 = y1;
			this.kind = kind;
		}

		@Override
		public void paint(Graphics g) {
			// Drawn at full opacity and scale 1. Only the centre moves, from x,y towards x1,y1.
			float r = run / (float) time;
			g.drawImagef(im, x + (x1 - x) * r, y + (y1 - y) * r, 0.5f, 0.5f, 1, 1, 0, -1);
		}

		@Override
		public void upDate() {
			// hide is set on the update that reaches the end, and the manager removes the flier in
			// that same pass, so the arrival effect runs once.
			super.upDate();
			if (hide) {
				// kind 2 has no case, so that flier only flies.
				switch (kind) {
				case 0:
					array.addCash();
					break;
				case 1:
					tt.watch.addTime(value);
					break;
				case 3:
					colour--;
					array.ChangeColor(row, line);
					break;
				}
			}
		}
	}
}
