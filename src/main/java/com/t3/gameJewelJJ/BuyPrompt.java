/*
 * A purchase confirmation window, 800 by 480 and centred at 400,240, that starts hidden. paint
 * dims the screen with tinted tiles, draws the pay panel, and adds the not-enough-gold banner when
 * jinbibuzu is true. Both buttons set tt.store.info to 3 and hide the prompt; only yes then calls
 * Main.startPay. All its touch handlers return true.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class BuyPrompt extends Window {
	Image back, hei, buzu;
	boolean jinbibuzu = false;
	Button yes, no;

	public BuyPrompt() {
		back = t3.imgMgr.getImage("pay_back");
		hei = t3.imgMgr.getImage("t3");
		buzu = t3.imgMgr.getImage("jinbibuzu");
		setSize(800, 480);
		setAnchorf(0.5f, 0.5f);
		setPosition(400,240);
		yes = new Button(319, 294, t3.imgMgr.getImage("pay_yes1"), t3.imgMgr
				.getImage("pay_yes2")) {
			@Override
			public void down(int handle) {
				tt.store.info = 3;
				// father() here is the prompt itself, because the button is its child.
				father().hide(true);
				Main.startPay();
			}
		};
		yes.setDownAction(-1);
		yes.setMoveAction(-1);
		yes.setUpAction(-1);
		no = new Button(482, 294, t3.imgMgr.getImage("pay_no1"), t3.imgMgr
				.getImage("pay_no2")) {
			@Override
			public void down(int handle) {
				tt.store.info = 3;
				father().hide(true);

			}
		};
		no.setDownAction(-1);
		no.setMoveAction(-1);
		no.setUpAction(-1);
		addChild(yes);
		addChild(no);
		hide(false);
	}

	@Override
	public void upDate() {

	}

	@Override
	public void paint(Graphics g) {

		// 13 columns by 64 is 832 and 8 rows by 64 is 512, so the tiles cover the whole 800 by 480
		// area.
		for (int i = 0; i < 8; i++) {
			for (int j = 0; j < 13; j++) {
				g.drawImage(hei, j * 64, i * 64, 0, 0, 1, 1, 0,
						0x88ffffff);
			}
		}
		g.drawImagef(back, 400, 240, 0.5f, 0.5f, 1, 1, 0, -1);
		if (jinbibuzu) {
			// The banner sits above the panel's centre, at y 174 against 240.
			g.drawImagef(buzu, 400, 174, 0.5f, 0.5f, 1, 1, 0, -1);
		}

	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {

		return true;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		
		return true;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		
		return true;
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
