/*
 * Runs one timed round of a tap-to-clear jewel board: an 8-row by 9-column grid of Jewel objects,
 * where a tap clears the touched cell's connected same-color group once it has three or more
 * members. upDate is the per-frame driver: it advances every jewel and the effects, then steps a
 * state machine from PREPARE through COUNTZERO and GAME to OVERFALL, and then to either OVER or
 * TOPLAY, detouring through HINT and REF to reshuffle when no group remains. down only stores the
 * touch, and the next upDate in GAME resolves it through isEliminate and judge, which share the
 * ergodic grid and the same and hint lists. Clears queue delays in effectsTime; the largest one
 * arms fall_Timer, whose expiry runs decline, generate and generateDecline to collapse and refill
 * columns. Cells are addressed as pos = line * rowIndex + column, which row(int) and line(int)
 * split back apart.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.Tools;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * row holds the number of rows and line the number of columns; many methods take index parameters
 * with the same names, so the counts are read there as this.row and this.line.
 */
public class Array implements IGame {
	// 阵列大小
	int row = 8, line = 9;
	// 元素间隔
	int spacingx = 51, spacingy = 51;
	// 阵列起始坐标
	int beginx = 0, beginy = 0;
	// 线与线之间的距离
	int fallInterval = 80;
	// 状态
	int state;
	/**
	 * States of the round; upDate's switch moves between them, and pause and resume freeze or
	 * restart a different set of timers for each one.
	 */
	public static final int GAME_STATE_PREPARE = 0;
	public static final int GAME_STATE_COUNTZERO = 1;
	public static final int GAME_STATE_GAME = 2;
	public static final int GAME_STATE_HINT = 3;
	public static final int GAME_STATE_REF = 4;
	public static final int GAME_STATE_OVERFALL = 5;
	public static final int GAME_STATE_OVER = 6;
	public static final int GAME_STATE_TOPLAY = 7;
	// 模式
	public static final int MODE_1 = 0;
	public static final int MODE_2 = 1;
	int mode;
	// 颜色个数
	int jewelColorCount = 5;
	// 资源
	Image im[] = new Image[jewelColorCount];
	// 珠子阵列
	Jewel jewel[][];
	// 遍历阵列
	int ergodic[][];
	// 消除
	LinkedList<Integer> same;
	// 提示
	LinkedList<Integer> hint;
	// 游戏动画时间
	LinkedList<Integer> effectsTime;
	// 下落速度
	int fallSpeed;
	/**
	 * Column counter for the end-of-round drop: OVERFALL decrements it from line down to 0,
	 * dropping one column per step.
	 */
	int fallLine;
	// 定时器
	int fall_Timer, hint_Timer, state_Timer, gather_Timer, double_Timer, rage_Timer;
	// 聚合时间
	int gatherTime;
	// 游戏时间
	int game_time;
	// 连击时间
	int double_time;
	// 连击时间递减系数
	float double_reduce;
	// 疯狂时间
	int rage_time;
	/**
	 * still is set once a settled board has been checked, so that check runs once per settle;
	 * eliminate is a pending-touch flag set by down and consumed by the next GAME frame.
	 */
	boolean still, eliminate;
	// 特效控制器
	EffectsMgr effects;
	// 触摸点
	float x, y;
	// 每颗珠子的金币
	int jewelPrice;
	/**
	 * Cash added by the no-argument addCash, separate from jewelPrice, which is paid per cleared
	 * jewel.
	 */
	int goldPrice;
	// 连击次数
	int double_count;
	// 消除珠子总数
	int jewel_count;
	// 提示间隔
	int hint_speed;
	// 基础金币
	int cash;
	// 疯狂状态持续时间
	int crit_time, max_crit_time;
	// 最大单场连击次数
	int max_double_count;
	// 未触摸时间
	int max_touch_time, touch_time;
	// 单次消除珠子数
	int one_jewel_count, one_jewel_Max_count;
	// 单场珠子得分
	int score;
	// 进入疯狂次数
	int rage_count;
	// 点击次数、无可消除次数
	int down_count, no_eliminate;
	// 倒计时点击次数、连续失误次数、失误次数
	int down, double_error_count, error_count;
	// 是否在疯狂状态
	boolean rage, toPlay, pause, gather;
	// 生成同色珠子的几率
	int same_odds;
	// 技能出现概率
	int skill_odds;
	// 随机颜色
	int random_color;
	// 能量增长
	int energy;
	// 游戏音效
	SFX sfx;
	// 自杀
	boolean suicide;

	// 构造
	public Array() {
		// Images jewel1 to jewel5 become color indices 0 to 4, which is what Jewel.color and
		// createHint index into.
		for (int i = 1; i <= jewelColorCount; i++) {
			im[i - 1] = t3.imgMgr.getImage("jewel" + i);
		}
		// Jewel objects are created once and reused for every round; init and randomJewel reset
		// them instead of allocating new ones.
		jewel = new Jewel[row][line];
		for (int i = 0; i < jewel.length; i++) {
			for (int j = 0; j < jewel[i].length; j++) {
				jewel[i][j] = new Jewel(im);
			}
		}
		ergodic = new int[row][line];
		same = new LinkedList<Integer>();
		hint = new LinkedList<Integer>();
		effectsTime = new LinkedList<Integer>();
		// fallSpeed is passed to every setPos call here and also sets the OVERFALL step: 50 * 1000
		// / 750 = 66 ms per column.
		fallSpeed = 750;
		fallLine = line;
		// Each timer handle is requested once and reused across rounds; init restarts or cancels
		// them rather than requesting new ones.
		fall_Timer = t3.timerMgr.request_timer();
		hint_Timer = t3.timerMgr.request_timer();
		state_Timer = t3.timerMgr.request_timer();
		gather_Timer = t3.timerMgr.request_timer();
		double_Timer = t3.timerMgr.request_timer();
		rage_Timer = t3.timerMgr.request_timer();
		gatherTime = 1000;
		game_time = 60000;
		double_time = 1300;
		// With double_reduce at 0, the combo window set in double_count stays at double_time, 1300
		// ms, whatever the combo length.
		double_reduce = 0;
		rage_time = 5000;
		still = false;
		eliminate = false;
		effects = new EffectsMgr(this);
		jewelPrice = 2;
		goldPrice = 100;
		sfx = new SFX();
		// tt.sfx holds the same SFX instance that upDate drains at the end of each frame.
		tt.sfx = sfx;
		// 创建 Jewel_Animation
		Jewel_Animation.createAnimation();
	}

