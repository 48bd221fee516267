package com.t3.gameJewelJJ;

import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;

/**
 * The marks of the jewel types 1..4 (time, bomb, lightning, gold): two images each, looping.
 */
public class Jewel_Animation {
	static FrameSequence[] animation = new FrameSequence[4];

	public static void createAnimation() {
		for (int i = 0; i < animation.length; i++) {
			Image im1 = t3.imgMgr.getImage("skill" + (i + 1) + "_1");
			Image im2 = t3.imgMgr.getImage("skill" + (i + 1) + "_2");
			animation[i] = t3.frameMgr.createFrameSequence((int) im1.width(), (int) im1.height());
			animation[i].addFrame(200, im1, im2);
		}
	}
}
