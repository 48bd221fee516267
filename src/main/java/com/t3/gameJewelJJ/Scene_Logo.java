/*
 * Shows every image in the assets folder logo one after another, then hands over to the loading
 * scene. Each image fades in over show, holds for time and fades out over hide. A single timer
 * drives a three-phase counter in upDate, and paint draws im[count] centred with the colour set
 * there. With no logo assets, enter switches straight to loading.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.TimerMgr;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

import java.io.IOException;

public class Scene_Logo extends Scene {

	Image[] im;
	
	String[] name = null;
	
	int show = 300;
	
	int time = 1500;
	
	int hide = 500;
	
	/**
	 * Phase of the current image: 0 fades in, 1 holds and 2 fades out.
	 */
	int state = 0;
	
	/**
	 * One timer, requested at construction, is reused for every phase of every image.
	 */
	int timerId = t3.timerMgr.request_timer();
	
	int count = 0;
	
	float alpha = 0.0f;
	
	Colour colour = new Colour(0x00ffffff);
	
	public Scene_Logo(){
		super("logo");
		
		load();
	}
	
	public void load(){
		try {
			// A failed listing is treated like an empty folder, which enter turns into an
			// immediate switch to loading.
			name = MainGame.d_activity.getAssets().list("logo");
		} catch (IOException e) {
			name = null;
			e.printStackTrace();
		}
		
		if(name != null && name.length != 0){
			im = new Image[name.length];
			
			for(int i=0;i<name.length;i++)
				im[i] = t3.imgMgr.loadImage("logo/"+name[i]);
		}
	}
	
	@Override
	public void init() {
	}

	@Override
	public void enter() {
		if(name == null || name.length == 0){
			t3.sceneMgr.getScene("logo").hide(false);
			t3.sceneMgr.getScene("loading").show(true);
		}else{
			// Starts phase 0. Each phase length comes from the show, time or hide field.
			t3.timerMgr.timer_start(timerId, show);
			state = 0;
		}
	}

	@Override
	public void exit() {
	}

	@Override
	public void pause() {
		t3.timerMgr.timer_pause(timerId);
	}

	@Override
	public void resume() {
		t3.timerMgr.timer_resume(timerId);
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im[count], width()/2.0f, height()/2.0f, 0.5f, 0.5f, 1.0f,1.0f,0.0f, colour.d_argb);
	}

	@Override
	public void upDate() {
		// This local shadows the phase field, which is why the phase is read as this.state below.
		int state = t3.timerMgr.timer_getState(timerId);
		if(state == TimerMgr.STATE_RUN){
			// The timer's elapsed ratio drives alpha: it rises from 0 to 1 in phase 0, stays at 1
			// in phase 1 and falls from 1 to 0 in phase 2.
			float temp = t3.timerMgr.timer_getRatio(timerId);			
			if(this.state == 0){
				colour.setAlpha(temp);
			}else if(this.state == 1){
				colour.setAlpha(1.0f);
			}else
				colour.setAlpha(1.0f-temp);
		}else if(state == TimerMgr.STATE_OVERTIME){
			// Each overtime moves to the next phase. With the defaults, one image takes 300 + 1500
			// + 500 = 2300 timer units.
			this.state++;
			
			if(this.state==3){
				count++;
				if(count >= name.length){
					for(int i=0;i<name.length;i++)
						t3.imgMgr.deleteImageset(name[i]);
					// Keeps count on the last index so that paint stays inside im after the final
					// image.
					count = name.length-1;
					t3.sceneMgr.getScene("logo").hide(false);
					t3.sceneMgr.getScene("loading").show(true);
				}else{
					t3.timerMgr.timer_start(timerId, show);
				}
				this.state = 0;
			}else if(this.state == 1){
				t3.timerMgr.timer_start(timerId, time);
			}else{
				t3.timerMgr.timer_start(timerId, hide);
			}
		}
	}

	@Override
	public void action_end(int action_id) {
	}

	@Override
	public boolean OnTouchPressed(int pointerID, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchMoved(int pointerID, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int pointerID, float x, float y) {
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