	/**
	 * Resets a round. Order matters: skill_odds is loaded before initJewel because randomJewel
	 * compares against it, and initJewel runs before fallAll, which reads each jewel's grid y as
	 * its drop target.
	 */
	public void init() {
		pause = false;
		toPlay = false;
		tt.energy.init();
		same_odds = tt.storeInfo.getInfo(6);
		hint_speed = tt.storeInfo.getInfo(5);
		// A stored hint delay of 0 falls back to 2000 ms.
		if (hint_speed == 0) {
			hint_speed = 2000;
		}
		skill_odds = tt.storeInfo.getInfo(8);
		energy = tt.storeInfo.getInfo(7);
		initJewel();
		fallAll();
		// PREPARE lasts one second on state_Timer before the countdown starts.
		state = GAME_STATE_PREPARE;
		t3.timerMgr.timer_start(state_Timer, 1000);
		tt.watch.setTimer(state_Timer);
		still = false;
		rage = false;
		eliminate = false;
		// 复位定时器
		t3.timerMgr.timer_cancel(double_Timer);
		cash = 0;
		tt.cash.setCash(cash, false);
		score = 0;
		tt.cash.setScore(score);
		double_count = 0;
		max_double_count = 0;
		error_count = 0;
		double_error_count = 0;
		jewel_count = 0;
		rage_count = 0;
		down_count = 0;
		// 数值初始化
		one_jewel_count = 0;
		one_jewel_Max_count = 0;
		crit_time = 0;
		max_crit_time = 0;
		touch_time = 0;
		max_touch_time = 0;
		no_eliminate = 0;
		down = 0;
		suicide = false;
		tt.rage.hide(false);
		rage = false;
		t3.timerMgr.timer_cancel(rage_Timer);
		// 暂停判断
		if (tt.pause) {
			pause = true;
			pauseJewel();
			t3.timerMgr.timer_pause(state_Timer);
		}
		// 正版校验
		if (tt.storeInfo.getCount() >= 10 && !tt.storeInfo.legalCopy()) {
			MainGame.Dialog(Main.zhengban);
			tt.game.game.hide(true);
			tt.game.game.info = 2;
			tt.cZero.hide(false);
		}
	}

	/**
	 * Freezes the round, and what is frozen depends on state. COUNTZERO and HINT cancel their
	 * timer instead of pausing it, so resume restarts those phases at full length.
	 */
	public void pause() {
		pause = true;
		pauseJewel();
		switch (state) {
		case GAME_STATE_PREPARE:
			t3.timerMgr.timer_pause(state_Timer);
			break;
		case GAME_STATE_COUNTZERO:
			tt.cZero.hide(false);
			t3.timerMgr.timer_cancel(state_Timer);
			break;
		case GAME_STATE_GAME:
			t3.timerMgr.timer_pause(double_Timer);
			t3.timerMgr.timer_pause(state_Timer);
			t3.timerMgr.timer_pause(rage_Timer);
			t3.timerMgr.timer_pause(hint_Timer);
			t3.timerMgr.timer_pause(fall_Timer);
			break;
		case GAME_STATE_HINT:
			tt.shuffle.hide(false);
			t3.timerMgr.timer_cancel(gather_Timer);
			break;
		case GAME_STATE_REF:
			t3.timerMgr.timer_pause(gather_Timer);
			break;
		case GAME_STATE_OVERFALL:
			t3.timerMgr.timer_pause(state_Timer);
			break;
		case GAME_STATE_OVER:
			break;
		default:
			break;
		}
	}

	/**
	 * Mirror of pause: timers paused there are resumed here, while COUNTZERO restarts the whole
	 * countdown from tt.cZero.time with the tap counter down reset, and HINT restarts the full
	 * gatherTime.
	 */
	public void resume() {
		pause = false;
		resumeJewel();
		switch (state) {
		case GAME_STATE_PREPARE:
			t3.timerMgr.timer_resume(state_Timer);
			break;
		case GAME_STATE_COUNTZERO:
			tt.cZero.show(false);
			down = 0;
			t3.timerMgr.timer_start(state_Timer, tt.cZero.time);
			break;
		case GAME_STATE_GAME:
			t3.timerMgr.timer_resume(double_Timer);
			t3.timerMgr.timer_resume(state_Timer);
			t3.timerMgr.timer_resume(rage_Timer);
			t3.timerMgr.timer_resume(hint_Timer);
			t3.timerMgr.timer_resume(fall_Timer);
			break;
		case GAME_STATE_HINT:
			tt.shuffle.show(true);
			t3.timerMgr.timer_start(gather_Timer, gatherTime);
			break;
		case GAME_STATE_REF:
			t3.timerMgr.timer_resume(gather_Timer);
			break;
		case GAME_STATE_OVERFALL:
			t3.timerMgr.timer_resume(state_Timer);
			break;
		case GAME_STATE_OVER:
			break;
		default:
			break;
		}
	}

