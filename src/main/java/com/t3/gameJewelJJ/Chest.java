/*
 * Builds a panel that slides in from the left and holds nine Goods in a 3-by-3 grid, with a
 * StoreFocus marker over the selected cell. The focus index chooses both the marker's cell and the
 * Goods that getGoods returns. down(int) is the call that changes the index, moves the marker and
 * then runs the no-argument down() hook.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.ComboAction;
import com.t3.action.Move;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class Chest extends Window {
	Image back = t3.imgMgr.getImage("bottom1");
	Goods[] goods;
	StoreFocus sFocus;
	/**
	 * Index from 0 to 8 into goods, counted row by row with three cells per row.
	 */
	int focus;

	public Chest() {
		setSize(back.width(), back.height());
		setPosition(20, 12);
		focus = 0;
		sFocus = new StoreFocus();
		sFocus.setPosition(focus % 3 * 160 + 100, focus / 3 * 123 + 90);
		goods = new Goods[9];
		for (int i = 0; i < goods.length; i++) {
			goods[i] = new Goods(i, this);
			// Cell i sits at column i % 3 and row i / 3, spaced 160 across and 123 down from (100,
			// 90); i = 4 gives (260, 213).
			goods[i].setPosition(i % 3 * 160 + 100, i / 3 * 123 + 90);
			addChild(goods[i]);
		}
		addChild(sFocus);
		ComboAction show = t3.cactMgr.create(true);
		// The x values chain from fully off the left edge to 27, back to 15, then to 20. Each step
		// starts at the previous step's start plus its length: 0 + 300, then 300 + 100.
		show.addAction(Move.To(-(20 + width()), 12, 27, 12, 300, 0));
		show.addAction(Move.To(27, 12, 15, 12, 100, 300));
		show.addAction(Move.To(15, 12, 20, 12, 100, 400));
		set_show_action(show.getID());
		ComboAction hide = t3.cactMgr.create(true);
		hide.addAction(Move.To(20, 12, -(20 + width()), 12, 300, 0));
		set_hide_action(hide.getID());
	}

	@Override
	public void action_end(int flag) {
	}

	@Override
	public void child_event(int event, int flag) {
	}

	@Override
	public void father_event(int event) {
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
	public boolean OnTouchMoved(int id, float touchX, float touchY) {
		return false;
	}

	@Override
	public boolean OnTouchPressed(int id, float touchX, float touchY) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float touchX, float touchY) {
		return false;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImage(back, 0, 0);
	}

	@Override
	public void this_event(int event) {
	}

	@Override
	public void upDate() {
	}
	public void down(int focus) {
		this.focus = focus;
		// Uses the same grid formula as the goods, so the marker lands on the cell of the chosen
		// Goods.
		sFocus.setPosition(focus % 3 * 160 + 100, focus / 3 * 123 + 90);
		down();
	}
	public void down(){
		
	}
	/**
	 * If focus was set outside 0 to 8 through down(int), this throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Goods getGoods() {
		return goods[focus];
	}
}
