/*
 * Shows a centred panel with a background image and two tab buttons that switch between a charts
 * panel and an achievement panel, all added as children. The field state records which panel is
 * active (0 charts, 1 achievements), and showInfo is the one place that changes it, swapping panel
 * visibility and both tab buttons' states together. When shown, the panel scales from double size
 * to normal while its colour changes, and it reverses both when hidden; it starts hidden.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.StateButton;
import com.t3.t3window.Window;

public class RankingBack extends Window {
	Image back;
	StateButton rank;
	StateButton achievement;
	
	theCharts charts;
	Achievement achiev;
	
	int state;
	
	public RankingBack(){
		back = t3.imgMgr.getImage("rankback");

		// Pressing the ranking tab switches to panel 0 only if another panel is active; the
		// trailing setState(1) then keeps this tab at state 1 whatever state the press produced,
		// so a repeated press leaves it selected.
		rank = new StateButton(696,90,new Image[]{t3.imgMgr.getImage("rankb1"),t3.imgMgr.getImage("rankb2")}){

			@Override
			public void state_change(int state) {
				if(RankingBack.this.state!=0)
					RankingBack.this.showInfo(0);
				setState(1);
			}
			
		};
		// Matches the starting state 0, in which charts stays visible and achiev is hidden below.
		rank.setState(1);
		
		achievement = new StateButton(696,173,new Image[]{t3.imgMgr.getImage("achievementb1"),t3.imgMgr.getImage("achievementb2")}){

			@Override
			public void state_change(int state) {
				if(RankingBack.this.state!=1)
					RankingBack.this.showInfo(1);
				setState(1);
			}
			
		};
		
		charts = new theCharts();
		// Stores the charts panel in tt.theCharts so code outside this window can reach it.
		tt.theCharts=charts;
		
		achiev = new Achievement();
		achiev.hide(false);
		
		state = 0;
		
		addChild(rank);
		addChild(achievement);

		addChild(charts);
		addChild(achiev);
		
		this.setSize(back.width(), back.height());
		// Anchoring at the middle makes setPosition(400, 238) place the panel's centre at that
		// point.
		this.setAnchorf(0.5f, 0.5f);
		this.setPosition(400, 238);
		
		ComboAction ca = t3.cactMgr.create(true);

		ca.addAction(Scale.To(2f, 2f, 1f, 1f, 400, 0));
		ca.addAction(Color.To(new Colour(0x00ffffff),new Colour(-1),400,0));
		
		this.set_show_action(ca.getID());
		
		ca = t3.cactMgr.create(true);
		
		ca.addAction(Scale.To(1f, 1f, 2f, 2f, 400, 0));
		ca.addAction(Color.To(new Colour(-1),new Colour(0x00ffffff),400,0));
		this.set_hide_action(ca.getID());
		
		this.hide(false);
	}

	@Override
	public void paint(Graphics g) {
		g.drawImage(back, 0, 0);
	}

	@Override
	public void upDate() {
		
	}

	@Override
	public void action_end(int anim_id) {
		
	}

	@Override
	public void this_event(int id) {
		
	}

	@Override
	public void child_event(int id, int handle) {
		
	}

	@Override
	public void father_event(int id) {
		
	}

	@Override
	public boolean OnTouchPressed(int pointerId, float x, float y) {
		
		return false;
	}

	@Override
	public boolean OnTouchMoved(int pointerId, float x, float y) {
		
		return false;
	}

	@Override
	public boolean OnTouchReleased(int pointerId, float x, float y) {
		
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		
		return false;
	}
	
	public void showInfo(int info){
		// A request for the panel already shown returns at once, without re-running any hide or
		// show action; a value other than 0 or 1 is stored in state but matches no case, so
		// nothing else changes.
		if(info!=state){
			state=info;
			switch(info){
				case 0:
					achiev.hide(true);
					charts.show(true);
					rank.setState(1);
					achievement.setState(0);
					break;
				case 1:
					charts.hide(true);
					achiev.show(true);
					rank.setState(0);
					achievement.setState(1);
					break;
			}
		}
	}
}
