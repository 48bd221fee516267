/*
 * Base for board effects: paint, upDate, and optional hooks that do nothing by default.
 */
package com.t3.gameJewelJJ;

import com.t3.t3window.Graphics;

public abstract class Effects {
	// 结束，由 EffectsMgr 移除
	public boolean hide;

	public abstract void paint(Graphics g);

	public abstract void upDate();

	public void pause() {
	}

	public void release() {
	}

	public void revert() {
	}
}
