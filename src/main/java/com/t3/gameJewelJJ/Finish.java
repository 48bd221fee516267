/*
 * Results dialog with three buttons: back to menu, replay and submit. It fills in the score, the
 * counters, earned and total gold, and level progress. The parent drives it through this_event.
 * One event fills every value from tt.array, tt.storeInfo and tt.theCharts. Others reset the level
 * display, set or clear the parent GameUi's shield flag, or hide the new-record badge. isNew is
 * set when the values are filled; the submit button reads it later to decide whether to call
 * MainGame.Dialog.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.action.Rotate;
import com.t3.action.Scale;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.Vector2;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.ShowImage;
import com.t3.t3window.Window;

/**
 * 完成界面
 */
public class Finish extends Window {
	Image imback = t3.imgMgr.getImage("finishback");
	Button backmenu, newgame, OK;
	ProgressBar bar;
	ShowNumber fraction, maxFraction, doubleCount, criticalCount, faultCount,
			gold, allGold, lavelScale, lavelGrade;
	ShowImage finishNew;
	boolean isNew;

	public Finish() {
		setSize(imback.width(), imback.height());
		setAnchorf(0.5f, 0.5f);
		setPosition(400, 240);
		// The three buttons share y 376, at the image centre minus 162, minus 10 and plus 150.
		backmenu = new Button(imback.width() / 2.0f - 152 - 10, 376, t3.imgMgr
				.getImage("storebackmenu1"), t3.imgMgr
				.getImage("storebackmenu2")) {
			@Override
			public void down(int flag) {
				// father() is this Finish. The game window is also hidden, with info set to 2 here
				// and to 1 by submit.
				father().hide(true);
				tt.game.game.hide(true);
				tt.game.game.info = 2;
			}
		};
		backmenu.setMoveAction(-1);
		backmenu.setDownAction(-1);
		backmenu.setUpAction(-1);
		newgame = new Button(imback.width() / 2.0f + 160 - 10, 376, t3.imgMgr
				.getImage("recur1"), t3.imgMgr.getImage("recur2")) {
			@Override
			public void down(int flag) {
				father().hide(true);
				// Replay hides only this dialog and restarts through gWin, leaving the game window
				// as it is.
				tt.game.game.gWin.play();
			}
		};
		newgame.setMoveAction(-1);
		newgame.setDownAction(-1);
		newgame.setUpAction(-1);
		OK = new Button(imback.width() / 2.0f - 10, 376, t3.imgMgr
				.getImage("submit1"), t3.imgMgr.getImage("submit2")) {
			@Override
			public void down(int flag) {
				father().hide(true);
				// Both branches hide the game window with info 1; a new record first calls
				// MainGame.Dialog with Main.name.
				if (Finish.this.isNew) {
					MainGame.Dialog(Main.name);
					tt.game.game.hide(true);
					tt.game.game.info = 1;
				} else {
					tt.game.game.hide(true);
					tt.game.game.info = 1;
				}

			}
		};
		OK.setMoveAction(-1);
		OK.setDownAction(-1);
		OK.setUpAction(-1);
		bar = new ProgressBar();
		bar.setPosition(90, 324);
		fraction = new ShowNumber(185, 66, t3.imgMgr.getImage("finishN"));
		maxFraction = new ShowNumber(185, 95, t3.imgMgr.getImage("finishN"));
		doubleCount = new ShowNumber(185, 135, t3.imgMgr.getImage("finishN"));
		criticalCount = new ShowNumber(415, 135, t3.imgMgr.getImage("finishN"));
		faultCount = new ShowNumber(185, 165, t3.imgMgr.getImage("finishN"));
		gold = new ShowNumber(185, 207, t3.imgMgr.getImage("finishN"));
		allGold = new ShowNumber(185, 236, t3.imgMgr.getImage("finishN"));
		lavelScale = new ShowNumber(510, 334, t3.imgMgr.getImage("scaleN"));
		lavelGrade = new ShowNumber(153, 305, t3.imgMgr.getImage("endlevelN"));
		criticalCount.setAnchorf(0, 0);
		doubleCount.setAnchorf(0, 0);
		faultCount.setAnchorf(0, 0);
		fraction.setAnchorf(0, 0);
		maxFraction.setAnchorf(0, 0);
		gold.setAnchorf(0, 0);
		allGold.setAnchorf(0, 0);
		lavelScale.setAnchorf(1.0f, 0.5f);
		lavelGrade.setAnchorf(0.f, 0.5f);
		finishNew = new ShowImage(410, 230, t3.imgMgr.getImage("finishnew"));
		finishNew.hide(false);
		// Badge action: the colour is held unchanged for 250, then the scale goes from 1.9 to 1
		// and the colour changes, both over 500 starting at 250.
		ComboAction show = t3.cactMgr.create(true);
		show.addAction(Color.To(new Colour(0x00ffffff), new Colour(0x00ffffff),
				250, 0));
		show.addAction(Scale.To(new Vector2(1.9f, 1.9f), new Vector2(1, 1), 500,
				250));
		show.addAction(Color.To(new Colour(0x00ffffff),
				new Colour(0xffffffff), 500, 250));
		finishNew.set_show_action(show.getID());
		addChild(OK);
		addChild(backmenu);
		addChild(newgame);
		addChild(criticalCount);
		addChild(doubleCount);
		addChild(faultCount);
		addChild(fraction);
		addChild(maxFraction);
		addChild(gold);
		addChild(allGold);
		addChild(lavelScale);
		lavelScale.interval = -10;
		lavelScale.setNumber(100);
		addChild(lavelGrade);
		lavelGrade.interval = -10;
		lavelGrade.setNumber(900);
		addChild(finishNew);
		addChild(bar);
		show = t3.cactMgr.create(true);
		show.addAction(Scale.To(new Vector2(0.6f, 0.6f), new Vector2(1.f, 1.f),
				250, 0));
		show.addAction(Rotate.To(-30, 0, 250, 0));
		show.addAction(Color.To(new Colour(0x00ffffff), new Colour(0xffffffff),
				250, 0));
		ComboAction hide = t3.cactMgr.create(true);
		hide.addAction(Rotate.To(0, -30, 250, 0));
		hide.addAction(Color.To(new Colour(0xffffffff),
				new Colour(0x00ffffff), 250, 0));
		set_show_action(show.getID());
		set_hide_action(hide.getID());
		// The dialog starts hidden; it is never shown from inside this class.
		hide(false);
	}

