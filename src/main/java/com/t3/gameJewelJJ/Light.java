/*
 * Draws a light image centred on x,y. Showing it fades the alpha up to full over 200 ms, and
 * hiding it fades down over 300 ms; the colour bits stay white. It starts hidden, with no
 * animation. paint sets blend mode 2 for the image, then sets mode 1 again.
 */
package com.t3.gameJewelJJ;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

// 加光，淡入淡出
public class Light extends Window {
	Image light;

	public Light(float x, float y, Image light) {
		this.light = light;
		this.setSize(light.width(), light.height());
		this.setAnchorf(0.5f, 0.5f);
		this.setPosition(x, y);
		ComboAction ca = t3.cactMgr.create(true);
		ca.addAction(Color.To(new Colour(0x00ffffff), new Colour(-1), 200, 0));
		this.set_show_action(ca.getID());
		ca = t3.cactMgr.create(true);
		ca.addAction(Color.To(new Colour(-1), new Colour(0x00ffffff), 300, 0));
		this.set_hide_action(ca.getID());
		this.hide(false);
	}

	@Override
	public void paint(Graphics g) {
		g.setBlend(2);
		g.drawImage(light, 0, 0);
		g.setBlend(1);
	}
}
