package com.t3.t3opengl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

/**
 * The loaded imagesets. An image file becomes an imageset of one image, both named after the file
 * without folder and extension.
 */
public class ImageMgr {
	LinkedHashMap<String, Imageset> sets = new LinkedHashMap<String, Imageset>();

	public Bitmap loadBitmap(String path) {
		try {
			InputStream in = MainGame.d_activity.getAssets().open(path);
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			return bitmap;
		} catch (IOException e) {
			log.e("no image " + path);
			return null;
		}
	}

	public Image loadImage(String path) {
		Bitmap bitmap = loadBitmap(path);
		if (bitmap == null)
			return null;
		String name = baseName(path);
		Imageset set = new Imageset(name);
		Image image = new Image(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), name);
		set.d_images.put(name, image);
		addImageset(set);
		return image;
	}

	/** Loads every image file in assets/dir. */
	public void loadImageForDir(String dir) {
		try {
			for (String file : MainGame.d_activity.getAssets().list(dir))
				loadImage(dir + "/" + file);
		} catch (IOException e) {
			log.e("no folder " + dir);
		}
	}

	public void addImageset(Imageset set) {
		sets.put(set.d_name, set);
	}

	public Imageset getImageset(String name) {
		return sets.get(name);
	}

	public Image getImage(String name) {
		for (Imageset set : sets.values()) {
			Image image = set.getImage(name);
			if (image != null)
				return image;
		}
		return null;
	}

	/** Frees an imageset, named with or without its file's folder and extension. */
	public void deleteImageset(String name) {
		sets.remove(baseName(name));
	}

	static String baseName(String path) {
		String name = path.substring(path.lastIndexOf('/') + 1);
		return name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name;
	}
}
