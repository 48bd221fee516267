/*
 * Contract for objects painted with a Graphics and advanced through upDate.
 */
package com.t3.gameJewelJJ;

import com.t3.t3window.Graphics;

public interface IGame {
	public void paint(Graphics g);

	public void upDate();
}
