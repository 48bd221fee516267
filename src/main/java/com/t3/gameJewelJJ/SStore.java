/*
 * Runs the store scene: its constructor creates the store data, publishes it and a buy prompt
 * through tt, and loads the saved gold and store contents before building the UI. Child event 12
 * leaves the store for the menu when info is 0, or for the game when info is 1. Music follows
 * pause and resume, and enter starts the store music.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class SStore extends Scene{

	/**
	 * -1 until assigned; event 12 ignores every value except 0 and 1.
	 */
	int info;
	StoreUi store_Ui;
	StoreInfo storeInfo;
	BuyPrompt bp;
	public SStore(String name){
		super(name);
		info = -1;
		
		storeInfo = new StoreInfo();
		tt.storeInfo = storeInfo;
		tt.storeInfo.readGold();
		tt.storeInfo.readStore();
		

		store_Ui = new StoreUi();
		store_Ui.hide(false);

		bp = new BuyPrompt();
		tt.bp = bp;
		
		addChild(store_Ui);
		addChild(bp);
	}
	
	@Override
	public void init() {
		
	}

	@Override
	public void enter() {

		tt.playMusic(Main.storeMusic);
		store_Ui.show(true);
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
		Main.startAD(1);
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
	public void child_event(int event, int id) {
		switch(event){
		case 12:
			if(info==0){
				tt.menu.show(true);
				tt.store.hide(true);
			}else if(info==1){
				tt.game.show(true);
				tt.store.hide(true);
			}
			break;
		}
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
	        	bp.hide(false);
	        	// Setting info to 0 makes the next event 12 return to the menu; the buy prompt is
	        	// hidden first.
	        	tt.store.info = 0;
	        	store_Ui.hide(true);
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
