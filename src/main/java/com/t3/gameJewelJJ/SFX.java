package com.t3.gameJewelJJ;

import com.t3.t3opengl.MainGame;

import java.util.LinkedList;

/**
 * Queued effect sounds: each waits its delay (counted in upDate) and playSfx plays the due ones.
 */
public class SFX {
	LinkedList<String> name = new LinkedList<String>();
	LinkedList<Integer> delay = new LinkedList<Integer>();

	public void add(String name, int delay) {
		this.name.add(name);
		this.delay.add(delay);
	}

	public void upDate() {
		int time = MainGame.lastTime();
		for (int i = 0; i < delay.size(); i++) {
			delay.set(i, delay.get(i) - time);
		}
	}

	public void playSfx() {
		for (int i = 0; i < delay.size(); i++) {
			if (delay.get(i) <= 0) {
				tt.sfx(name.remove(i));
				delay.remove(i);
				i--;
			}
		}
	}
}
