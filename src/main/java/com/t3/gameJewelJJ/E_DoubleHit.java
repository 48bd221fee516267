/*
 * Plays a one-shot popup: a count drawn from a digit strip next to a multiply image, which scales
 * in after a delay and shrinks out. upDate advances the action and sets the inherited hide flag
 * once it stops playing.
 */
package com.t3.gameJewelJJ;

import com.t3.action.ActionDate;
import com.t3.action.ActionPlay;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.Tools;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class E_DoubleHit extends Effects {
	int count;
	float x, y;
	ActionPlay d_action;
	Image multiply;
	Image number;
	int length;
	float width;

	public E_DoubleHit(float x, float y, int count, int time) {
		this.x = x;
		this.y = y;
		d_action = new ActionPlay();
		this.count = count;
		length = Tools.getlength(count);
		multiply = t3.imgMgr.getImage("lianjicheng");
		number = t3.imgMgr.getImage("lianjishuziN");
		// Raises y to at least half the digit strip's height when it is given smaller.
		if (this.y < number.height() / 2.0f) {
			this.y = number.height() / 2.0f;
		}
		// The digit strip is treated as ten cells of equal width.
		width = number.width() / 10.f;
		ComboAction show = t3.cactMgr.create(false);
		// Scale stays 0 for time, goes 0.8 to 1.2 and then 1.0 over 50 each, holds for 400, then
		// shrinks to 0.5 over 100, so the action ends at time + 600.
		show.addAction(Scale.To(0.0f, 0.0f, 0.0f, 0.0f, time, 0));
		show.addAction(Scale.To(0.8f, 0.8f, 1.2f, 1.2f, 50, 0 + time));
		show.addAction(Scale.To(1.2f, 1.2f, 1.0f, 1.0f, 50, 50 + time));
		show.addAction(Scale.To(1.0f, 1.0f, 1.0f, 1.0f, 400, 100 + time));
		show.addAction(Scale.To(1.0f, 1.0f, 0.5f, 0.5f, 100, 500 + time));
		d_action.setComboAction(show);
		d_action.play();
	}

	@Override
	public void paint(Graphics g) {

		ActionDate ad = d_action.getActionDate();
		// With a 20-wide digit cell, 3 digits and a 30-wide multiply image, ww is 60, w is 90, and
		// the number's x anchor is -(45 - 60) / 60 = 0.25.
		float w = width * length + multiply.width();
		float ww = width * length;
		g.drawNumber(number, x, y, -(w/2-ww)/ww, 0.5f, ad.d_scale.d_x, ad.d_scale.d_y, 0,
				count, 0, -1);
		g.drawImage(multiply, x, y,w/2, multiply.height() / 2.0f, ad.d_scale.d_x, ad.d_scale.d_y,
				0, -1);
	}

	@Override
	public void pause() {

	}

	@Override
	public void release() {
		d_action.release_timer();
	}

	@Override
	public void revert() {

	}

	@Override
	public void upDate() {
		d_action.upDate();
		
		// Once the combo has finished, the effect marks itself hidden.
		if (!d_action.isPlay()) {
			hide = true;
		}

	}
}
