/*
 * Sums frame times into a clock that FrameSequence wraps over its loop length; paintf draws
 * nothing until a non-empty sequence is set.
 */
package com.t3.t3opengl;

import com.t3.t3window.Graphics;

/**
 * Plays a frame sequence in a loop.
 */
public class FrameAnimation {
	FrameSequence sequence;
	long time;

	public void playFrameSequence(FrameSequence sequence) {
		this.sequence = sequence;
		// Setting a sequence restarts the clock at its first frame.
		time = 0;
	}

	public void upDate() {
		time += MainGame.lastTime();
	}

	public void paintf(Graphics g, float x, float y, float ax, float ay, float sx, float sy, float rot, int argb) {
		if (sequence != null && sequence.length > 0)
			g.drawImagef(sequence.getFrame(time), x, y, ax, ay, sx, sy, rot, argb);
	}
}