	/**
	 * Draw order is back effects, then every jewel, then foreground effects, so the effects layer
	 * around the board.
	 */
	@Override
	public void paint(Graphics g) {
		effects.paintBack(g);
		for (int i = 0; i < jewel.length; i++) {
			for (int j = 0; j < jewel[i].length; j++) {
				jewel[i][j].paint(g);
			}
		}
		effects.paint(g);
	}

	/**
	 * Runs once per frame. When paused it returns before anything advances, including sound
	 * playback.
	 */
	@Override
	public void upDate() {
		if (pause)
			return;
		for (int i = 0; i < jewel.length; i++) {
			for (int j = 0; j < jewel[i].length; j++) {
				jewel[i][j].upDate();
			}
		}

		effects.upDate();
		switch (state) {
		case GAME_STATE_PREPARE:
			if (t3.timerMgr.timer_isOvertime(state_Timer)) {
				tt.cZero.show(false);
				state = GAME_STATE_COUNTZERO;
				t3.timerMgr.timer_start(state_Timer, tt.cZero.time);
			}
			break;
		case GAME_STATE_COUNTZERO:
			if (t3.timerMgr.timer_isOvertime(state_Timer)) {
				// Clearing the flag here drops any tap made during the countdown, so it is not
				// resolved as the first game move.
				eliminate = false;
				tt.cZero.hide(false);
				state = GAME_STATE_GAME;
				t3.timerMgr.timer_start(state_Timer, game_time);
			}
			break;
		case GAME_STATE_GAME:
			if (eliminate == true) {
				touch_time = 0;
				// 消除一颗珠子
				if (isEliminate(row(y), line(x))) {
					// one_jewel_count restarts at each successful tap; eliminate adds to it, and
					// the settle check below records its maximum.
					one_jewel_count = 0;
					// 连击
					double_count(x, y, 200, 80);
					// 消除
					if (rage == true) {
						rageEliminate();

						// 狂怒打击
						tt.game.game.gWin.shake();
					} else {

						// 普通打击
						sfx.add("" + double_count, 0);
						normalEliminate();
					}
					// A hit ends the run of misses that the penalty below counts.
					double_error_count = 0;
				} else {
					// 点到旁边
					sfx.add("downError", 0);
					error_count++;
					tt.statisticsInfo.upDateStatistics(16, error_count);
					double_error_count++;
					// From the third miss in a row, each miss costs (n - 2) seconds: 1 s for the
					// third, 2 s for the fourth. If that penalty uses up the rest of game_time,
					// suicide is recorded once per game.
					if (double_error_count > 2) {
						tt.watch.addTime(-(double_error_count - 2) * 1000);
						if (game_time - t3.timerMgr.timer_getRunTime(state_Timer) <= (double_error_count - 2) * 1000) {
							if (!suicide) {
								suicide = true;
								tt.storeInfo.addSuicide();
							}
						}
					}
				}
				eliminate = false;
			} else {
				// no down
				touch_time += MainGame.lastTime();
				if (touch_time > max_touch_time) {
					max_touch_time = touch_time;
					tt.statisticsInfo.upDateStatistics(5, max_touch_time / 1000);
				}
			}
			// When the combo window lapses, the combo restarts from 0. Rage ends only when both
			// the combo window and the rage timer have run out, so hits kept inside the window
			// extend rage past rage_time.
			if (t3.timerMgr.timer_isOvertime(double_Timer)) {
				// 疯狂模式的正常结束
				if (rage && t3.timerMgr.timer_isOvertime(rage_Timer)) {
					rage = false;
					tt.rage.hide(true);
					t3.timerMgr.timer_cancel(rage_Timer);
					// 记录疯狂状态时间
					if (crit_time > max_crit_time) {
						max_crit_time = crit_time;
						log.e("max_crit_time:" + max_crit_time / 1000);
						tt.statisticsInfo.upDateStatistics(11, max_crit_time / 1000);
					}
					crit_time = 0;
				}
				double_count = 0;
			} else if (t3.timerMgr.timer_isRun(double_Timer) && rage) {
				// 累计疯狂状态持续时间
				crit_time += MainGame.lastTime();
			}
			// All delays queued this frame collapse to their maximum, which restarts fall_Timer;
			// for example, a normal clear of four cells queues 200 four times and arms a 200 ms
			// fall.
			if (effectsTime.size() != 0) {
				Max();
				t3.timerMgr.timer_start(fall_Timer, effectsTime.get(0));
				effectsTime.clear();
			}
			// 珠子下落
			if (t3.timerMgr.timer_isOvertime(fall_Timer)) {
				// 下移
				decline();
				// 填补
				generate();
				// 依次下落
				generateDecline();
				// Clearing still makes the settle check below look again once the refilled jewels
				// stop.
				still = false;
				t3.timerMgr.timer_cancel(fall_Timer);
			}
			// 静止判断
			if (still == false && still()) {
				if (one_jewel_Max_count < one_jewel_count) {
					one_jewel_Max_count = one_jewel_count;
					tt.statisticsInfo.upDateStatistics(3, one_jewel_Max_count);
				}
				still = true;
				// 可消除
				if (isEliminate()) {
					t3.timerMgr.timer_start(hint_Timer, hint_speed);
				} else {

					// 不可消除，需要洗牌
					if (effects.isColour()) {
						still = false;
					} else {
						// 提示
						sfx.add("tishi", 0);

						tt.shuffle.show(true);
						state = GAME_STATE_HINT;
						// The round clock is paused for the whole shuffle sequence and resumed at
						// its end in REF.
						t3.timerMgr.timer_pause(state_Timer);
						t3.timerMgr.timer_start(gather_Timer, gatherTime);
						no_eliminate++;
						tt.statisticsInfo.upDateStatistics(6, no_eliminate);
					}
				}
			}
			// 可消除提示
			if (t3.timerMgr.timer_isOvertime(hint_Timer)) {
				createHint();
				t3.timerMgr.timer_start(hint_Timer, 1000);
			}
			// When the round clock runs out, the cleared-jewel count is stored and the column drop
			// starts after one second.
			if (t3.timerMgr.timer_isOvertime(state_Timer)) {
				// 增加关卡珠子数量
				tt.storeInfo.addEliminateCount(jewel_count);
				// 时间到
				sfx.add("endtime", 0);
				fallLine = line;
				state = GAME_STATE_OVERFALL;
				t3.timerMgr.timer_start(state_Timer, 1000);
			}
			break;
		// Shuffle sequence: after gatherTime all jewels move to the centre (HINT). On the next
		// expiry they spread back and get new colors (REF). On the last expiry play resumes. still
		// is cleared so the new board is checked for a match again.
		case GAME_STATE_HINT:
			if (t3.timerMgr.timer_isOvertime(gather_Timer)) {
				gather();
				// Here gather is the REF sub-step flag: false means the next expiry spreads and
				// recolors the jewels, and true means it resumes play.
				gather = false;
				state = GAME_STATE_REF;
				t3.timerMgr.timer_start(gather_Timer, gatherTime);
			}
			break;
		case GAME_STATE_REF:
			if (t3.timerMgr.timer_isOvertime(gather_Timer)) {
				if (gather) {
					still = false;
					state = GAME_STATE_GAME;
					t3.timerMgr.timer_resume(state_Timer);
					t3.timerMgr.timer_cancel(gather_Timer);
				} else {
					spread();
					shuffle();
					gather = true;
					t3.timerMgr.timer_start(gather_Timer, gatherTime);
				}
			}
			break;
		case GAME_STATE_OVERFALL:
			// One column drops every 50 * 1000 / fallSpeed ms; with fallSpeed 750 that is 66 ms,
			// so after the first one-second wait all nine columns take about 0.6 s.
			int time = 50 * 1000 / fallSpeed;
			if (t3.timerMgr.timer_isOvertime(state_Timer)) {
				// Columns drop from the rightmost, line - 1, down to 0, and the round ends only
				// after column 0.
				if (fallLine > 0) {
					fallLine--;
					overFall(fallLine);
					t3.timerMgr.timer_start(state_Timer, time);
				} else {
					// toPlay skips the rewards and restarts through TOPLAY. Otherwise the round
					// count, gold and score / 100 experience are committed; a score of 2350 gives
					// 23.
					if (toPlay) {
						state = GAME_STATE_TOPLAY;
						t3.timerMgr.timer_start(state_Timer, 600);
					} else {
						tt.rage.hide(true);
						tt.storeInfo.addCount();
						tt.storeInfo.addGold(cash);
						tt.storeInfo.addExperience(score / 100);
						state = GAME_STATE_OVER;
						tt.game.game_ui.showFinish();
						t3.timerMgr.timer_cancel(state_Timer);
					}
				}
			}
			break;
		case GAME_STATE_OVER:
			break;
		case GAME_STATE_TOPLAY:
			if (t3.timerMgr.timer_isOvertime(state_Timer)) {
				// init sets state back to PREPARE, so TOPLAY is left after a single expiry.
				init();
			}
			break;
		default:
			break;
		}
		// Sound queued anywhere during the frame plays after all state changes are done.
		sfx.playSfx();
		sfx.upDate();
	}

