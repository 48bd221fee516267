/*
 * Ranking scene that holds the ranking background, a back button and an introduce window as
 * children. enter shows the background and the button. Either a button press or the back key hides
 * both. A child event 12 from any child except the introduce window then shows tt.menu and hides
 * tt.charts.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

/**
 *  排行榜场景
 */
public class STheCharts extends Scene {

	//排行榜背景
	RankingBack rankBack = new RankingBack();

	//返回按钮
	Button menu = new Button(700, 450, t3.imgMgr.getImage("storebackmenu1"),
			t3.imgMgr.getImage("storebackmenu2")) {
		// These are the same two hides as on the back-key path in KeyPressed, done in the opposite
		// order.
		public void down(int handle) {
			//淡出排行榜
			rankBack.hide(true);

			//当前按钮隐藏
			hide(true);
		}
	};

	//简介窗口
	Introduce introduce = new Introduce();

	//构造函数
	public STheCharts(String name) {
		super(name);

		//创建联结动画
		ComboAction show = t3.cactMgr.create(true);
		// The two steps run back to back. The first keeps the start colour for 400, and the second
		// begins at 400 and moves to the second colour over 300, so the visible change starts 400
		// after show.
		show.addAction(Color.To(new Colour(0x00ffffff),
				new Colour(0x00ffffff), 400, 0));
		show.addAction(Color.To(new Colour(0x00ffffff), new Colour(0xffffffff),
				300, 400));
		menu.set_show_action(show.getID());

		//创建隐藏动画
		ComboAction hide = t3.cactMgr.create(true);
		hide.addAction(Color.To(new Colour(0xffffffff), new Colour(
				0x00ffffff), 200, 0));
		menu.set_hide_action(hide.getID());

		//设置托拽设为空
		menu.setMoveAction(-1);
		menu.setDownAction(-1);
		menu.setUpAction(-1);

		//子集排行榜和关闭按钮
		addChild(rankBack);
		addChild(menu);

		//子集简介
		addChild(introduce);
	}

	//初始化
	public void init() {

	}

	//激活
	public void enter() {
		//显示排行榜
		rankBack.show(true);
		menu.show(true);

	}

	//关闭
	public void exit() {

	}

	//暂停
	public void pause() {
		tt.pauseMusic();
	}

	//继续
	public void resume() {
		tt.resumeMusic();
	}

	//绘制
	public void paint(Graphics g) {

	}

	//更新
	public void upDate() {

	}

	//Action 结束
	public void action_end(int action) {

	}

	//子集发来的事件
	public void child_event(int event, int userID) {
		//不是简介输出
		if (userID != introduce.handle()) {
			// Only event 12 is acted on. Every other event, and everything from the introduce
			// window, is ignored.
			switch (event) {
			case 12:
				//进入主菜单
				tt.menu.show(true);

				//隐藏当前排行榜
				tt.charts.hide(true);
				break;

			}
		}
	}

	//触摸按下
	public boolean OnTouchPressed(int pointerID, float x, float y) {

		// Every touch reports true, whatever its position; the three touch handlers here all do
		// the same.
		return true;
	}

	//触摸移动
	public boolean OnTouchMoved(int pointerID, float x, float y) {

		return true;
	}

	//触摸弹起
	public boolean OnTouchReleased(int pointerID, float x, float y) {

		return true;
	}

	//按下
	public boolean KeyPressed(int keyCode, KeyEvent msg) {
		// The back key is handled only while tt.exit is set. It then hides the button and the
		// background, like a button press, and returns true. Other keys fall through to false.
		if (tt.exit != null && keyCode == KeyEvent.KEYCODE_BACK) {
			//当前按钮隐藏
			menu.hide(true);

			//淡出排行榜
			rankBack.hide(true);

			return true;
		}

		return false;
	}

	//松开
	public boolean KeyReleased(int keyCode, KeyEvent msg) {
		return false;
	}
}
