/*
 * An 800 by 480 window that only paints menu_back at its top-left corner. Building it also sets
 * the global background colour to opaque black through MainGame. Every input handler returns
 * false, so this window handles no touch or key. The update and event callbacks do nothing.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class AboutBack extends Window{
	
	Image back;

	public AboutBack() {
		super();
		setSize(800, 480);
		MainGame.setBackgroundColour(0xff000000);
		back = t3.imgMgr.getImage("menu_back");
	}

	@Override
	public void upDate() {

	}

	@Override
	public void paint(Graphics g) {
		g.drawImage(back, 0, 0);
	}

	@Override
	public boolean OnTouchPressed(int id, float _x, float _y) {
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

	@Override
	public void action_end(int actionID) {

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

}
