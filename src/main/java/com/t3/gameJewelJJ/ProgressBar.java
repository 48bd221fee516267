/*
 * Draws a horizontal bar that grows from empty toward a target fraction, with a looping frame
 * animation marking its leading edge. setScale resets the fill to 0 and stores the target in goal.
 * Each upDate then adds 0.02 to the fill, clamps it to goal and resizes the bar's drawing
 * rectangle to match. A goal of 0.5 is reached after 25 updates.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.Rect;
import com.t3.t3opengl.Size;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class ProgressBar extends Window {
	Image back,bar;
	Rect rect;
	FrameSequence fs;
	FrameAnimation fa;
	/**
	 * Current fill fraction of the bar's width.
	 */
	float scale;
	/**
	 * Target fill; it defaults to 0, so before the first setScale call every upDate clamps the
	 * fill to 0.
	 */
	float goal;
	public ProgressBar() {
		back=t3.imgMgr.getImage("barback");
		bar=t3.imgMgr.getImage("bar");
		rect=new Rect();
		rect.setSize(new Size(bar.width(), bar.height()));
		
		fs=t3.frameMgr.createFrameSequence(36, 37);
		fs.addFrame(300, t3.imgMgr.getImage("fsbar1"),t3.imgMgr.getImage("fsbar2"),t3.imgMgr.getImage("fsbar3")
				,t3.imgMgr.getImage("fsbar4"),t3.imgMgr.getImage("fsbar5"));
		fa=new FrameAnimation();
		fa.playFrameSequence(fs);
		scale=0;
		setSize(back.width(), back.height());
	}
	@Override
	public void paint(Graphics g) {
		g.drawImage(back, -6, 0);
		g.drawImagef(bar, rect, 0, 0, 0, 0, 1, 1, 0, -1);
		// The animation is centred at x = bar.width()*scale, so it tracks the right edge of the
		// filled part.
		fa.paintf(g, bar.width()*scale, 11.5f, 0.5f, 0.5f, 1, 1, 0, -1);
	}

	@Override
	public void upDate() {
		fa.upDate();
		scale+=0.02f;
		// The clamp also applies when goal is below the new value, so the fill never exceeds goal.
		if(scale>=goal)
			scale=goal;
		rect.setWidth(bar.width()*scale);
	}
	public void setScale(float scale){
		// The fill restarts from 0 on every call, so repeated calls replay the growth from empty.
		this.scale=0;
		goal=scale;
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
