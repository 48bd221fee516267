/*
 * Holds the player's store progress: item levels, gold, player level and experience, and counters.
 * Each change is written to the Store SimpleStore at once and the new total is passed to
 * tt.statisticsInfo.upDateStatistics with an achievement index. The constructor loads level,
 * experience and counters, but readStore and readGold must be called to load item levels and gold.
 * It also writes to tt.menu.menu_ui.level, so that must exist before construction.
 */
package com.t3.gameJewelJJ;

import com.t3.Store.SimpleStore;
import com.t3.t3opengl.Tools;

/**
 *  商店信息
 */
public class StoreInfo {

	//商店商品信息  0 1 2 各等级花费货币 3购买状态(0 未购买 1 2 3 等级 )
	int[][] goodsInfo = new int[][]{
			{2900, 6800, 16000, 0},
			{2900, 6800, 16000, 0},
			{2900, 6800, 16000, 0},
			{2900, 6800, 16000, 0},
			{2900, 6800, 16000, 0},
			{2600, 6600, 14000, 0},
			{2800, 6900, 14000, 0},
			{3200, 10000, 30000, 0},
			{4500, 13000, 60000, 0}};
	
	//商品加成信息 
	int[][] info = new int[][]{
			{ 2000, 3000, 4000 },// 货币多加
			{1, 2, 3},// 多一颗钻石
			{1, 2, 3},// 多一颗星星
			{1, 2, 3},// 多一颗炸弹
			{1, 2, 3},// 多一颗蛋
			{ 1200, 800, 300 }, // 燃烧疯狂加快
			{ 4, 6, 9 }, // 每次加速燃烧疯狂倒计时
			{ 8, 14, 18 }, // 燃烧疯狂最大时间
			{ 3, 5, 7 }, // 消除一次多加成货币
	};
	
	//技能概率
	int[] skill = new int[] {8, 30, 30, 30};
	
	//当前货币
	int gold = 0;

	//最大商品等级
	int maxLevel = 3;
	
	//存储信息
	SimpleStore Simplestore = null;

	//等级
	int level = 0;

	//经验
	int experience = 0;

	//消除总数
	int eliminateCount;

	//游戏总次数
	int count;

	//正版
	boolean legalCopy;

	//自杀次数
	int suicide;

	//构造函数
	public StoreInfo() {
		//读取存储信息
		Simplestore = SimpleStore.get("Store");

		//概率
		for (int i = 1; i < skill.length; i++) {
			// Turns the weights into running totals: {8, 30, 30, 30} becomes {8, 38, 68, 98}. The
			// last entry is then forced to 100, so any draw below 100 lands on an entry.
			skill[i] = skill[i - 1] + skill[i];
		}
		
		//最后一项概率设为100
		skill[skill.length - 1] = 100;
		
		//游戏总次数
		count = Simplestore.getInt("cishu", 0);

		//消除个数
		eliminateCount = Simplestore.getInt("eliminateCount", 0);
		
		//检测正版
		legalCopy = true;

		//等级
		level = Simplestore.getInt("level", 1);

		//经验
		experience = Simplestore.getInt("experience", 0);

		//自杀
		suicide = Simplestore.getInt("suicide", 0);

		//设置等级
		tt.menu.menu_ui.level.setNumber(level);
	}

	//读取商店
	public void readStore() {
		//商品信息
		for (int i = 0; i < goodsInfo.length; i++) {
			goodsInfo[i][3] = Simplestore.getInt("Store" + i, 0);
		}
	}

	//设置正版
	public void setlegalCopy(boolean legalCopy) {
		this.legalCopy = legalCopy;
		if (this.legalCopy == false) {
			//商品信息
			for (int i = 0; i < goodsInfo.length; i++) {
				// Without the legal-copy flag, every item is set to level 3 in memory only;
				// nothing is written to the store.
				goodsInfo[i][3] = 3;
			}
		}
	}

	//读取货币
	public void readGold() {
		gold = Simplestore.getInt("gold", 0);
	}

	//当前货币
	public int getGold() {
		return gold;
	}

	//增加货币
	public void addGold(int gold) {
		// Upgrades also call this with a negative amount to pay. The new total is saved and
		// checked against achievement 9.
		this.gold += gold;
		
		//更新货币
		Simplestore.fastPutInt("gold", this.gold);
		tt.statisticsInfo.upDateStatistics(9, this.gold);
	}
	
	public void addEliminateCount(int eliminateCount){
		this.eliminateCount += eliminateCount;
		Simplestore.fastPutInt("eliminateCount", this.eliminateCount);
		tt.statisticsInfo.upDateStatistics(7, this.eliminateCount);
	}

	//计算商品需要金钱
	public int getGold(int id) {
		// Column 3 holds the current level, which also indexes the cost of the next level: level 0
		// reads column 0 (2900 for item 0). At level 3 the index would hit the level column
		// itself, so 0 is returned instead.
		return goodsInfo[id][3] < maxLevel ? goodsInfo[id][goodsInfo[id][3]] : 0;
	}

