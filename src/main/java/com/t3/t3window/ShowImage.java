/*
 * Draws one image at the window origin, sized to the image and anchored at its centre, so the
 * position gives the image's centre.
 */
package com.t3.t3window;

import com.t3.t3opengl.Image;

/**
 * An image centred on its position.
 */
public class ShowImage extends Window {
	Image d_image;

	public ShowImage(float x, float y, Image im) {
		setPosition(x, y);
		setAnchorf(0.5f, 0.5f);
		setImage(im);
	}

	public void setImage(Image im) {
		d_image = im;
		setSize(im.width(), im.height());
	}

	@Override
	public void paint(Graphics g) {
		g.drawImage(d_image, 0, 0);
	}
}
