/*
 * Full-screen store backdrop sized 800 by 480 that only draws the menu_back image at its origin.
 * It reacts to no events and returns false for every touch and key.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

/**
 *  商店背景
 */
public class StoreBack extends Window {
	
	//背景图片
	Image back;

	//构造函数
	public StoreBack() {
		//活动窗口属性
		setSize(800, 480);
		// Constructing this window also sets the global MainGame background colour.
		MainGame.setBackgroundColour(0xff000000);
		back = t3.imgMgr.getImage("menu_back");
	}

	//绘制
	public void paint(Graphics g) {
		g.drawImage(back, 0, 0);
	}

	//更新
	public void upDate() {

	}

	//Action 结束
	public void action_end(int action) {

	}

	//自己发来的事件
	public void this_event(int event) {

	}

	//子集发来的事件
	public void child_event(int event, int userID) {

	}

	//父类发来的事件
	public void father_event(int event) {

	}

	//触摸按下
	public boolean OnTouchPressed(int pointerID, float x, float y) {
		// Returning false leaves the touch unhandled by this window.
		return false;
	}

	//触摸移动
	public boolean OnTouchMoved(int pointerID, float x, float y) {
		return false;
	}

	//触摸弹起
	public boolean OnTouchReleased(int pointerID, float x, float y) {
		return false;
	}

	//按下
	public boolean KeyPressed(int keyCode, KeyEvent msg) {
		return false;
	}

	//松开
	public boolean KeyReleased(int keyCode, KeyEvent msg) {
		return false;
	}
}