	/**
	 * Only records the touch; the GAME branch of the next upDate resolves it, so if several downs
	 * arrive before a frame, only the last position is used. Taps during COUNTZERO are also
	 * counted in down.
	 */
	public void down(float x, float y) {
		down_count++;
		eliminate = true;
		this.x = x;
		this.y = y;
		if (state == GAME_STATE_COUNTZERO) {
			down++;
			tt.statisticsInfo.upDateStatistics(4, down);
		}
	}

	public void move(float x, float y) {
	}

	public void up(float x, float y) {
	}

	/**
	 * Starts the end-of-round column drop at once and marks it, so the round restarts instead of
	 * finishing; it also clears pause, which upDate needs before it will step OVERFALL.
	 */
	public void toPlay() {
		fallLine = line;
		state = GAME_STATE_OVERFALL;
		t3.timerMgr.timer_start(state_Timer, 1000);
		toPlay = true;
		pause = false;
	}

	/**
	 * Registers one hit in the combo. The window is restarted before the count rises, so its
	 * length uses the old count: double_time - double_time * count * double_reduce, which with
	 * double_reduce 0 is 1300 ms at any count.
	 */
	public void double_count(float x, float y, int time, int offset) {
		t3.timerMgr.timer_start(double_Timer, (int) (double_time - double_time * double_count * double_reduce));
		double_count++;
		if (double_count > max_double_count) {
			max_double_count = double_count;
			tt.statisticsInfo.upDateStatistics(14, max_double_count);
		}
		// The combo-number effect appears from the third hit on.
		if (double_count > 2) {
			effects.DoubleHit(x, y - offset, double_count, time);
		}
		if (rage) {
			// 疯狂打击
			sfx.add("rage", 0);
		} else if (double_count == 8) {
			// 开始疯狂
			sfx.add("change", 0);
			// Rage starts on exactly the eighth hit of a combo and lasts at least rage_time;
			// further hits while raging only play the rage sound.
			tt.statisticsInfo.upDateStatistics(1, 1);
			rage_count++;
			tt.statisticsInfo.upDateStatistics(10, rage_count);
			rage = true;
			tt.rage.show(true);
			t3.timerMgr.timer_start(rage_Timer, rage_time);
		}
	}

	/**
	 * Uses jewel[0].length for every row, which holds because the grid is rectangular.
	 */
	public void pauseJewel() {
		for (int i = 0; i < jewel.length; i++) {
			for (int j = 0; j < jewel[0].length; j++) {
				jewel[i][j].pause();
			}
		}
	}

