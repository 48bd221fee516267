package com.t3.gameJewelJJ;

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
}
