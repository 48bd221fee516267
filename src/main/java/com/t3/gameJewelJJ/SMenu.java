/*
 * Hosts the menu UI and turns child event 12 into a move to another scene chosen by info. Values 0
 * to 5 lead to the store, the ranking tab of the charts, help, about, the achievement tab of the
 * charts and the more screen. Back shows the exit hint, and music follows pause and resume.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class SMenu extends Scene{

	MenuUi menu_ui;
	public SMenu(String name) {
		super(name);

		
		menu_ui =new MenuUi();	
		menu_ui.hide(false);
		addChild(menu_ui);

		info = -1;
	}

	@Override
	public void init() {
		
	}

	@Override
	public void enter() {
		tt.playMusic(Main.menuMusic);
		menu_ui.show(true);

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

	/**
	 * Set to -1 in the constructor and not changed in this class; event 12 does nothing while it
	 * lies outside 0 to 5.
	 */
	int info;
	@Override
	public void child_event(int event, int id) {
		switch(event){
		case 12:
			if(info==0){
				tt.menu.hide(true);
				tt.store.show(true);
			}else if(info==1){
				tt.menu.hide(true);
				tt.charts.show(true);
				// Both charts entries open the same scene and pick the tab through
				// RankingBack.showInfo; e.g. info 4 calls showInfo(1), which hides the charts
				// panel and shows the achievements.
				tt.charts.rankBack.showInfo(0);
			}else if(info==2){
				tt.menu.hide(true);
				tt.help.show(true);
			}else if(info==3){
				tt.menu.hide(true);
				tt.about.show(true);
			}else if(info==4){
				tt.menu.hide(true);
				tt.charts.show(true);
				tt.charts.rankBack.showInfo(1);
			}else if(info==5){
				tt.menu.hide(true);
				tt.more.show(true);
			}
			break;
		}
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
	        	tt.exit.show(true);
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