	public void resumeJewel() {
		for (int i = 0; i < jewel.length; i++) {
			for (int j = 0; j < jewel[0].length; j++) {
				jewel[i][j].resume();
			}
		}
	}

	public void upDateJewel() {
		for (int i = 0; i < jewel.length; i++) {
			for (int j = 0; j < jewel[i].length; j++) {
				jewel[i][j].upDate();
			}
		}
	}

	/**
	 * Sets state 2 on every jewel, the value the rest of this class treats as an emptied cell.
	 */
	public void hideJewel() {
		for (int i = 0; i < jewel.length; i++) {
			for (int j = 0; j < jewel[i].length; j++) {
				jewel[i][j].setState(2);
			}
		}
	}

	// 珠子的技能
	public void eliminate(int row, int line) {
		// Only a live (state 0) jewel is switched to state 2 and pays out its skill, energy, score
		// and cash, so a second call on the same cell only queues the fall delay.
		if (jewel[row][line].state == 0) {
			jewel[row][line].state = 2;
			switch (jewel[row][line].type) {
			// Jewel types: 1 adds a time effect, 2 is a bomb, 3 is lightning along the row, 4
			// flies a gold coin; 0 and any other value have no skill.
			case 1:
				effects.AddTime(
						jewel[row][line].x + im[0].width() / 2.0f,
						jewel[row][line].y + im[0].height() / 2.0f,
						-170.0f, 80.0f, 1);
				break;
			case 2:
				BOMB(row, line);
				tt.game.game.gWin.shake();
				sfx.add("baozha", 0);
				break;
			case 3:
				LIGHT(row, line);
				tt.game.game.gWin.shake();
				sfx.add("shandian", 0);
				break;
			case 4:
				effects.AddGold(
						jewel[row][line].x + im[0].width() / 2.0f,
						jewel[row][line].y + im[0].height() / 2.0f,
						-210.0f, 220.0f, 700);

				// 飞金币
				tt.sfx("feiguo");
				break;

			default:
				break;
			}
			// 加能量
			if (jewel[row][line].color == 0) {
				tt.energy.add(jewel[row][line].color, energy * 0.5f / 1000 + 0.02f);
			} else {
				tt.energy.add(jewel[row][line].color, energy / 1000f + 0.02f);
			}
			jewel_count++;
			tt.statisticsInfo.upDateStatistics(13, jewel_count);
			one_jewel_count++;
			// Each jewel scores ten times the current combo, for example 30 at combo 3; with a
			// combo of 0 it scores nothing.
			score += double_count * 10;
			tt.cash.setScore(score);
			cash += jewelPrice;
			tt.cash.setCash(cash, false);
		}
		// A minimal 10 ms fall delay is queued only when no fall is running, so this clear still
		// leads to a refill.
		if (!t3.timerMgr.timer_isRun(fall_Timer)) {
			effectsTime.add(10);
		}
	}

	/**
	 * Detonates the eight surrounding cells with a 100 ms delay; bomb skips cells that are off the
	 * board or not live. If any cell died, a 101 ms fall delay is queued and the blast counts as a
	 * combo hit placed at the bomb's cell.
	 */
	public void BOMB(int row, int line) {
		int count = 0;
		count += bomb(row - 1, line);
		count += bomb(row + 1, line);
		count += bomb(row, line - 1);
		count += bomb(row, line + 1);
		count += bomb(row - 1, line - 1);
		count += bomb(row - 1, line + 1);
		count += bomb(row + 1, line - 1);
		count += bomb(row + 1, line + 1);
		effects.E_Explode(jewel[row][line].x + im[0].width() / 2.0f,
				jewel[row][line].y + im[0].height() / 2.0f);
		if (count > 0) {
			effectsTime.add(101);
			// 打击特效
			double_count(spacingx * line + beginx, spacingy * row + beginy, 0, 0);
		}
	}

	/**
	 * Returns 1 when it started a death, so BOMB can tell whether anything was hit.
	 */
	public int bomb(int row, int line) {
		if (row >= 0 && row < this.row
				&& line >= 0 && line < this.line
				&& jewel[row][line].state == 0) {
			jewel[row][line].die(100);
			return 1;
		}
		return 0;
	}

	/**
	 * Clears every live jewel in the row, outward in both directions, 23 ms per cell of distance:
	 * from column 4, column 8 dies after 92 ms. The queued 251 ms is longer than the farthest
	 * delay, 8 * 23 = 184 ms. The lightning effect plays even if nothing was left to clear.
	 */
	public void LIGHT(int row, int line) {
		int count = 0;
		for (int i = line + 1; i < this.line; i++) {
			if (jewel[row][i].state == 0) {
				count++;
				jewel[row][i].die((i - line) * 23);
			}
		}
		for (int i = line - 1; i >= 0; i--) {
			if (jewel[row][i].state == 0) {
				count++;
				jewel[row][i].die((line - i) * 23);
			}
		}
		if (count != 0) {
			effectsTime.add(251);
			// 打击界面
			double_count(spacingx * line + beginx, spacingy * row + beginy, 0, 0);
		}
		effects.StripLightning(row, line);
	}

	/**
	 * Recolors the cell and its four orthogonal neighbours to random_color, which changeType(2,
	 * ...) picks beforehand; cells that are off the board or not live are skipped.
	 */
	public void ChangeColor(int row, int line) {
		changeColor(row, line, random_color);
		changeColor(row + 1, line, random_color);
		changeColor(row - 1, line, random_color);
		changeColor(row, line + 1, random_color);
		changeColor(row, line - 1, random_color);
	}

	public void changeColor(int row, int line, int color) {
		if (row >= 0 && row < this.row && line >= 0 && line < this.line
				&& jewel[row][line].state == 0) {
			jewel[row][line].setColor(color);
		}
	}

