/*
 * Pause dialog centred on the screen, with four controls stacked on its background: continue, new
 * game, back to menu and a music toggle. The three buttons call goOn, toPlay and menu, which do
 * nothing here and only take effect when a subclass overrides them, as GameUi does. The music
 * toggle flips tt.music through musicClose or musicOpen. Showing scales the dialog from 0.6 to
 * full size while it rotates from -30 to 0 and changes colour over 250 ms; hiding reverses the
 * rotation and colour but leaves the scale alone.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.action.Rotate;
import com.t3.action.Scale;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.Vector2;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.StateButton;
import com.t3.t3window.Window;

public class GamePause extends Window {
	Image back;
	Button goOn,newGame,menu;
	StateButton music;
	public GamePause() {
		back = t3.imgMgr.getImage("pauseback");
		this.setSize(back.width(), back.height());
		this.setAnchorf(0.5f, 0.5f);
		this.setPosition(400, 240);
		// Rows sit at height()/6 times 2 to 5, minus 20. The division is integer, so with a height
		// of 300 the continue button lands at 50*2-20 = 80.
		goOn   = new Button(this.width()/2,height()/6*2-20, t3.imgMgr.getImage("continue1"), t3.imgMgr.getImage("continue2")) {
			@Override
			public void down(int handle) {GamePause.this.goOn();}
		};
		newGame= new Button(this.width()/2,height()/6*3-20, t3.imgMgr.getImage("newgame1"), t3.imgMgr.getImage("newgame2")) {
			@Override
			public void down(int handle) {GamePause.this.toPlay();}
		};
        menu   = new Button(this.width()/2,height()/6*4-20, t3.imgMgr.getImage("backmenu1"), t3.imgMgr.getImage("backmenu2")) {
        	@Override
        	public void down(int handle) {GamePause.this.menu();}
		};
        music  = new StateButton(this.width()/2,height()/6*5-20,
        new Image[]{t3.imgMgr.getImage("pausemusicopen1"),t3.imgMgr.getImage("pausemusicclose1")}
        ){
    	@Override
    	public void state_change(int handle) {
			// The choice reads tt.music before the change, so a press while music is on closes it;
			// GameUi.showPause keeps the shown state in step, 0 for on and 1 for off.
			if (tt.music) {tt.musicClose();}
			else          {tt.musicOpen( );}
		}
		};
        music.setDownImage(t3.imgMgr.getImage("pausemusicopen2"),t3.imgMgr.getImage("pausemusicclose2"));
		goOn.setMoveAction(-1);newGame.setMoveAction(-1);
		menu.setMoveAction(-1); music.setMoveAction(-1);
		goOn.setDownAction(-1); newGame.setDownAction(-1);
		menu.setDownAction(-1); music.setDownAction(-1);
		goOn.setUpAction(-1);   newGame.setUpAction(-1);
		menu.setUpAction(-1);   music.setUpAction(-1);
		this.addChild(goOn);
		this.addChild(newGame);
		this.addChild(menu);
		this.addChild(music);
		// The dialog starts hidden, and this call comes before the show and hide actions are
		// attached.
		this.hide(false);
		ComboAction show = t3.cactMgr.create(true);
		show.addAction(   Scale.To(new Vector2(0.6f,0.6f),new Vector2(1,1), 250, 0));
		show.addAction(Rotate.To(-30, 0, 250, 0));
		show.addAction(Color.To(new Colour(0xFFFFFF), new Colour(0xFFFFFFFF), 250, 0));
		ComboAction hide = t3.cactMgr.create(true);
		hide.addAction(Rotate.To(0, -30, 250, 0));
		hide.addAction(Color.To(new Colour(0xFFFFFFFF), new Colour(0xFFFFFF), 250, 0));
		this.set_show_action(show.getID());
		this.set_hide_action(hide.getID());
	}
	@Override
	public void paint(Graphics g) {
		g.drawImage(back, 0, 0);
	}
	@Override
	public void upDate() {}
	@Override
	public void action_end(int id) {}
	@Override
	public void this_event(int event) {}
	@Override
	public void child_event(int event, int handle) {}
	@Override
	public void father_event(int event) {}
	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}
	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}
	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}
	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}
	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}
	public void menu() {}
	public void goOn() {}
	public void toPlay(){}
}