	@Override
	public void action_end(int flag) {
	}

	@Override
	public void child_event(int event, int flag) {
	}

	@Override
	public void father_event(int event) {
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float touchX, float touchY) {
		return true;
	}

	@Override
	public boolean OnTouchPressed(int id, float touchX, float touchY) {
		return true;
	}

	@Override
	public boolean OnTouchReleased(int id, float touchX, float touchY) {
		return true;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImage(imback, 0, 0);
	}

	@Override
	public void this_event(int event) {
		// Events are ignored when there is no parent. Otherwise the parent is cast to GameUi, and
		// any other type throws ClassCastException. Case 9 clears the shield and case 13 sets it.
		if (father() != null)
			switch (event) {
			case 9:
				((GameUi) father()).shield = false;
				break;
			case 13:
				((GameUi) father()).shield = true;
				// Case 13 resets the level display: the grade comes from storeInfo, while the
				// percentage and the bar go back to 0.
				lavelGrade.setNumber(tt.storeInfo.getLevel());
				lavelScale.setNumber(0);
				bar.scale = 0;
				break;
			case 10:
				// Each counter is set to 0 and then to its result through the two-argument
				// setNumber with 500, 300 or 200. maxFraction and allGold get only the
				// one-argument form.
				criticalCount.setNumber(0);
				doubleCount.setNumber(0);
				faultCount.setNumber(0);
				fraction.setNumber(0);
				maxFraction.setNumber(tt.theCharts.getMaxScore());
				gold.setNumber(0);
				allGold.setNumber(tt.storeInfo.getGold());
				criticalCount.setNumber(tt.array.rage_count, 500);
				doubleCount.setNumber(tt.array.max_double_count, 300);
				faultCount.setNumber(tt.array.error_count, 200);
				fraction.setNumber(tt.array.score, 500);
				gold.setNumber(tt.array.cash, 500);
				// The cast makes this float division: 30 of 120 experience gives 0.25, shown as
				// 25. A maximum of 0 gives Infinity, shown as Integer.MAX_VALUE, or NaN when
				// experience is also 0, shown as 0.
				float s = (float) tt.storeInfo.getExperience()
						/ tt.storeInfo.getMaxExperience();
				lavelScale.setNumber((int) (s * 100), 500);
				bar.setScale(s);
			
				// Kept in a field because the submit button reads it when pressed.
				isNew = tt.theCharts.isNew(tt.array.score);
				if (isNew) {
					finishNew.show(true);
				}
				break;
			case 12:
				// Only this event hides the badge; case 10 shows it on a new record but never
				// hides it.
				finishNew.hide(false);
				break;
			}
	}

	@Override
	public void upDate() {
	}
}
