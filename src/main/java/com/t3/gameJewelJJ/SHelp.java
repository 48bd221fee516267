/*
 * Shows the help image with a back-to-menu button, each with its own show and hide animation.
 * Leaving takes two steps: the button press or the Back key hides both parts and sets info to 0,
 * and a later child event 12 then hides this scene and shows the menu. Music is paused and resumed
 * along with the scene.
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

public class SHelp extends Scene{

	ShowImage help;
	Button backmenu;
	public SHelp(String name) {
		super(name);

		help = new ShowImage(400,240,t3.imgMgr.getImage("help"));
        ComboAction ca = t3.cactMgr.create(true);

        ca.addAction(Scale.To(2.0f,2.0f,1,1,400,0));
        ca.addAction(Color.To(new Colour(0x00ffffff),new Colour(-1),400,0));
        help.set_show_action(ca.getID());
        ca = t3.cactMgr.create(true);
        ca.addAction(Scale.To(1.0f,1.0f,2.0f,2.0f,400,0));
        ca.addAction(Color.To(new Colour(-1),new Colour(0x00ffffff),400,0));
        help.set_hide_action(ca.getID());
        help.hide(false);
		
        backmenu = new Button(700,438,t3.imgMgr.getImage("storebackmenu1"),t3.imgMgr.getImage("storebackmenu2")){
        	
				@Override
				public void down(int pointerId) {
					SHelp.this.help.hide(true);
					this.hide(true);
					// Setting info to 0 lets the next event 12 in child_event switch to the menu.
					// Until then (-1, set on each entry) event 12 does nothing.
					SHelp.this.info = 0;
				}
		};
		
		// The first action holds the starting colour for 400, the length of the help image's show
		// action, and the second changes it over 300 from 400 on, so the button follows the image.
		ca = t3.cactMgr.create(true);
		ca.addAction(Color.To(new Colour(0x00ffffff),new Colour(0x00ffffff),400,0));
		ca.addAction(Color.To(new Colour(0x00ffffff),new Colour(0xffffffff),300,400));
		backmenu.set_show_action(ca.getID());
		
		ca = t3.cactMgr.create(true);
		ca.addAction(Color.To(new Colour(-1),new Colour(0x00ffffff),200,0));
		backmenu.set_hide_action(ca.getID());
		
		// The button starts hidden; enter shows it again on every entry.
		backmenu.hide(true);
		backmenu.setDownAction(-1);
		backmenu.setMoveAction(-1);
		backmenu.setUpAction(-1);
		
		addChild(help);
		addChild(backmenu);
		
		info = -1;
	}

	@Override
	public void paint(Graphics g) {
		
	}

	@Override
	public void upDate() {
		
	}

	int info;
	@Override
	public void child_event(int event, int id) {
		switch(event){
		case 12:
			if(info==0){
				tt.help.hide(true);
				tt.menu.show(true);
			}
			break;
		}
	}

	@Override
	public void init() {
		
	}

	/**
	 * Both parts are hidden when leaving, so every entry shows them again, and event 12 waits for
	 * the next press again.
	 */
	@Override
	public void enter(){
		info = -1;
		help.show(true);
		backmenu.show(true);
	}

	@Override
	public void exit() {
		
	}

	@Override
	public void pause() {
		tt.pauseMusic();
	}

	@Override
	public void resume() {
		tt.resumeMusic();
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
		// Back has the same effect as pressing backmenu: both parts hide and info becomes 0, so
		// the next event 12 returns to the menu; before SLogo creates tt.exit the key is not
		// handled.
		if(tt.exit!=null){
	        if (keyCode == KeyEvent.KEYCODE_BACK) {
	        	backmenu.hide(true);
	        	help.hide(true);
	        	info = 0;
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
