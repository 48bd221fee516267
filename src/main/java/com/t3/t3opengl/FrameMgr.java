/*
 * Wraps the FrameSequence constructor, reached through t3.frameMgr.
 */
package com.t3.t3opengl;

public class FrameMgr {
	public FrameSequence createFrameSequence(int width, int height) {
		return new FrameSequence(width, height);
	}
}
