/*
 * Banner centred on its anchor, hidden at first. Showing it plays a grow-and-fade-in combo, and
 * hiding it plays a fade-out.
 */
package com.t3.gameJewelJJ;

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
		// Half of 459x408, so the banner's centre sits at (229.5, 204).
		this.setPosition(459 / 2f, 408 / 2f);
		ComboAction ca = t3.cactMgr.create(true);
		// Starts at double size and shrinks to normal over 300 ms while fading from transparent
		// white to opaque.
		ca.addAction(Scale.To(2f, 2f, 1f, 1f, 300, 0));
		ca.addAction(Color.To(new Colour(0x00ffffff), new Colour(-1), 300, 0));
		// A no-op scale from 300 to 1000 ms holds the banner at full size, stretching the show
		// action to one second.
		ca.addAction(Scale.To(1f, 1f, 1f, 1f, 700, 300));
		this.set_show_action(ca.getID());
		ca = t3.cactMgr.create(true);
		// Fades out over 300 ms.
		ca.addAction(Color.To(new Colour(-1), new Colour(0x00ffffff), 300, 0));
		this.set_hide_action(ca.getID());
		this.hide(false);
	}

	@Override
	public void paint(Graphics g) {
		g.drawImage(back, 0, 0);
	}

	@Override
	public void this_event(int event) {
		if (event == 10) {
			this.hide(true);
		}
	}
}
