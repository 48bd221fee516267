package com.t3.gameJewelJJ;

import com.t3.Store.SimpleStore;

/**
 *  统计信息
 */
public class StatisticsInfo{

	//成就图片
	Achievement Achievement;

	/**
	 * Each level is stored as "achievement"+i and counts the tiers reached, from 0 up to the
	 * length of that row of achievementAstrict.
	 */
	SimpleStore Simplestore = SimpleStore.get("StatisticsInfo");

	//成就
	int achievement[] = new int[20];

	//成就限制
	int[][] achievementAstrict;

	//构造函数
	public StatisticsInfo() {	

		//读取
		load();
	}

	//读取
	public void load() {

		//成就
		for (int i = 0; i < achievement.length; i++) {
			achievement[i] = Simplestore.getInt("achievement" + i, 0);
		}

		//成就赋值
		achievementAstrict = new int[][] {



				{ 2 }, 								// 游戏总次数
				{ 1 }, 								// 便出钻石
				{ 1 }, 								// 购买商品
				{ 40, 50, 60 }, 					// 一次掷骰子步数
				{ 8, 20, 30 }, 						// 掷骰子步数累计
				{ 20, 30, 40 }, 					// 一次变成货币
				{ 2, 3, 4 }, 						// 所有变成货币
				{ 50000, 100000, 200000 }, 			// 消除累计

				{ 50, 100, 150 }, 					// 燃烧疯狂连续
				{ 20000, 50000, 100000 }, 			// 货币累计
				{ 3, 5, 7 }, 						// 一次按键起4个棋子联结
				{ 15, 20, 30 }, 					// 一次获得勋章
				{ 1, 2, 3 }, 						// 所有商品等级
				{ 600, 800, 1100 }, 				// 触摸钻石
				{ 40, 90, 150 }, 					// 一次获得勋章
				{ 100, 150, 200 }, 					// 累计获得勋章
				{ 10, 20, 30 }, 					// 升级累计宫殿次数
				{ 10, 20, 40 }, 					// 玩家等级
				{ 1, 10, 50 }, 						// 自杀次数
				{ 1 }								//解锁所有
		};
	}

	//更新显示
	public void upDateShow() {
		for (int i = 0; i < achievement.length; i++) {
			Achievement.ab[i].setState(achievement[i]);
		}
	}

	//更新成就
	public void upDateStatistics(int n, int number) {

		//不是无效的
		if (n < achievement.length && achievement[n] < achievementAstrict[n].length) {

			//是不是成就已完成
			if (number >= achievementAstrict[n][achievement[n]]) {
				// Only one tier is raised per pass. The recursive call lets one large value pass
				// several tiers: 55 on {40, 50, 60} raises the level from 0 to 2.
				achievement[n]++;

				//写入文件
				Simplestore.fastPutInt("achievement" + n, achievement[n]);

				//更新显示
				Achievement.ab[n].setState(achievement[n]);

				//图片显示
				tt.newAchievement.achievement = Achievement.ab[n].im[achievement[n]];

				//简介显示
				tt.newAchievement.show(true);

				//新成就
				tt.menu.menu_ui.New = true;

				//图片显示
				tt.menu.menu_ui.showNew.show(true);

				//增加音效
				tt.sfx("build_building");

				//递归调用
				upDateStatistics(n, number);

				//检测
				detection();
			}
		}
	}

	//全部解锁检测
	public void detection() {
		// Every row except the last must be complete. Row 19 is the unlock-all award, and
		// reporting 1 meets its only threshold.
		for (int i = 0; i < achievement.length-1; i++) {
			if (achievement[i] != achievementAstrict[i].length) {
				return;
			}
		}

		//弹出全部解锁
		upDateStatistics(19, 1);
	}
}
