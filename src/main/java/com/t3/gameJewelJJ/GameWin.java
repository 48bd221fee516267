/*
 * Game board panel, 459 by 408 and centred at 528,240. It stacks the jewel background, rage, jewel
 * front, zero-count and shuffle layers and publishes each of them through tt. play, pause and
 * resume hand off to jewel_front.teArray, and this_event starts play on event 10 and calls
 * tt.array.hideJewel() on event 12. The panel slides in from x 900 with a small overshoot and
 * leaves the same way, and shake() plays a short jolt.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.ComboAction;
import com.t3.action.Move;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class GameWin extends Window {
	JewelBack  jewel_back;
	Rage       rage;
	JewelFront jewel_front;
	CountZero  CZero;
	Shuffle    shuffle;
	int shake;
	public GameWin() {
		this.setSize(459, 408);
		this.setAnchorf(0.5f, 0.5f);
		this.setPosition(528, 240);
		jewel_back  = new JewelBack();
		rage        = new Rage();
		jewel_front = new JewelFront();
		CZero       = new CountZero();
		shuffle     = new Shuffle();
		tt.jewelBack  = jewel_back;
		tt.rage       = rage;
		tt.jewel_front= jewel_front;
		tt.cZero      = CZero;
		tt.shuffle    = shuffle;
		this.addChild(jewel_back);
		this.addChild(rage);
		this.addChild(jewel_front);
		this.addChild(CZero);
		this.addChild(shuffle);
		// Only rage and CZero are hidden here; the other three layers are left as constructed.
		rage.hide(false);
		CZero.hide(false);
		
		ComboAction _shake = t3.cactMgr.create(true);
		// The jolt goes 528,240 to 520,235 to 532,245 and back to 528,240 in three 30 ms steps
		// starting at 0, 30 and 60, so it ends on the resting position and repeated shakes do not
		// drift.
		_shake.addAction(Move.To(528, 240, 520, 235, 30, 0));
		_shake.addAction(Move.To(520, 235, 532, 245, 30,30));
		_shake.addAction(Move.To(532, 245, 528, 240, 30,60));
		shake = _shake.getID();
		//显示动画
		ComboAction show = t3.cactMgr.create(true);
		show.addAction(Move.To(900, 240, 518, 240, 360, 0));
		show.addAction(Move.To(518, 240, 528, 240, 100, 360));
		this.set_show_action(show.getID());
		//隐藏动画
		ComboAction hide = t3.cactMgr.create(true);
		hide.addAction(Move.To(528, 240, 518, 240, 100, 0));
		hide.addAction(Move.To(518, 240, 900, 240, 360,100));
		this.set_hide_action(hide.getID());
	}
	@Override
	public void paint(Graphics g) {}
	@Override
	public void upDate() {}
	public void play(){
		jewel_front.teArray.init();
	}
	public void pause(){
		jewel_front.teArray.pause();
	}
	public void resume(){
		jewel_front.teArray.resume();
	}
	@Override
	public void action_end(int id) {}
	@Override
	public void this_event(int event) {
		switch (event) {
		case 10:
			play();
			break;
		case 12:
			tt.array.hideJewel();
			break;
		}
	}
	@Override
	public void child_event(int event, int handle) {}
	@Override
	public void father_event(int event) {}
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
	public void shake(){
		this.play_action(shake, 1);
	}
}
