/*
 * Centre-anchored window, hidden at first, that spins its image about its own middle.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

// 加时间时表盘后的光芒，慢慢旋转
public class WatchRay extends Window {
	Image ray;
	float rotate;

	public WatchRay() {
		ray = t3.imgMgr.getImage("watchray");
		this.setSize(ray.width(), ray.height());
		this.setAnchorf(0.5f, 0.5f);
		this.hide(false);
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(ray, width() / 2, height() / 2, 0.5f, 0.5f, 1, 1, rotate, -1);
	}

	@Override
	public void upDate() {
		// At 0.03 degrees per ms a full turn takes 12 s; the modulo keeps the angle within 0 to
		// 360.
		rotate = (rotate + MainGame.lastTime() * 0.03f) % 360;
	}
}
