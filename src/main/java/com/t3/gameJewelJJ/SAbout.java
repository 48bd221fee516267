package com.t3.gameJewelJJ;

import com.t3.t3opengl.t3;

/**
 * About scene: built like the help scene, with the about page; its button and Back return to the
 * menu.
 */
public class SAbout extends SHelp {

	public SAbout(String name) {
		super(name);
		help.setImage(t3.imgMgr.getImage("about"));
	}

	@Override
	public void child_event(int event, int id) {
		if (event == 12 && info == 0) {
			tt.about.hide(true);
			tt.menu.show(true);
		}
	}
}
