package com.t3.t3window;

/**
 * A full screen of 800x480: show enters it, the end of a hide exits it.
 */
public abstract class Scene extends Window {
	public String d_name;

	public Scene(String name) {
		d_name = name;
		setSize(800, 480);
	}

	public abstract void init();

	public abstract void enter();

	public abstract void exit();

	public abstract void pause();

	public abstract void resume();

	@Override
	void entering() {
		enter();
	}

	@Override
	void exited() {
		exit();
	}
}
