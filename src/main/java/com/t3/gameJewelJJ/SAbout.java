package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.ShowImage;

/**
 * About scene: the about page plus a button that goes back to the menu.
 */
public class SAbout extends Scene {

	AboutBcak back;
	ShowImage about;
	Button backmenu;

	public SAbout(String name) {
		super(name);
		back = new AboutBcak();

		about = new ShowImage(400, 240, t3.imgMgr.getImage("about"));
		ComboAction ca = t3.cactMgr.create(true);
		ca.addAction(Scale.To(2.0f, 2.0f, 1, 1, 400, 0));
		ca.addAction(Color.To(new Colour(0x00ffffff), new Colour(-1), 400, 0));
		about.set_show_action(ca.getID());
		ca = t3.cactMgr.create(true);
		ca.addAction(Scale.To(1.0f, 1.0f, 2.0f, 2.0f, 400, 0));
		ca.addAction(Color.To(new Colour(-1), new Colour(0x00ffffff), 400, 0));
		about.set_hide_action(ca.getID());
		about.hide(false);

		backmenu = new Button(700, 438, t3.imgMgr.getImage("storebackmenu1"), t3.imgMgr.getImage("storebackmenu2")) {
			@Override
			public void down(int pointerId) {
				SAbout.this.about.hide(true);
				this.hide(true);
				SAbout.this.info = 0;
			}
		};

		ca = t3.cactMgr.create(true);
		ca.addAction(Color.To(new Colour(0x00ffffff), new Colour(0x00ffffff), 400, 0));
		ca.addAction(Color.To(new Colour(0x00ffffff), new Colour(0xffffffff), 300, 400));
		backmenu.set_show_action(ca.getID());

		ca = t3.cactMgr.create(true);
		ca.addAction(Color.To(new Colour(-1), new Colour(0x00ffffff), 200, 0));
		backmenu.set_hide_action(ca.getID());

		backmenu.hide(true);
		backmenu.setDownAction(-1);
		backmenu.setMoveAction(-1);
		backmenu.setUpAction(-1);

		addChild(back);
		addChild(about);
		addChild(backmenu);

		info = -1;
	}

	@Override
	public void paint(Graphics g) {

	}

	@Override
	public void upDate() {

	}

	// 0: 返回菜单
	int info;

	@Override
	public void child_event(int event, int id) {
		switch (event) {
		case 12:
			if (info == 0) {
				tt.about.hide(true);
				tt.menu.show(true);
			}
			break;
		}
	}

	@Override
	public void init() {

	}

	@Override
	public void enter() {
		about.show(true);
		backmenu.show(true);
	}

	@Override
	public void exit() {

	}

	@Override
	public void pause() {
		tt.pauseMusic();
	}

	@Override
	public void resume() {
		tt.resumeMusic();
	}

	@Override
	public void action_end(int anim_id) {

	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		if (tt.exit != null) {
			// Back does the same as the button
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				backmenu.hide(true);
				about.hide(true);
				info = 0;
				return true;
			}
		}
		return false;
	}
}
