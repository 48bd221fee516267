/*
 * Draws a banner anchored at its top centre at (400,0). A second image, the achievement field, is
 * drawn hanging below the banner's bottom edge. The show action fades the banner in over 200 ms
 * and holds it opaque for 3000 ms. When the window receives event 10 it hides with a 200 ms
 * fade-out. It starts hidden, and all touch and key handlers return false.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class NewAchievement extends Window{
	Image image;
	Image achievement;
	public NewAchievement() {
		image=t3.imgMgr.getImage("newachievement");
		achievement=null;
		setPosition(400, 0);
		setSize(image.width(), image.height());
		setAnchorf(0.5f, 0.0f);
		{
			ComboAction ca=t3.cactMgr.create(true);
			ca.addAction(Color.To(new Colour(0x00ffffff),new Colour(0xffffffff), 200, 0));
			ca.addAction(Color.To(new Colour(0xffffffff),new Colour(0xffffffff), 3000, 200));
			set_show_action(ca.getID());
			ca=t3.cactMgr.create(true);
			ca.addAction(Color.To(new Colour(0xffffffff),new Colour(0x00ffffff), 200, 0));
			set_hide_action(ca.getID());
		}
		
		hide(false);
	}
	@Override
	public void paint(Graphics g) {
		// The achievement image is anchored at its top centre at the banner's bottom edge, then
		// the banner is drawn over it.
		g.drawImagef(achievement, width()/2, height(), 0.5f, 0.0f, 1, 1, 0, -1);
		g.drawImage(image, 0, 0);
	}

	@Override
	public void upDate() {

	}

	@Override
	public void action_end(int id) {

	}

	@Override
	public void this_event(int id) {
		switch(id){
		// Event 10 starts the animated hide.
		case 10:
		{
			hide(true);
		}break;
		default:
			break;
		}
	}

	@Override
	public void child_event(int id, int information) {

	}

	@Override
	public void father_event(int id) {

	}

	@Override
	public boolean OnTouchPressed(int pointer, float x, float y) {
		
		return false;
	}

	@Override
	public boolean OnTouchMoved(int pointer, float x, float y) {
		
		return false;
	}

	@Override
	public boolean OnTouchReleased(int pointer, float x, float y) {
		
		return false;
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
