/*
 * Draws the full-screen 800x480 "menu_back" image at the origin as a backdrop. Its constructor
 * also sets the game's clear colour to opaque black. All touch and key handlers return false, and
 * the remaining callbacks do nothing.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class MenuBack extends Window {
	Image back;

	public MenuBack() {
		setSize(800, 480);
		// 0xff000000 is opaque black in ARGB; it is set once, when the backdrop is constructed.
		MainGame.setBackgroundColour(0xff000000);
		back = t3.imgMgr.getImage("menu_back");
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
	public void this_event(int id) {

	}

	@Override
	public void child_event(int id, int information) {

	}

	@Override
	public void father_event(int id) {

	}

	@Override
	public boolean OnTouchPressed(int pointer, float x, float y) {

		return false;
	}

	@Override
	public boolean OnTouchMoved(int pointer, float x, float y) {

		return false;
	}

	@Override
	public boolean OnTouchReleased(int pointer, float x, float y) {

		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent msg) {

		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent msg) {

		return false;
	}

}
