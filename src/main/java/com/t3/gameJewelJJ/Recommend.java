package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

/**
 * The more-games entry of the menu: showing it closes the menu, and SMenu then opens the more
 * scene (info 5).
 */
public class Recommend extends Window {

	public Recommend() {
		this.hide(false);
	}

	@Override
	public void show(boolean act) {
		tt.menu.info = 5;
		tt.menu.menu_ui.hide(true);
	}

	@Override
	public void paint(Graphics g) {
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
