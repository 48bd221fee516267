/*
 * Stores its Array in tt.array when built, so a newly built JewelFront replaces the board reached
 * through tt. Every touch handler returns true, and the pointer id is ignored, so every pointer
 * feeds the same down, move and up calls.
 */
package com.t3.gameJewelJJ;

import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

/**
 * The jewels: creates the board's Array and passes it the frames and touches.
 */
public class JewelFront extends Window {
	Array teArray;

	public JewelFront() {
		this.setSize(459, 408);
		teArray = new Array();
		tt.array = teArray;
	}

	@Override
	public void paint(Graphics g) {
		teArray.paint(g);
	}

	@Override
	public void upDate() {
		teArray.upDate();
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		teArray.down(x, y);
		return true;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		teArray.move(x, y);
		return true;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		teArray.up(x, y);
		return true;
	}
}
