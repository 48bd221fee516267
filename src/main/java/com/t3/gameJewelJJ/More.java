/*
 * Shows a centred popup panel with help, about, exit, a music toggle and an ok button stacked
 * vertically. Help and about hide this popup and the menu and write 2 or 3 into tt.menu.info. Exit
 * shows tt.exit, and ok only hides the popup. While the popup is attached, show clears MenuUi's
 * key flag and hide sets it again. This keeps the menu buttons underneath from reacting. show also
 * syncs the music toggle with tt.music.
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

public class More extends Window {
	Image back;
	Button help;
	Button about;
	Button exit;
	StateButton music;
	Button ok;

	public More() {
		back=t3.imgMgr.getImage("moreback");
		setSize(back.width(),back.height());
		setAnchorf(0.5f, 0.5f);
		setPosition(400, 240);
		// The buttons sit at height/6 multiples with offsets of +30, +20, +10, 0 and -10, so they
		// are height/6 - 10 apart; a 360-high panel gives y = 90, 140, 190, 240, 290.
		help = new Button(width() /2, height()/6 *1+30,
				t3.imgMgr.getImage("helpbutton1"),
				t3.imgMgr.getImage("helpbutton2")) {

			@Override
			public void down(int pointer) {
				father().hide(true);
				tt.menu.menu_ui.hide(true);
				tt.menu.info=2;
			}
		};
		about = new Button(width()/2 , height()/6 * 2+20,
				t3.imgMgr.getImage("aboutbutton1"),
				t3.imgMgr.getImage("aboutbutton2")) {

			@Override
			public void down(int pointer) {
				father().hide(true);
				tt.menu.menu_ui.hide(true);
				tt.menu.info=3;
			}
		};
		exit = new Button(width() /2, height()/6 * 3+10,
				t3.imgMgr.getImage("exitgame1"),
				t3.imgMgr.getImage("exitgame2")) {

			@Override
			public void down(int pointer) {
				tt.exit.show(true);
			}
		};
		music = new StateButton(width() /2, height()/6 * 4,
				new Image[] {
						t3.imgMgr.getImage("musicopenbutton1"),
						t3.imgMgr.getImage("musicclosebutton1") }) {

			@Override
			public void state_change(int pointer) {
				if (tt.music)
					tt.musicClose();
				else
					tt.musicOpen();
			}

		};
		music.setDownImage(new Image[] {
				t3.imgMgr.getImage("musicopenbutton2"),
				t3.imgMgr.getImage("musicclosebutton2") });
		ok = new Button(width()/ 2, height()/6 * 5-10,
				t3.imgMgr.getImage("confirmbutton1"),
				t3.imgMgr.getImage("confirmbutton2")) {

			@Override
			public void down(int pointer) {
				father().hide(true);
			}
		};
		help.setMoveAction(-1);
		about.setMoveAction(-1);
		exit.setMoveAction(-1);
		music.setMoveAction(-1);
		ok.setMoveAction(-1);
		help.setDownAction(-1);
		about.setDownAction(-1);
		exit.setDownAction(-1);
		music.setDownAction(-1);
		ok.setDownAction(-1);
		help.setUpAction(-1);
		about.setUpAction(-1);
		exit.setUpAction(-1);
		music.setUpAction(-1);
		ok.setUpAction(-1);
		addChild(help);
		addChild(about);
		addChild(exit);
		addChild(music);
		addChild(ok);
		// Starting hidden with hide(false) means the popup is not visible until more.show(true);
		// the window has no parent yet, so the key update in hide is skipped.
		hide(false);
		{
			ComboAction show=t3.cactMgr.create(true);
			// Showing scales from 0.6 to 1, unrotates from -30 degrees and fades in, all over 250
			// ms; hiding rotates back to -30 and fades out.
			show.addAction(Scale.To(new Vector2(0.6f, 0.6f), new Vector2(1, 1), 250, 0));
			show.addAction(Rotate.To(-30, 0, 250, 0));
			show.addAction(Color.To(new Colour(0x00ffffff), new Colour(0xffffffff), 250, 0));
			ComboAction hide=t3.cactMgr.create(true);
			hide.addAction(Rotate.To(0, -30, 250, 0));
			hide.addAction(Color.To(new Colour(0xffffffff),new Colour(0x00ffffff), 250, 0));
			set_show_action(show.getID());
			set_hide_action(hide.getID());
		}
	}

	@Override
	public void paint(Graphics g) {
		g.drawImage(back, 0, 0);
	}

	@Override
	public void upDate() {

	}

	@Override
	public void show(boolean act) {
		// The father() check skips the key update while the panel has no parent, as during the
		// constructor's hide(false).
		if (father() != null)
			tt.menu.menu_ui.key = false;
		// State 0 pairs with the music-open images and state 1 with the music-closed images, in
		// the order passed to the constructor.
		if (tt.music)
			music.setState(0);
		else
			music.setState(1);
		super.show(act);
	}

	@Override
	public void hide(boolean act) {
		if (father() != null)
			tt.menu.menu_ui.key = true;
		super.hide(act);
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
