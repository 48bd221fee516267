/*
 * A gold counter panel at 550,356 that draws the bottom3 image and a gold icon. A ShowNumber child
 * is refreshed every frame from tt.storeInfo.getGold(). The show action slides the panel down from
 * above and ends with a small bounce; the hide action slides it back up.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.ComboAction;
import com.t3.action.Move;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class Cash extends Window{
	
	Image back, gold;
	ShowNumber sNumber;

	public Cash() {
		back = t3.imgMgr.getImage("bottom3");
		gold = t3.imgMgr.getImage("gold");
		sNumber = new ShowNumber(55, 40, t3.imgMgr.getImage("priceN"));
		sNumber.setAnchorf(0, 0.5f);
		sNumber.setMaximum(Integer.MAX_VALUE);
		sNumber.interval = -3;
		addChild(sNumber);
		setSize(back.width(), back.height());
		setPosition(550, 356);
		ComboAction show = t3.cactMgr.create(true);
		// The show keyframes run back to back: 0 to 250 down to y 362, 250 to 350 up to 350, and
		// 350 to 450 down to the resting 356.
		show.addAction(Move.To(550, -width(), 550, 362, 250, 0));
		show.addAction(Move.To(550, 362, 550, 350, 100, 250));
		show.addAction(Move.To(550, 350, 550, 356, 100, 350));
		set_show_action(show.getID());
		ComboAction hide = t3.cactMgr.create(true);
		// Starts at the resting y 356, so it assumes the show action has finished.
		hide.addAction(Move.To(550, 356, 550, -width(), 300, 0));
		set_hide_action(hide.getID());
	}

	@Override
	public void upDate() {
		// Called every frame, so the number follows gold changes without any other trigger.
		sNumber.setNumber(tt.storeInfo.getGold(),500);
	}

	@Override
	public void paint(Graphics g) {
		g.drawImage(back, 0, 0);
		g.drawImage(gold, 22, 22);
	}

	@Override
	public boolean OnTouchPressed(int id, float _x, float _y) {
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

	@Override
	public void action_end(int actionID) {
		
	}

	@Override
	public void this_event(int event) {
		
	}

	@Override
	public void child_event(int event, int handle) {
		
	}

	@Override
	public void father_event(int event) {
		
	}

}
