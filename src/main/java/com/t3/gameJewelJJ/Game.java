/*
 * Holds the in-game screen. It builds the board, timer, energy and cash panels as child windows,
 * publishes three of them through tt, and passes show and hide on to all four. When the board
 * reports event 12, the screen named by info (0 store, 1 charts, 2 menu) is shown and this window
 * is hidden.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class Game extends Window {
	GameWin      gWin;
	Watch        watch;
	Energy       energy;
	GameCash     cash;
	int info;
	public Game() {
		this.setSize(800, 480);
		gWin   = new GameWin();
		watch  = new Watch();
		energy = new Energy();
		cash   = new GameCash();
		
		// Storing the panels in tt lets code elsewhere reach them without a reference to this
		// window; gWin is not stored here.
		tt.energy  = energy;
		tt.watch   = watch;
		tt.cash    = cash;
		
		watch.hide(false);
		energy.hide(false);
		cash.hide(false);
		gWin.hide(false);
		// -1 matches none of the branches in child_event, so the board's event does nothing until
		// info is set; GameUi's menu() sets it to 2.
		info  = -1;
		addChild(cash);
		addChild(energy);
		addChild(gWin);
		addChild(watch);
	}
	@Override
	public void paint(Graphics g) {}
	@Override
	public void upDate() {}
	@Override
	public void show(boolean act) {
		gWin.show(true);
		watch.show(true);
		energy.show(true);
		cash.show(true);
	}
	@Override
	public void hide(boolean act) {
		gWin.hide(act);
		watch.hide(act);
		energy.hide(act);
		cash.hide(act);
	}
	@Override
	public void action_end(int id) {
		
	}
	@Override
	public void this_event(int event) {
		
	}
	@Override
	public void child_event(int event, int handle) {
		switch (event) {
		case 12:
			// the game board has finished hiding: go to the screen chosen in info
			if (handle==gWin.handle()) {
				if (info==0) {
					tt.store.show(true);
					tt.game.hide(true);
				}else if (info==1) {
					tt.charts.show(true);
					tt.charts.rankBack.showInfo(0);
					tt.game.hide(true);
				}else if (info==2) {
					tt.menu.show(true);
					tt.game.hide(true);
				}
			}
			break;
		}
	}
	@Override
	public void father_event(int event) {
		
	}
	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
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
