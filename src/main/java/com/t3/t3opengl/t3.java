package com.t3.t3opengl;

import com.t3.t3window.SceneMgr;

/**
 * The engine's managers, built by MainGame when it starts.
 */
public class t3 {
	public static ImageMgr imgMgr;
	public static ComboActionMgr cactMgr;
	public static TimerMgr timerMgr;
	public static SceneMgr sceneMgr;
	public static FrameMgr frameMgr;
	public static TextMgr textMgr;
	public static MainGame mainGame;
}
