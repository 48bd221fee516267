/*
 * One item cell in the store for item index id; it draws its level and forwards presses to its
 * chest. upDate copies the level for id from tt.storeInfo into state. paint draws the lock image
 * for STATE_1, or the item image with one, two or three stars for STATE_2 to STATE_4. Any other
 * level draws nothing, since the switch has no default.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class Goods extends Window {
	Image im[]; 
	int   id;
	int state;
	public static final int STATE_1 = 0;
	public static final int STATE_2 = 1;
	public static final int STATE_3 = 2;
	public static final int STATE_4 = 3;
	Chest chest;
	boolean focus;
	public Goods(int id,Chest chest) {
		this.id = id;
		this.chest = chest;
		// STATE_4 is only what paint sees before the first upDate replaces it.
		state = STATE_4;
		focus = false;
		im    = new Image[3];
		// Image names are 1-based: id 0 loads "lock1" and "prop1".
		im[0] = t3.imgMgr.getImage("lock"+(id+1));
		im[1] = t3.imgMgr.getImage("prop"+(id+1));
		im[2] = t3.imgMgr.getImage("star");
		this.setSize(im[1].width(), im[1].height());
		this.setAnchorf(0.5f, 0.5f);
	}

	@Override
	public void paint(Graphics g) {
		switch (state) {
		case STATE_1:
			g.drawImagef(im[0], this.width()/2, this.height()/2, 0.5f, 0.5f, 1, 1, 0, -1);//箱子
			break;
		case STATE_2:
			g.drawImagef(im[1], this.width()/2, this.height()/2, 0.5f, 0.5f, 1, 1, 0, -1);//物品
			g.drawImagef(im[2], 18, 77, 0, 0, 1, 1, 0, -1);//一级物品
			break;
		case STATE_3:
			g.drawImagef(im[1], this.width()/2, this.height()/2, 0.5f, 0.5f, 1, 1, 0, -1);//物品
			g.drawImagef(im[2], 18, 77, 0, 0, 1, 1, 0, -1);//二级物品
			// Each later star starts one pixel further left than an evenly spaced row would: 18,
			// then 17 plus the star width, then 16 plus twice the width.
			g.drawImagef(im[2], 17+im[2].width(), 77, 0, 0, 1, 1, 0, -1);
			break;
		case STATE_4:
			g.drawImagef(im[1], this.width()/2, this.height()/2, 0.5f, 0.5f, 1, 1, 0, -1);//物品
			g.drawImagef(im[2], 18, 77, 0, 0, 1, 1, 0, -1);//三级物品
			g.drawImagef(im[2], 17+im[2].width(), 77, 0, 0, 1, 1, 0, -1);
			g.drawImagef(im[2], 16+im[2].width()*2, 77, 0, 0, 1, 1, 0, -1);
			break;

		}
	}

	@Override
	public void upDate() {
		state = tt.storeInfo.getLevel(id);
	}

	@Override
	public void action_end(int id) {
	}

	@Override
	public void this_event(int event) {}

	@Override
	public void child_event(int event, int handle) {}

	@Override
	public void father_event(int event) {}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		// this.id is the item index; the touch's own id parameter shadows it and is not used.
		chest.down(this.id);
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

}
