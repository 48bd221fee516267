/*
 * Shows a background image and a back-to-menu button, both animated in on each entry. Pressing the
 * button or the Back key hides both parts, and child event 12 then hides this scene and shows the
 * menu. Unlike SHelp, no info value gates event 12, so every event 12 returns to the menu.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.ShowImage;

public class SMore extends Scene{
	
	ShowImage moreBack;
	Button backmenu;
	public SMore(String name) {
		super(name);
		moreBack = new ShowImage(400,240,t3.imgMgr.getImage("tuijianbeijing"));
        ComboAction ca = t3.cactMgr.create(true);

        ca.addAction(Scale.To(2.0f,2.0f,1,1,400,0));
        ca.addAction(Color.To(new Colour(0x00ffffff),new Colour(-1),400,0));
        moreBack.set_show_action(ca.getID());
        ca = t3.cactMgr.create(true);
        ca.addAction(Scale.To(1.0f,1.0f,2.0f,2.0f,400,0));
        ca.addAction(Color.To(new Colour(-1),new Colour(0x00ffffff),400,0));
        moreBack.set_hide_action(ca.getID());
        moreBack.hide(false);
        
        backmenu = new Button(700,438,t3.imgMgr.getImage("storebackmenu1"),t3.imgMgr.getImage("storebackmenu2")){
        	
				@Override
				public void down(int pointerId) {
					this.hide(true);
					SMore.this.moreBack.hide(true);
				}
	
		};
		
		ca = t3.cactMgr.create(true);
		// The first action holds the starting colour for 400, the length of the image's show
		// action, and the second changes it over 300 from 400 on, so the button follows the image.
		ca.addAction(Color.To(new Colour(0x00ffffff),new Colour(0x00ffffff),400,0));
		ca.addAction(Color.To(new Colour(0x00ffffff),new Colour(0xffffffff),300,400));
		backmenu.set_show_action(ca.getID());
		
		ca = t3.cactMgr.create(true);
		ca.addAction(Color.To(new Colour(-1),new Colour(0x00ffffff),200,0));
		backmenu.set_hide_action(ca.getID());

		addChild(backmenu);
		addChild(moreBack);
	}

	@Override
	public void child_event(int event, int id) {
		switch(event){
		case 12:
			// Any event 12 leaves, with no check on which child sent it or on the id.
			this.hide(true);
			tt.menu.show(true);
			break;
		}
	}

	@Override
	public void init() {

	}

	@Override
	public void enter() {
		moreBack.show(true);
		backmenu.show(true);
	}

	@Override
	public void exit() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void paint(Graphics g) {

	}

	@Override
	public void upDate() {

	}

	@Override
	public void action_end(int anim_id) {

	}

	@Override
	public boolean OnTouchPressed(int pointerId, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchMoved(int pointerId, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int pointerId, float x, float y) {
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		if(tt.exit!=null){
	        if (keyCode == KeyEvent.KEYCODE_BACK) {
	        	// Does the same as pressing backmenu; before SLogo creates tt.exit the key is not
	        	// handled.
	        	backmenu.hide(true);
	        	moreBack.hide(true);
	        	return true;
		    }
		}
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

}
