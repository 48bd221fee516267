/*
 * A 459 by 408 window, the board's size, that paints jewelback at its origin.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

// 棋盘背景
public class JewelBack extends Window {
	Image back;

	public JewelBack() {
		back = t3.imgMgr.getImage("jewelback");
		this.setSize(459, 408);
	}

	@Override
	public void paint(Graphics g) {
		g.drawImage(back, 0, 0);
	}
}
