/*
 * Shows a full-screen 800x480 overlay with an achievement picture chosen by id, optionally with a
 * number drawn over it. show(id) loads "achievement/achievement<id>.png" after freeing any earlier
 * picture. It also decides whether the shared ShowNumber child is visible and what it displays. A
 * touch release only raises a flag, and the next upDate hides the overlay. Every touch handler
 * returns true.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class Introduce extends Window{
	boolean down;
	int showId;
	Image image;
	ShowNumber sn;
	public Introduce() {
		down=false;
		showId=-1;
		image=null;
		// The number child is built once and reused; show(id) moves it and sets its value per
		// achievement.
		sn=new ShowNumber(t3.imgMgr.getImage("TheChartsNumberN"));
		sn.setAnchorf(0.5f, 0.5f);
		addChild(sn);
		setSize(800, 480);
		setAnchorf(0.5f, 0.5f);
		setPosition(800/2, 480/2);
		hide(false);
	}
	public void show(int id) {
		show(true);
		set_state(1);
		if(showId!=id){
			// The previous picture's image set is deleted before the next is loaded, so only one
			// achievement picture is held at a time.
			if(image!=null){
				t3.imgMgr.deleteImageset(image.getName());
				image=null;
			}
			image=t3.imgMgr.loadImage("achievement/achievement"+id+".png");
			// Only ids 8 and 19 show the number: 8 shows tt.storeInfo.eliminateCount at (408,317),
			// 19 shows tt.storeInfo.suicide at (408,315); every other id hides it.
			if(id==19||id==8){
				sn.show(false);
				if(id==8){
					sn.setPosition(408,317);
					sn.setNumber(tt.storeInfo.eliminateCount);
				}else{
					sn.setPosition(408, 315);
					sn.setNumber(tt.storeInfo.suicide);
				}
			}else
				sn.hide(false);
		}
	}
	@Override
	public void paint(Graphics g) {
		g.drawImagef(image, width()/2, height()/2,0.5f, 0.5f, 1, 1, 0, -1);
	}

	@Override
	public void upDate() {
		// The hide happens on the next upDate rather than inside the touch callback.
		if(down){
			hide(true);
			down=false;
		}
	}

	@Override
	public void action_end(int id) {

	}

	@Override
	public void this_event(int id) {

	}

	@Override
	public void child_event(int id, int information) {

	}

	@Override
	public void father_event(int id) {
		switch(id){
		// Event id 9 from the parent hides the overlay with hide(false), unlike the hide(true)
		// used after a touch.
		case 9:{
			hide(false);
		}break;
		default:
			break;
		}
	}

	@Override
	public boolean OnTouchPressed(int pointer, float x, float y) {
		return true;
	}

	@Override
	public boolean OnTouchMoved(int pointer, float x, float y) {
		return true;
	}

	@Override
	public boolean OnTouchReleased(int pointer, float x, float y) {
		down=true;
		return true;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent msg) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent msg) {
		return false;
	}

}
