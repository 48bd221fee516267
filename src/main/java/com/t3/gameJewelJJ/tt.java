/*
 * Static links through which any class reaches the other game parts by name. It also holds one
 * flag that gates both music and effect sounds. The current track name is kept even while the flag
 * is off, so turning music back on can restart it.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.GameAudio;

/**
 * Links between the parts of the game, and the music switch.
 */
public class tt {
	public static StoreInfo storeInfo;
	public static StatisticsInfo statisticsInfo;
	public static SMenu menu;
	public static SStore store;
	public static SGame game;
	public static SAbout about;
	public static SHelp help;
	public static SMore more;
	public static STheCharts charts;
	public static NewAchievement newAchievement;
	public static ExitHint exit;
	public static SLogo logo;
	public static BuyPrompt bp;
	public static theCharts theCharts;
	public static Energy energy;
	public static Watch watch;
	public static GameCash cash;
	public static JewelBack jewelBack;
	public static Rage rage;
	public static JewelFront jewel_front;
	public static CountZero cZero;
	public static Shuffle shuffle;
	public static Array array;
	public static SFX sfx;
	// 音乐和音效开关
	public static boolean music = true;
	// 游戏暂停中
	public static boolean pause;
	public static String doudizhu = "http://doudizhu.example/";
	public static String majiang = "http://majiang.example/";
	public static String puke = "http://puke.example/";
	public static String huanle = "http://huanle.example/";
	// 当前音乐
	static String musicName;

	public static void playMusic(String name) {
		// Recorded before the check so musicOpen can later play this track.
		musicName = name;
		if (music) {
			GameAudio.getInstance().playMusic(name);
		}
	}

	public static void pauseMusic() {
		// The pause flag is set even when music is off.
		pause = true;
		GameAudio.getInstance().pauseMusic();
	}

	public static void resumeMusic() {
		pause = false;
		if (music) {
			// With music off, nothing resumes, though pause is still cleared.
			GameAudio.getInstance().resumeMusic();
		}
	}

	public static void musicOpen() {
		music = true;
		if (musicName != null) {
			// GameAudio restarts a track of the same name from where it was paused rather than
			// reloading it.
			GameAudio.getInstance().playMusic(musicName);
		}
	}

	public static void musicClose() {
		music = false;
		// Only pauses the player; the flag then blocks later resumes and effect sounds.
		GameAudio.getInstance().pauseMusic();
	}

	public static void sfx(String name) {
		// Effects share the music flag, so closing music silences them too.
		if (music) {
			GameAudio.getInstance().playSound(name);
		}
	}
}
