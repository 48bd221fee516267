/*
 * Single shared audio player. initialize scans an asset folder, maps each base name to its path,
 * and preloads every file into a SoundPool of up to 8 streams. Effects play from that pool, while
 * music streams one looping MediaPlayer at a time. initialize must run before any play call, since
 * names are looked up in its maps.
 */
package com.t3.t3opengl;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.io.IOException;
import java.util.HashMap;

/**
 * Music (one looping track at a time) and short effects, by the name of their file in the audio
 * folder without its extension.
 */
public class GameAudio {
	static GameAudio instance;
	HashMap<String, String> files = new HashMap<String, String>();
	HashMap<String, Integer> sounds = new HashMap<String, Integer>();
	SoundPool pool;
	MediaPlayer music;
	String musicName;

	public static GameAudio getInstance() {
		if (instance == null)
			instance = new GameAudio();
		return instance;
	}

	public void initialize(String dir) {
		// Re-initializing drops the old track, the name maps and the old pool first.
		release();
		pool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
		try {
			for (String file : MainGame.d_activity.getAssets().list(dir)) {
				String name = file.substring(0, file.lastIndexOf('.'));
				files.put(name, dir + "/" + file);
				AssetFileDescriptor fd = MainGame.d_activity.getAssets().openFd(dir + "/" + file);
				// The id that pool.load returns is what playSound later passes to pool.play.
				sounds.put(name, pool.load(fd, 1));
				fd.close();
			}
		} catch (IOException e) {
			log.e("audio: " + e);
		}
	}

	public void playMusic(String name) {
		// The same track resumes from where it was paused instead of restarting.
		if (name.equals(musicName) && music != null) {
			music.start();
			return;
		}
		// The old player is released before the new one is built, so only one track plays.
		stopMusic();
		try {
			AssetFileDescriptor fd = MainGame.d_activity.getAssets().openFd(files.get(name));
			MediaPlayer player = new MediaPlayer();
			player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			fd.close();
			player.setLooping(true);
			// prepare loads the file synchronously, so start can follow at once.
			player.prepare();
			player.start();
			// Assigned only after every step succeeds; on failure, music stays null and later
			// pause and resume calls do nothing.
			music = player;
			musicName = name;
		} catch (Exception e) {
			log.e("music " + name + ": " + e);
		}
	}

	public void pauseMusic() {
		if (music != null && music.isPlaying())
			music.pause();
	}

	public void resumeMusic() {
		if (music != null)
			music.start();
	}


	public void playSound(String name) {
		Integer id = sounds.get(name);
		// Names not found in the folder are ignored.
		if (id != null)
			pool.play(id, 1, 1, 0, 0, 1);
	}

	void stopMusic() {
		if (music != null)
			music.release();
		music = null;
		// Clearing the name makes the next playMusic load the track afresh.
		musicName = null;
	}

	void release() {
		stopMusic();
		files.clear();
		sounds.clear();
		if (pool != null)
			pool.release();
	}
}
