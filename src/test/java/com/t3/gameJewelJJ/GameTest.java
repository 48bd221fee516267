package com.t3.gameJewelJJ;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.t3.Util.SysUtil;
import com.t3.t3opengl.GameAudio;
import com.t3.t3window.Screen;
import com.t3.t3window.Window;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts Main as the start does and runs it to the menu; taps, keys and frames go through the Activity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public abstract class GameTest {
	ActivityController<Main> controller;
	Main main;

	@Before
	public void start() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		// one process runs all tests: what the game keeps in statics starts over as in a new process
		tt.music = true;
		tt.pause = false;
		set(SysUtil.class, "single", null);
		launch();
	}

	static Object get(Object o, String name) throws Exception {
		Field f = (o instanceof Class ? (Class<?>) o : o.getClass()).getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	static void set(Class<?> c, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	void launch() {
		controller = Robolectric.buildActivity(Main.class).setup();
		main = controller.get();
		frames(4500);
	}

	/** Leaves the Activity and starts the game again, as a new run. */
	void restart() {
		controller.pause().stop().destroy();
		launch();
	}

	void frames(int ms) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	void tap(Window w) {
		float[] p = Screen.centre(w);
		tap(p[0], p[1], 1000);
	}

	void tap(float x, float y, int wait) {
		main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		frames(wait);
	}

	void key(int keyCode) {
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		frames(1000);
	}

	/** The music playing now, or null. */
	static String music() throws Exception {
		GameAudio audio = GameAudio.getInstance();
		android.media.MediaPlayer player = (android.media.MediaPlayer) get(audio, "music");
		return player != null && player.isPlaying() ? (String) get(audio, "musicName") : null;
	}

	/** From the menu through the store into play, once the count-down has run. */
	void play() {
		tap(tt.menu.menu_ui.play);
		tap(tt.store.store_Ui.play);
		frames(5000);
	}
}
