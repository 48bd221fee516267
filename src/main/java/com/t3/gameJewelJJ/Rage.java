/*
 * A 459 by 408 board-sized window that paints the rage image. Showing it fades the alpha from 0 to
 * full over 300 ms, and hiding it fades back down over 300 ms. 0x00ffffff and -1 differ only in
 * the alpha byte.
 */
package com.t3.gameJewelJJ;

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
}
