package com.t3.t3opengl;

import java.util.ArrayList;

/**
 * The frames of a flip-book, each shown for its own time.
 */
public class FrameSequence {
	public int d_width, d_height;
	ArrayList<Image> frames = new ArrayList<Image>();
	ArrayList<Integer> times = new ArrayList<Integer>();
	int length;

	public FrameSequence(int width, int height) {
		d_width = width;
		d_height = height;
	}

	public void addFrame(int time, Image... images) {
		for (Image image : images) {
			frames.add(image);
			times.add(time);
			length += time;
		}
	}

	/** The frame shown at ms into the loop. */
	Image getFrame(long ms) {
		ms %= Math.max(1, length);
		for (int i = 0; i < frames.size(); i++) {
			ms -= times.get(i);
			if (ms < 0)
				return frames.get(i);
		}
		return frames.get(frames.size() - 1);
	}
}
