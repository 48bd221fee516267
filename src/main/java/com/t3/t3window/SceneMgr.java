package com.t3.t3window;

import android.view.KeyEvent;

import java.util.HashMap;

/**
 * The root of the scene tree: the scenes and the overlay windows, drawn in the order added.
 */
public class SceneMgr extends Window {
	HashMap<Integer, Window> pressed = new HashMap<Integer, Window>();

	public SceneMgr() {
		setSize(800, 480);
	}

	/** hide: the scene starts hidden; otherwise it is shown and entered. */
	public void addScene(Scene scene, boolean hide) {
		scene.set_state(HIDE);
		addChild(scene);
		scene.init();
		if (!hide)
			scene.show(false);
	}

	public Scene getScene(String name) {
		for (Window w : d_children)
			if (w instanceof Scene && ((Scene) w).d_name.equals(name))
				return (Scene) w;
		return null;
	}

	public void frame() {
		doUpdate();
	}

	public void draw(Graphics g) {
		doPaint(g);
	}

	/** kind 0 press, 1 move, 2 release, at a point of the 800x480 screen. */
	public void touch(int kind, int id, float x, float y) {
		if (kind == 0) {
			Window w = doPress(id, x, y);
			if (w != null)
				pressed.put(id, w);
			return;
		}
		Window w = kind == 1 ? pressed.get(id) : pressed.remove(id);
		if (w == null)
			return;
		float[] p = w.screenToLocal(x, y);
		if (kind == 1)
			w.OnTouchMoved(id, p[0], p[1]);
		else
			w.OnTouchReleased(id, p[0], p[1]);
	}

	public boolean key(int keyCode, KeyEvent event, boolean down) {
		return doKey(keyCode, event, down);
	}

	public void pause() {
		for (Window w : d_children)
			if (w instanceof Scene && w.isShow())
				((Scene) w).pause();
	}

	public void resume() {
		for (Window w : d_children)
			if (w instanceof Scene && w.isShow())
				((Scene) w).resume();
	}
}
