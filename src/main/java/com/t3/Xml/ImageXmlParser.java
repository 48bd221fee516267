/*
 * Builds an Imageset from an XML file in the app's assets with a pull parser. Each Imageset tag
 * starts a new set and passes its image attribute to t3.imgMgr.loadBitmap. Each later Image tag
 * adds an Image cut from that bitmap, keyed by its name. After the document ends, only the last
 * set read is passed to t3.imgMgr.addImageset. Any exception is logged with the path, and nothing
 * from that file is added.
 */
package com.t3.Xml;

import android.graphics.Bitmap;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.Imageset;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.InputStream;

/**
 * Reads an imageset: an atlas image and its named rectangles, as
 * &lt;Imageset name="" image="path in assets"&gt;&lt;Image name="" x="" y="" width="" height=""/&gt;...
 */
public class ImageXmlParser {
	static ImageXmlParser single = new ImageXmlParser();

	public static ImageXmlParser get() {
		return single;
	}

	public void read(String path) {
		try {
			InputStream in = MainGame.d_activity.getAssets().open(path);
			XmlPullParser xml = XmlPullParserFactory.newInstance().newPullParser();
			xml.setInput(in, "UTF-8");
			Imageset set = null;
			Bitmap bitmap = null;
			// Only start tags are handled; text and end tags are skipped.
			for (int e = xml.getEventType(); e != XmlPullParser.END_DOCUMENT; e = xml.next()) {
				if (e != XmlPullParser.START_TAG)
					continue;
				if (xml.getName().equals("Imageset")) {
					set = new Imageset(xml.getAttributeValue(null, "name"));
					bitmap = t3.imgMgr.loadBitmap(xml.getAttributeValue(null, "image"));
				} else if (xml.getName().equals("Image")) {
					String name = xml.getAttributeValue(null, "name");
					// An Image tag before any Imageset tag leaves set null, so this line throws
					// and the catch logs it.
					set.d_images.put(name, new Image(bitmap, number(xml, "x"), number(xml, "y"),
							number(xml, "width"), number(xml, "height"), set.d_name));
				}
			}
			in.close();
			t3.imgMgr.addImageset(set);
		} catch (Exception e) {
			log.e("imageset " + path + ": " + e);
		}
	}

	static int number(XmlPullParser xml, String name) {
		// A missing or non-integer attribute makes parseInt throw, and read's catch logs it.
		return Integer.parseInt(xml.getAttributeValue(null, name));
	}
}
