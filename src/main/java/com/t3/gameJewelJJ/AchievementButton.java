/*
 * A button with several image states. It draws im[state] centred in itself, and turns a press
 * followed by a release into a down() call made on the next upDate. Pressing plays downId and
 * releasing plays upId. Subclasses override down(). setImage loads the frames from the achievement
 * imageset and sizes the button from the first frame.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.Imageset;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.ControlAction;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class AchievementButton extends Window {
	public Image[] im;
	public boolean down, up;
	int id;
	public int state;
	int downId;
	int upId;

	/**
	 * Needs at least one image, because the size is taken from im[0].
	 */
	public AchievementButton(Image ... _im)
	{
		super();
		im = _im;
		state = 0;
		setSize(im[0].width(), im[0].height());
		setAnchorf(0.5f, 0.5f);
		downId = ControlAction.button_down_action;
		upId = ControlAction.button_up_action;
	}
	/**
	 * Leaves im null and downId and upId at 0. setImage must run before setState or getMaxState,
	 * both of which read im.length.
	 */
	public AchievementButton()
	{
		super();
		im = null;
		state = 0;
	}

	public void setImage(int length,String name)
	{
		Imageset imset = t3.imgMgr.getImageset("achievementImageset");
		im = new Image[length];
		for (int i = 1; i <= im.length; i++) {
			im[i - 1] = imset.getImage(name + i);
		}
		// length must be at least 1, or im[0] is out of bounds.
		setSize(im[0].width(), im[0].height());
		setAnchorf(0.5f, 0.5f);
	}
	@Override
	public void upDate() {
		if (up) {
			// The flag is cleared before down() runs, so each qualifying release fires down()
			// once.
			up = false;
			down();
		}
	}
	@Override
	public void paint(Graphics g) {
		if (im == null || im[state]==null)
			return;
		g.drawImagef(im[state], width() / 2, height() / 2, 0.5f, 0.5f, 1, 1,
				0, -1);
	}
	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		down = true;
		play_action(downId, 1);
		log.e("111111111111");
		return true;
	}
	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return true;
	}
	@Override
	public boolean OnTouchReleased(int id, float x, float y) {

		play_action(upId, 1);
		// Only the upper bounds are tested, so a release at x equal to width() or beyond does not
		// count.
		if (down && x < width() && y < height()) {
			up = true;
		}
		down = false;
		log.e("2222222222222");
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
	public void down() {
	}
	public void setState(int _state) {
		// Clamps too-high states to the last frame: with 4 images, setState(7) gives state 3.
		if (_state >= getMaxState()) {
			state = getMaxState() - 1;
		} else {
			state = _state;
		}
	}
	public int getMaxState() {
		return im.length;
	}

}
