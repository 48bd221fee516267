package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

/**
 * "No more moves" banner shown while the board shuffles; it hides itself when its show ends.
 */
public class Shuffle extends Window {
	Image back;

	public Shuffle() {
		back = t3.imgMgr.getImage("shuffle");
		this.setSize(back.width(), back.height());
		this.setAnchorf(0.5f, 0.5f);
		this.setPosition(459 / 2f, 408 / 2f);
		ComboAction ca = t3.cactMgr.create(true);
		ca.addAction(Scale.To(2f, 2f, 1f, 1f, 300, 0));
		ca.addAction(Color.To(new Colour(0x00ffffff), new Colour(-1), 300, 0));
		ca.addAction(Scale.To(1f, 1f, 1f, 1f, 700, 300));
		this.set_show_action(ca.getID());
		ca = t3.cactMgr.create(true);
		ca.addAction(Color.To(new Colour(-1), new Colour(0x00ffffff), 300, 0));
		this.set_hide_action(ca.getID());
		this.hide(false);
	}

	@Override
	public void paint(Graphics g) {
		g.drawImage(back, 0, 0);
	}

	@Override
	public void upDate() {
	}

	@Override
	public void action_end(int id) {
	}

	@Override
	public void this_event(int event) {
		if (event == 10) {
			this.hide(true);
		}
	}

	@Override
	public void child_event(int event, int handle) {
	}

	@Override
	public void father_event(int event) {
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}
}
