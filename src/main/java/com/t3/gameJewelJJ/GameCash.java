/*
 * Side panel that shows cash and score, each counting toward a target instead of jumping to it.
 * setCash and setScore store the target and restart a 500 ms timer. On each upDate the shown value
 * moves part of the remaining gap, and once the timer is over it snaps to the target and the timer
 * is cancelled. The light appears when a cash count starts with act true and is hidden when that
 * count ends. The panel slides in from the left and leaves the same way.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.ComboAction;
import com.t3.action.Move;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class GameCash extends Window {
	Image back;
	int cash;
	ShowNumber cashN,scoreN;
	Light light;
	int goalCash,timerCash;
	int goalScore,timerScore;
	int score;
	public GameCash() {
		back = t3.imgMgr.getImage("cash");
		this.setSize(back.width(), back.height());
		this.setAnchorf(0.5f, 0.5f);
		// 137 is where the show action's last step ends, so the resting position matches the
		// finished slide-in.
		this.setPosition(147-10, 240);
		cashN  = new ShowNumber(142, 75,t3.imgMgr.getImage("scoreNumberN"));
		scoreN = new ShowNumber(142, 38,t3.imgMgr.getImage("scoreNumberN"));
		cashN.setAnchorf(0.5f, 0.5f);
		scoreN.setAnchorf(0.5f, 0.5f);
		cashN.setMaximum(Integer.MAX_VALUE);
		scoreN.setMaximum(Integer.MAX_VALUE);
		timerCash  = t3.timerMgr.request_timer();
		timerScore = t3.timerMgr.request_timer();
		light      = new Light(this.width()/2, this.height()/2,t3.imgMgr.getImage("cashlight"));
		this.addChild(light);
		this.addChild(scoreN);
		this.addChild(cashN);
		
		ComboAction show = t3.cactMgr.create(true);
		show.addAction(Move.To(-100, 240, 147, 240, 330, 0));
		show.addAction(Move.To( 147, 240, 137, 240, 100, 330));
		this.set_show_action(show.getID());
		
		ComboAction hide = t3.cactMgr.create(true);
		hide.addAction(Move.To( 137, 240, 147, 240, 100, 0));
		hide.addAction(Move.To( 147, 240, -100, 240, 330,100));
		this.set_hide_action(hide.getID());
		
	}
	@Override
	public void paint(Graphics g) {
		g.drawImage(back, 0, 0);
	}
	@Override
	public void upDate() {
		if (t3.timerMgr.timer_isOvertime(timerCash)) {
			cash = goalCash;
			cashN.setNumber(goalCash);
			light.hide(true);
			t3.timerMgr.timer_cancel(timerCash);
		}else if (t3.timerMgr.timer_isRun(timerCash)) {
			// The step is applied to the value already moved, not to the starting value: with cash
			// 100, goal 300 and ratio 0.25 this gives 150, and the next frame measures the gap
			// from 150.
			cash = (int) ((goalCash-cash)*t3.timerMgr.timer_getRatio(timerCash))+cash;
			cashN.setNumber(cash);
		}
		if (t3.timerMgr.timer_isOvertime(timerScore)) {
			score = goalScore;
			scoreN.setNumber(goalScore);
			t3.timerMgr.timer_cancel(timerScore);
		}else if (t3.timerMgr.timer_isRun(timerScore)) {
			score = (int) ((goalScore-score)*t3.timerMgr.timer_getRatio(timerScore))+score;
			scoreN.setNumber(score);
		}
		
	}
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
	public void setCash(int cash,boolean act){
		goalCash = cash;
		if (act) {
			// Both branches restart the timer; act only decides whether the light appears, and
			// only when no count is already running.
			if (!t3.timerMgr.timer_isRun(timerCash)) {
				light.show(true);
			}
			t3.timerMgr.timer_start(timerCash, 500);
		}else{
			t3.timerMgr.timer_start(timerCash, 500);
		}
	}
	public void setScore(int score){
		goalScore = score;
		t3.timerMgr.timer_start(timerScore, 500);
	}
}
