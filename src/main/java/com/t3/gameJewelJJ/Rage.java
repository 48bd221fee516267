package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

// 疯狂状态的棋盘光
public class Rage extends Window {
	Image back;

	public Rage() {
		back = t3.imgMgr.getImage("rage");
		this.setSize(459, 408);
		ComboAction ca = t3.cactMgr.create(true);
		ca.addAction(Color.To(new Colour(0x00ffffff), new Colour(-1), 300, 0));
		this.set_show_action(ca.getID());
		ca = t3.cactMgr.create(true);
		ca.addAction(Color.To(new Colour(-1), new Colour(0x00ffffff), 300, 0));
		this.set_hide_action(ca.getID());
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
