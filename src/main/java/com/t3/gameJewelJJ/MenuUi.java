/*
 * Builds the main menu: a play button, a sliding layer holding the more and trophy buttons, a
 * title, a level panel, a more-games button and two popups. Button taps write a choice code into
 * tt.menu.info and hide an ancestor window. The shared key flag gates the play, more and trophy
 * taps; the More popup clears that flag while it is open. show and hide pass the request on to the
 * animated children. The menu itself hides only when the layer or play button reports event 12
 * through child_event.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.action.Move;
import com.t3.action.Scale;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.t3.t3window.ShowImage;
import com.t3.t3window.Window;

public class MenuUi extends Window {
	Button play;
	Button moreButton;
	Button trophy;
	Button moreGame;
	Layer layer;
	ShowImage title;
	ShowImage levelback;
	ShowNumber level;
	More more;
	Recommend recommend;
	ShowImage showNew;
	/**
	 * Set to false by More.show and back to true by More.hide while that popup is attached.
	 */
	boolean key;
	/**
	 * When true, the next trophy tap clears it, writes 4 instead of 1 to tt.menu.info and hides
	 * the "new" badge.
	 */
	boolean New;

	public MenuUi() {
		setSize(800, 480);
		key = true;
		New = false;
		play = new Button(800, 480,
				t3.imgMgr.getImage("playbutton1"),
				t3.imgMgr.getImage("playbutton2")) {
			@Override
			public void down(int pointer) {
				// Taps are ignored while key is false, meaning the More popup is open.
				if (key) {
					father().hide(true);
					tt.menu.info = 0;
				}
			}
		};
		moreButton = new Button(0, 95, t3.imgMgr.getImage("morebutton1"),
				t3.imgMgr.getImage("morebutton2")) {
			@Override
			public void down(int pointer) {
				if (key)
					more.show(true);
			}

		};
		showNew = new ShowImage(42, 12, t3.imgMgr.getImage("new")){

			@Override
			public void action_end(int id) {
				play_action(id,1);
			}
			
		};
		showNew.hide(true);
		trophy = new Button(146, 95, t3.imgMgr.getImage("trophybutton1"),
				t3.imgMgr.getImage("trophybutton2")) {
			@Override
			public void down(int pointer) {
				if (key){
					if(New){
						New=false;
						tt.menu.info=4;
						showNew.hide(false);
					}
					else
						tt.menu.info = 1;
					// Hides the grandparent: the button's parent is the layer, so
					// father().father() is this menu.
					father().father().hide(true);
				}
			}
		};
		moreGame = new Button(800, 0, t3.imgMgr.getImage("more1"),
				t3.imgMgr.getImage("more2")) {
			@Override
			public void down(int pointer) {
				// Unlike the other buttons, this one is not gated by key.
				tt.menu.menu_ui.recommend.show(true);
			}
		};
		trophy.addChild(showNew);
		play.setMoveAction(-1);
		moreButton.setMoveAction(-1);
		trophy.setMoveAction(-1);
		moreGame.setMoveAction(-1);
		play.setDownAction(-1);
		moreButton.setDownAction(-1);
		trophy.setDownAction(-1);
		moreGame.setDownAction(-1);
		play.setUpAction(-1);
		moreButton.setUpAction(-1);
		trophy.setUpAction(-1);
		moreGame.setUpAction(-1);
		play.setAnchorf(1f, 1f);
		moreButton.setAnchorf(0, 1f);
		trophy.setAnchorf(0, 1f);
		moreGame.setAnchorf(1f, 0);
		// The layer spans 273x95 and is anchored at its bottom-left corner at (0,480), so its
		// children sit along the bottom-left edge.
		layer = new Layer(0, 480, 273, 95, 0, 1f);
		layer.addChild(moreButton);
		layer.addChild(trophy);
		{
			ComboAction ca = t3.cactMgr.create(true);
			// The layer slides in from x=-300 to x=0 and out again over 300 ms; play and moreGame
			// slide the same way between x=1100 and x=800.
			ca.addAction(Move.To(-300, 480, 0, 480, 300, 0));
			layer.set_show_action(ca.getID());
			ca = t3.cactMgr.create(true);
			ca.addAction(Move.To(0, 480, -300, 480, 300, 0));
			layer.set_hide_action(ca.getID());
			ca = t3.cactMgr.create(true);
			ca.addAction(Move.To(1100, 480, 800, 480, 300, 0));
			play.set_show_action(ca.getID());
			ca = t3.cactMgr.create(true);
			ca.addAction(Move.To(800, 480, 1100, 480, 300, 0));
			play.set_hide_action(ca.getID());
			ca = t3.cactMgr.create(true);
			ca.addAction(Move.To(1100, 0, 800, 0, 300, 0));
			moreGame.set_show_action(ca.getID());
			ca = t3.cactMgr.create(true);
			ca.addAction(Move.To(800, 0, 1100, 0, 300, 0));
			moreGame.set_hide_action(ca.getID());
			
			ca = t3.cactMgr.create(true);
			// Two scale steps make the "new" badge pulse: it grows from 0.8 to 1.3 in 200 ms, then
			// shrinks back, starting at 200 ms.
			ca.addAction(Scale.To(0.8f, 0.8f, 1.3f, 1.3f, 200, 0));
			ca.addAction(Scale.To(1.3f, 1.3f, 0.8f, 0.8f, 200, 200));
			showNew.set_show_action(ca.getID());
		}
		
		title = new ShowImage(400, 120, t3.imgMgr.getImage("menu_name"));
		addChild(title);

		
		levelback = new ShowImage(400, 480,
				t3.imgMgr.getImage("levelback"));
		levelback.setAnchorf(0.5f, 1);
		addChild(levelback);
		level = new ShowNumber(115, 46, t3.imgMgr.getImage("levelN"));
		level.interval = -10;
		level.setAnchorf(0.5f, 0.5f);
		level.setNumber(9);
		levelback.addChild(level);
		{
			ComboAction ca = t3.cactMgr.create(true);
			// The panel stays fully transparent for 300 ms, then fades to opaque over 300 ms,
			// starting at 800 ms.
			ca.addAction(Color.To(new Colour(0x00ffffff), new Colour(
					0x00ffffff), 300, 0));
			ca.addAction(Color.To(new Colour(0x00ffffff), new Colour(
					0xffffffff),
					300, 800));
			levelback.set_show_action(ca.getID());
			ca = t3.cactMgr.create(true);
			ca.addAction(Color.To(new Colour(0xffffffff),
					new Colour(0x00ffffff), 300, 0));
			levelback.set_hide_action(ca.getID());
		}
		{
			ComboAction ca = t3.cactMgr.create(true);
			// The title stays transparent for 400 ms, then fades in over 500 ms while shrinking
			// from 1.2 to 1.
			ca.addAction(Color.To(new Colour(0x00ffffff), new Colour(
					0x00ffffff), 400, 0));
			ca.addAction(Color.To(new Colour(0x00ffffff), new Colour(
					0xffffffff), 500, 400));
			ca.addAction(Scale.To(1.2f, 1.2f, 1, 1, 500, 400));
			title.set_show_action(ca.getID());
			ca = t3.cactMgr.create(true);
			ca.addAction(Color.To(new Colour(0xffffffff),
					new Colour(0x00ffffff), 400, 0));
			title.set_hide_action(ca.getID());
		}

		more = new More();
		recommend = new Recommend();
		addChild(play);
		addChild(layer);
		addChild(more);
		addChild(recommend);
		addChild(moreGame);
	}

	@Override
	public void paint(Graphics g) {

	}

	@Override
	public void upDate() {

	}

	@Override
	public void show(boolean act) {
		// The menu window appears at once; only its children use the act flag.
		super.show(false);
		layer.show(act);
		play.show(act);
		title.show(act);
		levelback.show(act);
		moreGame.show(act);
	}

	@Override
	public void hide(boolean act) {
		layer.hide(act);
		play.hide(act);
		title.hide(act);
		levelback.hide(act);
		moreGame.hide(act);
	}

	@Override
	public void action_end(int id) {

	}

	@Override
	public void this_event(int id) {

	}

	@Override
	public void child_event(int id, int information) {
		switch (id) {
		case 12:{
			// information carries the reporting child's handle, so only the layer and play button
			// end the menu's own visibility.
			if(information==layer.handle()||information==play.handle())
				super.hide(false);
		}break;
		default:
			break;
		}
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