	/**
	 * Starts a color-change effect on up to level random live cells; a pick is not removed from
	 * surplus, so the same cell can be chosen more than once.
	 */
	public void changeColor(int level) {
		ArrayList<Integer> surplus = new ArrayList<Integer>();
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < line; j++) {
				if (jewel[i][j].state == 0) {
					surplus.add(line * i + j);
				}
			}
		}
		for (int i = 0; i < level && surplus.size() != 0; i++) {
			int temp = surplus.get(Tools.rand(0, surplus.size() - 1));
			int row = row(temp);
			int line = line(temp);
			effects.ChangeColor(-100, 400,
					spacingx * line + beginx + im[0].width() / 2.0f,
					spacingy * row + beginy + im[0].height() / 2.0f, row, line);
		}
	}

	/**
	 * Gives up to level random live, skill-less jewels a new role. Argument 0 makes a bomb (jewel
	 * type 2) and 1 makes lightning (type 3), each passing the time its flying effect returns; 2
	 * starts a color change to one color chosen for the whole call. Picks are drawn with
	 * replacement.
	 */
	public void changeType(int type, int level) {
		if (type == 2) {

			// 颜色转换要确定好种类
			random_color = Tools.rand(0, im.length - 1);
		}
		ArrayList<Integer> surplus = new ArrayList<Integer>();
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < line; j++) {
				if (jewel[i][j].state == 0
						&& jewel[i][j].type == 0) {
					surplus.add(line * i + j);
				}
			}
		}
		for (int i = 0; i < level && surplus.size() != 0; i++) {
			int temp = surplus.get(Tools.rand(0, surplus.size() - 1));
			int row = row(temp);
			int line = line(temp);
			switch (type) {
			case 0:
				int time = effects.AddExplode(
						-170,
						420,
						spacingx * line + beginx + im[0].width() / 2.0f,
						spacingy * row + beginy + im[0].height() / 2.0f);
				jewel[row][line].setType(2, time);

				break;
			case 2:
				effects.ChangeColor(
						-200,
						420,
						spacingx * line + beginx + im[0].width() / 2.0f,
						spacingy * row + beginy + im[0].height() / 2.0f, row,
						line);
				break;
			case 1:
				time = effects.AddLightning(
						-80,
						420,
						spacingx * line + beginx + im[0].width() / 2.0f,
						spacingy * row + beginy + im[0].height() / 2.0f);
				jewel[row][line].setType(3, time);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Spawns level gold effects whose last argument falls by 100 per coin: 500, 400, 300 for level
	 * 3.
	 */
	public void addCash(int level) {
		for (int i = 0; i < level; i++) {

			// 金币
			effects.AddGold(-120, 420, -210, 220, 500 - i * 100);
		}
	}

	public void addCash() {
		cash += goldPrice;
		tt.cash.setCash(cash, true);
	}

	/**
	 * In rage, each cell of the tapped group clears together with its four orthogonal neighbours;
	 * Eliminate skips cells that are no longer live, so overlapping neighbours are cleared once.
	 */
	public void rageEliminate() {
		for (int i = 0; i < same.size(); i++) {
			rageEliminate(row(same.get(i)), line(same.get(i)));
		}
	}

	public void rageEliminate(int row, int line) {
		Eliminate(row, line);
		Eliminate(row + 1, line);
		Eliminate(row - 1, line);
		Eliminate(row, line + 1);
		Eliminate(row, line - 1);
	}

	/**
	 * Starts a 200 ms death on a live cell inside the board and queues a matching 200 ms fall
	 * delay; returns false for cells that are off the board or not live.
	 */
	public boolean Eliminate(int row, int line) {
		if (row >= 0 && row < this.row
				&& line >= 0 && line < this.line
				&& jewel[row][line].state == 0) {
			jewel[row][line].die(200);
			effectsTime.add(200);
			effects.lightningShort(
					spacingx * line
							+ beginx + im[0].width() / 2.0f,
					spacingy * row + beginy
							+ im[0].height() / 2.0f);
			return true;
		}
		return false;
	}

	public void normalEliminate() {
		for (int i = 0; i < same.size(); i++) {
			Eliminate(row(same.get(i)), line(same.get(i)));
		}
	}

	// 歧义，意思只是实现遍历
	public void scope(LinkedList<Integer> result) {
		for (int i = 0; i < jewel.length; i++) {
			for (int j = 0; j < jewel[i].length; j++) {
				ergodic[i][j] = 0;
			}
		}
	}

	/**
	 * Scans the tapped cell's group into same, and ergodic() empties hint as well. Three or more
	 * cells count as a hit.
	 */
	public boolean isEliminate(int row, int line) {
		// a touch off the board (-1) is a miss
		if (row < 0 || line < 0)
			return false;
		ergodic();
		judge(line, row, jewel[row][line].color, same);
		return same.size() > 2;
	}

	/**
	 * Resets the scan before each start cell and stops at the first group of 3 or more, which
	 * stays in hint for createHint.
	 */
	public boolean isEliminate() {
		for (int i = 0; i < jewel.length; i++) {
			for (int j = 0; j < jewel[i].length; j++) {
				ergodic();
				judge(j, i, jewel[i][j].color, hint);
				if (hint.size() > 2) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Shows a hint effect over each cell in hint, centred by adding half the jewel image size and
	 * drawn with that jewel's own color image.
	 */
	public void createHint() {
		float width = im[0].width() / 2.0f;
		float height = im[0].height() / 2.0f;
		for (int i = 0; i < hint.size(); i++) {
			int row = row(hint.get(i));
			int line = line(hint.get(i));
			effects.Hint(
					jewel[row][line].x + width,
					jewel[row][line].y + height,
					im[jewel[row][line].color]);
		}
	}

	/**
	 * Recolors every jewel at random and keeps goal_color equal to color; the result may still
	 * have no group, and the next settle check then starts another shuffle.
	 */
	public void shuffle() {
		for (int i = 0; i < jewel.length; i++) {
			for (int j = 0; j < jewel[i].length; j++) {
				jewel[i][j].color = Tools.rand(0, jewelColorCount - 1);
				jewel[i][j].goal_color = jewel[i][j].color;
			}
		}
	}

	/**
	 * Moves every jewel toward the board centre, offset by half a jewel so the images centre
	 * there: the x target is 51 * 9 / 2 - width / 2 = 229 - width / 2, using integer division.
	 */
	public void gather() {
		for (int i = 0; i < jewel.length; i++) {
			for (int j = 0; j < jewel[i].length; j++) {
				jewel[i][j].setPos(
						jewel[i][j].x,
						jewel[i][j].y,
						(spacingx * line / 2) - im[0].width() / 2.0f + beginx,
						(spacingy * row / 2) - im[0].height() / 2.0f + beginy,
						fallSpeed, 1);
			}
		}
	}

	/**
	 * Moves each jewel back to the grid spot given by its own row and line fields, which decline
	 * keeps equal to its array index.
	 */
	public void spread() {
		for (int i = 0; i < jewel.length; i++) {
			for (int j = 0; j < jewel[i].length; j++) {
				jewel[i][j].setPos(
						jewel[i][j].x,
						jewel[i][j].y,
						spacingx * jewel[i][j].line + beginx,
						spacingy * jewel[i][j].row + beginy,
						fallSpeed, 1);
			}
		}
	}

	/**
	 * Places each jewel at its grid spot and gives it a fresh random color and a possible skill;
	 * nothing here prevents a starting group.
	 */
	public void initJewel() {
		for (int i = 0; i < jewel.length; i++) {
			for (int j = 0; j < jewel[i].length; j++) {
				jewel[i][j].x = beginx + spacingx * j;
				jewel[i][j].y = beginy + spacingy * i;
				jewel[i][j].line = j;
				jewel[i][j].row = i;
				randomJewel(i, j);
			}
		}
	}

	/**
	 * Drops the whole board in from above. In each column the bottom jewel starts at -50 - 5 *
	 * column and every jewel above starts fallInterval (80) higher than the one below, so column 2
	 * starts at -60, -140, -220 and so on. All jewels are made live here.
	 */
	public void fallAll() {
		for (int j = 0; j < jewel[0].length; j++) {
			for (int i = jewel.length - 1; i >= 0; i--) {
				if (i == jewel.length - 1) {
					jewel[i][j].setPos(
							jewel[i][j].x,
							-50 - j * 5,
							jewel[i][j].x,
							jewel[i][j].y, fallSpeed, 0);
				} else {
					jewel[i][j].setPos(
							jewel[i][j].x,
							jewel[i + 1][j].y - fallInterval,
							jewel[i][j].x,
							jewel[i][j].y, fallSpeed, 0);
				}
				jewel[i][j].state = 0;
			}
		}
	}

	/**
	 * Sends each jewel of one column toward y = 900 - 65 * row, so rows 7 to 0 target 445 to 900.
	 */
	public void overFall(int line) {
		for (int i = jewel.length - 1; i >= 0; i--) {
			jewel[i][line].setPos(
					jewel[i][line].x, jewel[i][line].y,
					jewel[i][line].x, 900 - i * 65,
					fallSpeed, 1);
		}
	}

	/**
	 * The board counts as settled only when no cell is dead and no jewel has a position, type or
	 * color timer running.
	 */
	public boolean still() {
		for (int i = 0; i < jewel.length; i++) {
			for (int j = 0; j < jewel[i].length; j++) {
				if (jewel[i][j].state != 0
						|| t3.timerMgr.timer_isRun(jewel[i][j].pos_timer)
						|| t3.timerMgr.timer_isRun(jewel[i][j].type_timer)
						|| t3.timerMgr.timer_isRun(jewel[i][j].color_timer)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Resets the scratch for a new scan: both result lists and the visited grid. Because same and
	 * hint are both cleared, any scan empties the other list too.
	 */
	public void ergodic() {
		same.clear();
		hint.clear();
		for (int i = 0; i < jewel.length; i++) {
			for (int j = 0; j < jewel[i].length; j++) {
				ergodic[i][j] = 0;
			}
		}
	}

	/**
	 * Recursive flood fill: marks (y, x) as visited, adds its pos, then visits each unvisited,
	 * live, same-color neighbour up, down, left and right. x is the column and y the row.
	 * Recursion depth is bounded by the 72 cells.
	 */
	public void judge(int x, int y, int type, LinkedList<Integer> result) {
		ergodic[y][x] = 1;
		result.add(line * y + x);
		if (y > 0 && ergodic[y - 1][x] == 0
				&& jewel[y - 1][x].color == type
				&& jewel[y - 1][x].state == 0) {
			judge(x, y - 1, type, result);
		}
		if (y < row - 1 && ergodic[y + 1][x] == 0
				&& jewel[y + 1][x].color == type
				&& jewel[y + 1][x].state == 0) {
			judge(x, y + 1, type, result);
		}
		if (x > 0 && ergodic[y][x - 1] == 0
				&& jewel[y][x - 1].color == type
				&& jewel[y][x - 1].state == 0) {
			judge(x - 1, y, type, result);
		}
		if (x < line - 1 && ergodic[y][x + 1] == 0
				&& jewel[y][x + 1].color == type
				&& jewel[y][x + 1].state == 0) {
			judge(x + 1, y, type, result);
		}
	}

	/**
	 * Counts the dead (state 2) cells in one column; decline uses it to skip full columns.
	 */
	public int lineNullCount(int line) {
		int n = 0;
		for (int i = row - 1; i >= 0; i--) {
			if (jewel[i][line].state == 2) {
				n++;
			}
		}
		return n;
	}

	public void decline() {
		for (int i = 0; i < jewel[0].length; i++) {
			if (lineNullCount(i) > 0) {
				decline(i);
			}
		}
	}

	/**
	 * Bubbles each dead cell of a column to the top, keeping the live jewels in order below.
	 * Scanning up from the bottom, a dead cell at row i is lifted to row 0 while rows 0 to i - 1
	 * shift down one; live ones animate to their new y and dead ones jump. If a live jewel moved,
	 * row i is checked again, since its new occupant may also be dead. With rows 6 and 7 dead,
	 * both are lifted, leaving rows 0 and 1 dead.
	 */
	public void decline(int line) {
		for (int i = row - 1; i > 0; i--) {
			boolean normal = false;
			if (jewel[i][line].state == 2) {
				Jewel saved = jewel[i][line];
				for (int j = i; j > 0; j--) {
					jewel[j][line] = jewel[j - 1][line];
					if (jewel[j][line].state == 2) {
						jewel[j][line].y = beginy + spacingy * j;
					} else {
						normal = true;
						jewel[j][line].setPos(
								jewel[j][line].x,
								jewel[j][line].y,
								jewel[j][line].x, beginy
										+ spacingy * j,
								fallSpeed, 0);
					}
					jewel[j][line].line = line;
					jewel[j][line].row = j;
				}
				jewel[0][line] = saved;
				jewel[0][line].y = beginy;
				jewel[0][line].line = line;
				jewel[0][line].row = 0;
				if (normal) {
					i++;
				}
			}
		}
	}

	// 随机化一颗珠子
	public void randomJewel(int row, int line) {
		// Resets the jewel before recoloring it. A skill is assigned when skill_odds exceeds a
		// draw from 0 to 99, so skill_odds works as a percentage.
		jewel[row][line].init();
		jewel[row][line].color = Tools.rand(0, jewelColorCount - 1);
		jewel[row][line].goal_color = jewel[row][line].color;
		if (skill_odds > Tools.rand(0, 99)) {
			jewel[row][line].setType(tt.storeInfo.getRandSkill());
		}
	}

	// 阵列补充珠子
	public void generate() {
		// One draw per refill: with a chance of about same_odds in 100, every jewel created in
		// this refill gets the same color; -1 means no override.
		int color = -1;
		if (Tools.rand(0, 99) < same_odds) {
			color = Tools.rand(0, jewelColorCount - 1);
		}
		for (int i = 0; i < line; i++) {
			for (int j = row - 1; j >= 0; j--) {
				if (jewel[j][i].state == 2) {
					randomJewel(j, i);
					if (color != -1) {
						jewel[j][i].color = color;
						jewel[j][i].goal_color = jewel[j][i].color;
					}
				}
			}
		}
	}

	/**
	 * Revives the refilled dead cells and drops them in. Per column, the lowest one starts at y
	 * -50 and each one above starts fallInterval higher than the jewel below, so the new jewels
	 * arrive as a stacked column.
	 */
	public void generateDecline() {
		for (int i = 0; i < line; i++) {
			boolean one = false;
			for (int j = row - 1; j >= 0; j--) {
				if (jewel[j][i].state == 2) {
					jewel[j][i].state = 0;
					if (one == false) {
						one = true;
						jewel[j][i].setPos(
								jewel[j][i].x,
								-50,
								jewel[j][i].x,
								jewel[j][i].y, fallSpeed, 0);
					} else {
						jewel[j][i].setPos(
								jewel[j][i].x,
								jewel[j + 1][i].y - fallInterval,
								jewel[j][i].x, jewel[j][i].y,
								fallSpeed, 0);
					}
				}
			}
		}
	}

	/**
	 * Collapses the pending delays into a single entry, the largest; the caller reads get(0) and
	 * then clears the list. It needs at least one entry.
	 */
	public void Max() {
		int max = effectsTime.get(0);
		for (int i = 0; i < effectsTime.size(); i++) {
			if (effectsTime.get(i) > max) {
				max = effectsTime.get(i);
			}
		}
		effectsTime.clear();
		effectsTime.add(max);
	}

	/**
	 * Converts a pixel to a pos, or -1 outside the board; (130, 60) gives 2 + 9 * 1 = 11.
	 */
	public int pos(float x, float y) {
		if (x - beginx < 0 || x - beginx >= spacingx * line
				|| y - beginy < 0 || y - beginy >= spacingy * row) {
			return -1;
		} else {
			return (int) ((x - beginx) / spacingx) + line
					* (int) ((y - beginy) / spacingy);
		}
	}

	/**
	 * Splits a pos into its row, mapping -1 and values past the last cell to -1. Integer arguments
	 * from same and hint unbox to this int overload rather than the pixel one. Pos 11 is row 1.
	 */
	public int row(int pos) {
		if (pos == -1 || pos >= line * row) {
			return -1;
		} else {
			return pos / line;
		}
	}

	/**
	 * Pos 11 gives column 11 % 9 = 2.
	 */
	public int line(int pos) {
		if (pos == -1 || pos >= line * row) {
			return -1;
		} else {
			return pos % line;
		}
	}

	/**
	 * Converts a pixel y to a row index, or -1 outside the board.
	 */
	public int row(float y) {
		if (y - beginy < 0 || y - beginy >= spacingy * row) {
			return -1;
		} else {
			return (int) (y - beginy) / spacingy;
		}
	}

	public int line(float x) {
		if (x - beginx < 0 || x - beginx >= spacingx * line) {
			return -1;
		} else {
			return (int) ((x - beginx) / spacingx);
		}
	}
}