	//商品当前等级
	public int getLevel(int id) {
		return goodsInfo[id][3];
	}

	//商品最高等级
	public boolean isMax(int id) {
		return goodsInfo[id][3] >= maxLevel;
	}

	//提升商品等级 现金
	public void addLevelCash(int id) {
		// Unlike addLevel, this path takes no gold and sets the item straight to level 3.
		if (id < goodsInfo.length && goodsInfo[id][3] < maxLevel) {

			//提升商品等级
			goodsInfo[id][3] = 3;

			//更新
			Simplestore.fastPutInt("Store" + id, goodsInfo[id][3]);

			//购买声音
			tt.sfx("goumaichenggong");

			//更新成就
			tt.statisticsInfo.upDateStatistics(12, getAllLevel());
			tt.statisticsInfo.upDateStatistics(2, 1);
		}
	}

	//提升商品等级 0 升级成功 1货币不足 2商品已经最高级
	public int addLevel(int id) {

		// Returns 0 on success, 1 when gold is short, and 2 when the id is too large or the item
		// is already at max. Both failure cases play the failure sound.
		if (id < goodsInfo.length && goodsInfo[id][3] < maxLevel) {
			//金钱足够
			if (gold >= goodsInfo[id][goodsInfo[id][3]]) {

				//减少金钱
				addGold(-goodsInfo[id][goodsInfo[id][3]]);

				//提升商品等级
				goodsInfo[id][3]++;

				//更新
				Simplestore.fastPutInt("Store" + id, goodsInfo[id][3]);

				//购买声音
				tt.sfx("goumaichenggong");
				
				//更新成就
				tt.statisticsInfo.upDateStatistics(12, getAllLevel());
				tt.statisticsInfo.upDateStatistics(2, 1);
			} else {
				//购买声音
				tt.sfx("goumaishibai");
			    return 1;
			}
		} else {
			//购买声音
			tt.sfx("goumaishibai");
		    return 2;
		}
	    return 0;
	}

	//获取额外信息 加成信息
	public int getInfo(int id) {
		// Level 0 gives no bonus, and level k reads info[id][k-1]; for example, item 0 at level 2
		// yields 3000.
		return goodsInfo[id][3] == 0 ? 0 : info[id][goodsInfo[id][3] - 1];
	}
	
	//获取额外信息 加成信息
	public int getInfo(int id, int level) {
		return info[id][level];
	}

	//获取随机技能
	public int getRandSkill() {
		// With totals {8, 38, 68, 100}, a draw of 0-7 gives 1, 8-37 gives 2, 38-67 gives 3 and
		// 68-99 gives 4.
		int temp = Tools.rand(0, 99);
		for (int i = 0; i < skill.length; i++) {
			if(temp < skill[i])
				return i+1;
		}
		// Reached only when the draw is 100 or more.
		return 1;
	}
	
	//游戏总次数
	public int getCount() {
		return count;
	}

	//增加游戏次数
	public void addCount() {
		count++;
		Simplestore.fastPutInt("cishu", count);
		tt.statisticsInfo.upDateStatistics(0, count);
	}

	//取得覆制状态 true 正版
	public boolean legalCopy() {
		return legalCopy;
	}

	//添加经验
	public void addExperience(int exp) {
		// The threshold grows with level and is recomputed on each loop, so one large gain can
		// raise several levels. At level 1 with 0 experience, adding 600 passes 536, leaves 64 and
		// reaches level 2, whose threshold is 1144.
		experience += exp;

		//升级
		while (experience >= getMaxExperience()) {
			experience -= getMaxExperience();

			level++;

			//更新成就
			tt.statisticsInfo.upDateStatistics(17, level);
		}

		//更新等级
		Simplestore.fastPutInt("level", level);

		//更新经验
		Simplestore.fastPutInt("experience", experience);

		//设置等级
		tt.menu.menu_ui.level.setNumber(level);
	}

	//取得经验
	public int getExperience() {
		return experience;
	}

	//最大经验
	public int getMaxExperience() {
		// The threshold is (6 * level)^2 + 500 * level, giving 536 at level 1 and 1144 at level 2.
		return level * 6 * (level * 6) + 500 * level;
	}

	//玩家等级
	public int getLevel() {
		return level;
	}

	//所有商品等级
	public int getAllLevel(){
		//最小值
		int count = 3;

		//查找
		for(int i =0 ; i < goodsInfo.length ; i++) {
			// Finds the lowest level among all items, capped at 3; levels {3, 2, 1, ...} give 1.
			if(count > goodsInfo[i][3])
				count = goodsInfo[i][3];
		}
		return count;
	}
	//增加自杀次数
	public void addSuicide(){
		//自杀
		suicide += 1;

		//更新自杀
		Simplestore.fastPutInt("suicide", suicide);

		//更新成就
		tt.statisticsInfo.upDateStatistics(18, suicide);
	}
}
