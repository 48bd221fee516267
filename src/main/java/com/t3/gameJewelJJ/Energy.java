/*
 * A 280 by 95 window anchored at its bottom-left at 10,475. The show action slides it in from x
 * -290, overshooting to 20 before settling at 10; the hide action reverses that. add raises one
 * colour's fill. When a fill reaches 1 it resets to 0 and calls a tt.array method chosen by
 * colour, passing tt.storeInfo's level plus one. Each bar is drawn with a rect whose width is the
 * fill times the bar image's width.
 */
package com.t3.gameJewelJJ;

import com.t3.action.ComboAction;
import com.t3.action.Move;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.Rect;
import com.t3.t3opengl.Size;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

/**
 * One energy bar per jewel colour. A full bar empties and fires that colour's skill.
 */
public class Energy extends Window {
	Image back;
	Image bar[] = new Image[5];
	Rect rect[] = new Rect[5];
	float energy[] = new float[5];

	public Energy() {
		back = t3.imgMgr.getImage("energyback");
		for (int i = 0; i < bar.length; i++) {
			bar[i] = t3.imgMgr.getImage("energybar" + (i + 1));
			rect[i] = new Rect();
			rect[i].setSize(new Size(0, bar[i].height()));
		}
		this.setSize(280, 95);
		this.setAnchorf(0, 1);
		this.setPosition(10, 475);

		ComboAction show = t3.cactMgr.create(true);
		// 0 to 330 ms moves from -290 to 20, then 330 to 430 ms settles back to 10.
		show.addAction(Move.To(-290, 475, 20, 475, 330, 0));
		show.addAction(Move.To(20, 475, 10, 475, 100, 330));
		this.set_show_action(show.getID());

		ComboAction hide = t3.cactMgr.create(true);
		hide.addAction(Move.To(10, 475, 20, 475, 100, 0));
		// The small outward move runs first (0 to 100 ms), then the slide off to -290 (100 to 430
		// ms).
		hide.addAction(Move.To(20, 475, -290, 475, 330, 100));
		this.set_hide_action(hide.getID());
	}

	public void init() {
		for (int i = 0; i < energy.length; i++) {
			// init clears every fill and empties every bar's rect.
			energy[i] = 0;
			rect[i].setWidth(0);
		}
	}

	public void add(int color, float amount) {
		energy[color] += amount;
		if (energy[color] >= 1) {
			// Any excess is dropped: 0.8 plus 0.5 ends at 0, not 0.3.
			energy[color] = 0;
			// 技能等级
			int level = tt.storeInfo.getLevel(color) + 1;
			switch (color) {
			case 0:
				tt.array.addCash(level);
				break;
			case 1:
				tt.array.changeType(0, level);
				break;
			case 2:
				tt.array.changeType(1, level);
				break;
			case 3:
				tt.array.changeType(2, level);
				break;
			case 4:
				tt.array.changeColor(level);
				break;
			}
		}
		// Updated on every add, e.g. a 200 px bar at 0.25 gives 50 px.
		rect[color].setWidth(bar[color].width() * energy[color]);
	}

	@Override
	public void paint(Graphics g) {
		g.drawImage(back, 0, 0);
		// bars under the title, one under the other
		for (int i = 0; i < bar.length; i++) {
			// Bars start at y 24, 14 px apart, so the fifth is at 80.
			g.drawImagef(bar[i], rect[i], 30, 24 + 14 * i, 0, 0, 1, 1, 0, -1);
		}
	}
}
