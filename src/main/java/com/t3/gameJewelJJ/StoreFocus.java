/*
 * Pulsing focus marker for the store. It loops a two-step colour action, and after setPos it
 * glides to a new centre point. The glide follows Tools.Bezier over the given time and is advanced
 * each frame in upDate.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.Tools;
import com.t3.t3opengl.Vector2;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

/**
 *  商店焦点框
 */
public class StoreFocus extends Window {

	//行程处理标识
	boolean update = false;
	
	//已运行时间
	int runTime;
	
	//运行时间
	int time;
	
	//开始位置
	Vector2 begin = new Vector2();
	
	//结束位置
	Vector2 end = new Vector2();
	
	//结果位置
	Vector2 result = new Vector2();
	
	//提示图片
	Image im;
	
	//动画ID
	int actId;
	
	//构造函数
	StoreFocus(){
		
		//取得图片
		im = t3.imgMgr.getImage("focus");
		
		//设置窗口属性
		setSize(im.width(), im.height());
		// The centred anchor means the positions given to setPos place the marker's centre.
		setAnchorf(0.5f, 0.5f);
		
		//闪烁
		ComboAction act = t3.cactMgr.create(true);
		act.addAction(Color.To(new Colour(0x99ffffff), new Colour(0xffffffff), 500, 0));
		act.addAction(Color.To(new Colour(0xffffffff), new Colour(0x99ffffff), 500, 500));
		// The ID is kept so that action_end can recognise this action and replay it, which makes
		// the pulse loop.
		actId = act.getID();
		
		//闪烁动画
		play_action(actId, 1.0f);
	}
	
	//绘制
	public void paint(Graphics g) {
		// The blend mode changes only for this draw and is set back to 1 afterwards.
		g.setBlend(2);
		g.drawImagef(im, width()/2.0f-1.0f, height()/2.0f-2.0f, 0.5f, 0.5f, 1.0f,1.0f,0.0f, 0xffffffff);
		g.setBlend(1);
	}

	//更新
	public void upDate() {
		if(update){
			runTime += MainGame.lastTime();
			
			// Progress can pass 1 on the last frame. For example, time 200 with 16 per frame gives
			// 208/200, and the check below then snaps result to end.
			Tools.Bezier(begin, end, result, (float)runTime/time);
			
			if(runTime>=time){
				update = false;
				result.setXY(end);
			}
			
			setPosition(result.d_x,result.d_y);
		}
	}

	//Action 结束
	public void action_end(int action){
		if(action == actId)
			play_action(actId, 1.0f);
	}
	
	//自己发来的事件
	public void this_event(int event){
		
	}
	
	//子集发来的事件
	public void child_event(int event,int userID){
		
	}
	
	//父类发来的事件
	public void father_event(int event){
		
	}
	
	//触摸按下
	public boolean OnTouchPressed(int pointerID,float x,float y){
		return false;
	}

	//触摸移动
	public boolean OnTouchMoved(int pointerID,float x,float y){
		return false;
	}
	
	//触摸弹起
	public boolean OnTouchReleased(int pointerID,float x,float y){
		return false;
	}
	
	//按下
	public boolean KeyPressed(int keyCode, KeyEvent msg){
		return false;
	}
	
	//松开
	public boolean KeyReleased(int keyCode, KeyEvent msg){
		return false;
	}
	
	//设置位置
	public void setPos(float x, float y, int time){
		// The glide starts from the current position, so a call during a move continues from
		// wherever the marker is. A time of 0 ends the move at end on the next update.
		end.setXY(x, y);
		begin.setXY(x(), y());
		update = true;
		this.time = time;
		runTime = 0;
	}
}
