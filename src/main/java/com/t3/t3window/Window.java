package com.t3.t3window;

import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.t3.action.ActionDate;
import com.t3.action.ComboAction;
import com.t3.t3opengl.t3;

import java.util.ArrayList;

/**
 * A node of the scene tree. Its position is in its father's space, and the anchor is the fraction
 * of its size that sits on the position. Showing sends 13 when it starts and 10 when it ends;
 * hiding sends 9 and 12. Each event goes to this_event, to the father's child_event and to the
 * children's father_event.
 */
public abstract class Window {
	static final int HIDE = 0, SHOW = 1, SHOWING = 2, HIDING = 3;
	static int handles;
	int d_handle = ++handles;
	Window d_father;
	ArrayList<Window> d_children = new ArrayList<Window>();
	float d_x, d_y, d_width, d_height, d_ax, d_ay;
	float d_sx = 1, d_sy = 1, d_rotate;
	int d_colour = -1;
	int d_state = SHOW;
	int d_showAction = -1, d_hideAction = -1;
	ComboAction d_action;
	long d_begin;
	float d_speed;
	ActionDate d_date = new ActionDate();

	public void paint(Graphics g) {
	}

	/** Drawn after the children. */
	public void paintOver(Graphics g) {
	}

	public void upDate() {
	}

	public void action_end(int id) {
	}

	public void this_event(int event) {
	}

	public void child_event(int event, int handle) {
	}

	public void father_event(int event) {
	}

	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}

	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

	public void setSize(float width, float height) {
		d_width = width;
		d_height = height;
	}

	public void setPosition(float x, float y) {
		d_x = x;
		d_y = y;
	}

	public void setAnchorf(float ax, float ay) {
		d_ax = ax;
		d_ay = ay;
	}

	public float width() {
		return d_width;
	}

	public float height() {
		return d_height;
	}

	public float x() {
		return d_x;
	}

	public float y() {
		return d_y;
	}

	public void addChild(Window child) {
		child.d_father = this;
		d_children.add(child);
	}

	public Window father() {
		return d_father;
	}

	public int handle() {
		return d_handle;
	}

	public void set_show_action(int id) {
		d_showAction = id;
	}

	public void set_hide_action(int id) {
		d_hideAction = id;
	}

	/** 1 makes the window shown at once. */
	public void set_state(int state) {
		d_state = state;
	}

	/** True while shown or showing. */
	public boolean isShow() {
		return d_state == SHOW || d_state == SHOWING;
	}

	public boolean isPlayAction() {
		return d_action != null;
	}

	public void show(boolean act) {
		if (isShow())
			return;
		d_state = SHOWING;
		d_action = null;
		d_sx = d_sy = 1;
		d_rotate = 0;
		d_colour = -1;
		entering();
		event(13);
		if (d_state != SHOWING)
			return;
		if (act && d_showAction != -1)
			play_action(d_showAction, 1);
		else
			shown();
	}

	public void hide(boolean act) {
		if (d_state == HIDE || d_state == HIDING)
			return;
		d_state = HIDING;
		d_action = null;
		event(9);
		if (d_state != HIDING)
			return;
		if (act && d_hideAction != -1)
			play_action(d_hideAction, 1);
		else
			hidden();
	}

	void shown() {
		d_state = SHOW;
		event(10);
	}

	void hidden() {
		d_state = HIDE;
		exited();
		event(12);
	}

	/** Scene enters here. */
	void entering() {
	}

	/** Scene exits here. */
	void exited() {
	}

	void event(int event) {
		this_event(event);
		if (d_father != null)
			d_father.child_event(event, d_handle);
		for (Window child : d_children.toArray(new Window[0]))
			child.father_event(event);
	}

	/** Runs combo action id on this window; speed 1 is its own pace. */
	public void play_action(int id, float speed) {
		d_action = t3.cactMgr.get(id);
		d_begin = SystemClock.uptimeMillis();
		d_speed = speed;
		if (d_action != null)
			apply(0);
	}

	void apply(float ms) {
		d_action.getDate(d_date, ms);
		if (d_date.d_has[0])
			setPosition(d_date.d_pos.d_x, d_date.d_pos.d_y);
		if (d_date.d_has[1]) {
			d_sx = d_date.d_scale.d_x;
			d_sy = d_date.d_scale.d_y;
		}
		if (d_date.d_has[2])
			d_rotate = d_date.d_rotate;
		if (d_date.d_has[3])
			d_colour = d_date.d_colour.d_argb;
	}

	void stepAction() {
		if (d_action == null)
			return;
		float ms = (SystemClock.uptimeMillis() - d_begin) * d_speed;
		apply(ms);
		if (ms >= d_action.length()) {
			int id = d_action.getID();
			d_action = null;
			action_end(id);
			if (d_state == SHOWING)
				shown();
			else if (d_state == HIDING)
				hidden();
		}
	}

	void doUpdate() {
		if (d_state == HIDE)
			return;
		stepAction();
		if (d_state == HIDE)
			return;
		upDate();
		for (Window child : d_children.toArray(new Window[0]))
			child.doUpdate();
	}

	void doPaint(Graphics g) {
		if (d_state == HIDE)
			return;
		Canvas c = g.canvas;
		c.save();
		c.translate(d_x, d_y);
		c.rotate(d_rotate);
		c.scale(d_sx, d_sy);
		c.translate(-d_ax * d_width, -d_ay * d_height);
		int colour = g.multiply(d_colour);
		paint(g);
		for (Window child : d_children.toArray(new Window[0]))
			child.doPaint(g);
		paintOver(g);
		g.colour = colour;
		c.restore();
	}

	/** The point of the father's space in this window's space. */
	float[] local(float x, float y) {
		x -= d_x;
		y -= d_y;
		double r = Math.toRadians(-d_rotate);
		float rx = (float) (x * Math.cos(r) - y * Math.sin(r)), ry = (float) (x * Math.sin(r) + y * Math.cos(r));
		return new float[] { rx / d_sx + d_ax * d_width, ry / d_sy + d_ay * d_height };
	}

	/** The point of the screen in this window's space. */
	float[] screenToLocal(float x, float y) {
		if (d_father != null) {
			float[] p = d_father.screenToLocal(x, y);
			return local(p[0], p[1]);
		}
		return local(x, y);
	}

	/** Gives a press to the topmost window under it that takes it, and returns that window. */
	Window doPress(int id, float x, float y) {
		if (d_state == HIDE)
			return null;
		float[] p = local(x, y);
		for (int i = d_children.size() - 1; i >= 0; i--) {
			Window w = d_children.get(i).doPress(id, p[0], p[1]);
			if (w != null)
				return w;
		}
		if (p[0] >= 0 && p[1] >= 0 && p[0] < d_width && p[1] < d_height && OnTouchPressed(id, p[0], p[1]))
			return this;
		return null;
	}

	boolean doKey(int keyCode, KeyEvent event, boolean down) {
		if (d_state == HIDE)
			return false;
		for (int i = d_children.size() - 1; i >= 0; i--)
			if (d_children.get(i).doKey(keyCode, event, down))
				return true;
		return down ? KeyPressed(keyCode, event) : KeyReleased(keyCode, event);
	}
}
