/*
 * Plain record of package-visible fields with no behaviour of its own.
 */
package com.t3.gameJewelJJ;

// 排行榜的一行
public class theChartsInfo {
	String name;
	int score;
	int year, month, day;
	int dribble, crit, fault, click, eliminate;
}
