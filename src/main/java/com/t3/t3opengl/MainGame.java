/*
 * Sets up the engine managers, the full-screen view and a self-reposting frame loop. The loop runs
 * on the main looper from onResume until onPause. Each frame measures the elapsed ms, updates the
 * scene tree and asks for a redraw. Drawing and touches are scaled between the real view size and
 * the fixed 800x480 screen, so scenes only ever see 800x480 coordinates.
 */
package com.t3.t3opengl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.t3.t3window.ControlAction;
import com.t3.t3window.Graphics;
import com.t3.t3window.SceneMgr;

/**
 * The engine's Activity: one full-screen view showing the scene tree of an 800x480 screen, and a
 * frame loop on the main looper that updates the tree about every 16 ms.
 */
public class MainGame extends Activity {
	public static Activity d_activity;
	/**
	 * Opaque black by default; it is painted under every frame.
	 */
	static int backgroundColour = 0xff000000;
	/**
	 * Shared by all code through lastTime() for frame-rate-independent motion.
	 */
	static int lastTime;
	long last;
	Handler handler = new Handler(Looper.getMainLooper());
	View view;
	Graphics graphics = new Graphics();

	Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			// Example: frames at 1000 ms and 1017 ms give lastTime 17.
			lastTime = (int) (now - last);
			last = now;
			t3.sceneMgr.frame();
			view.invalidate();
			// Reposting keeps the loop alive; with a 16 ms delay plus work time, frames run at
			// roughly 60 per second or fewer.
			handler.postDelayed(this, 16);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The managers are built before ControlAction.init, which creates its combo actions
		// through t3.cactMgr. All of them exist before init() lets the game add scenes.
		d_activity = this;
		t3.mainGame = this;
		t3.imgMgr = new ImageMgr();
		t3.cactMgr = new ComboActionMgr();
		t3.timerMgr = new TimerMgr();
		t3.frameMgr = new FrameMgr();
		t3.textMgr = new TextMgr();
		t3.sceneMgr = new SceneMgr();
		ControlAction.init();
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		view = new GameView(this);
		setContentView(view);
		init();
	}

	/** Called once the engine is ready: the game adds its first scenes here. */
	protected void init() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resetting last keeps the time spent paused out of the first frame's lastTime.
		last = SystemClock.uptimeMillis();
		handler.post(frame);
		t3.sceneMgr.resume();
	}

	@Override
	protected void onPause() {
		// Removing the pending frame stops updates while the Activity is paused.
		handler.removeCallbacks(frame);
		t3.sceneMgr.pause();
		super.onPause();
	}

	// Back stays in the game: a Back that no window takes does nothing
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The scene tree sees the key first; only when no window takes it does the platform handle
		// it.
		return t3.sceneMgr.key(keyCode, event, true) || keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return t3.sceneMgr.key(keyCode, event, false) || keyCode == KeyEvent.KEYCODE_BACK || super.onKeyUp(keyCode, event);
	}

	public static void setBackgroundColour(int argb) {
		backgroundColour = argb;
	}

	/** The ms between the last two frames. */
	public static int lastTime() {
		return lastTime;
	}

	@SuppressWarnings("deprecation")
	public static void Dialog(final int id) {
		// showDialog must run on the UI thread, so the call is posted there from any thread.
		d_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				d_activity.showDialog(id);
			}
		});
	}

	class GameView extends View {
		GameView(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.drawColor(backgroundColour);
			canvas.save();
			// Maps the 800x480 drawing space onto the real view; e.g. a 1600x960 view scales both
			// axes by 2.
			canvas.scale(getWidth() / 800f, getHeight() / 480f);
			graphics.begin(canvas);
			t3.sceneMgr.draw(graphics);
			canvas.restore();
		}

		@Override
		public boolean onTouchEvent(MotionEvent e) {
			// The index of the pointer that went down or up; moves are handled per pointer below.
			int i = e.getActionIndex();
			// The inverse scale; on a 1600x960 view, a touch at (800, 480) reaches the scenes as
			// (400, 240).
			float sx = 800f / getWidth(), sy = 480f / getHeight();
			switch (e.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				// Kind 0 is press, 1 move and 2 release, each tagged with its pointer id so
				// SceneMgr can follow several fingers.
				t3.sceneMgr.touch(0, e.getPointerId(i), e.getX(i) * sx, e.getY(i) * sy);
				break;
			case MotionEvent.ACTION_MOVE:
				// A move event carries every pointer, so each one is reported.
				for (i = 0; i < e.getPointerCount(); i++)
					t3.sceneMgr.touch(1, e.getPointerId(i), e.getX(i) * sx, e.getY(i) * sy);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			// A cancel counts as a release, so the pressed window is always let go.
			case MotionEvent.ACTION_CANCEL:
				t3.sceneMgr.touch(2, e.getPointerId(i), e.getX(i) * sx, e.getY(i) * sy);
				break;
			}
			// Taking every event makes the view receive the moves and releases that follow.
			return true;
		}
	}
}
