/*
 * Builds the 738 by 459 achievements window. The constructor registers the window in a new
 * tt.statisticsInfo, creates 20 AchievementButton children in a grid, and then calls
 * statisticsInfo.upDateShow. It also sets colour-fade show and hide actions. Its own paint, update
 * and input overrides do nothing. Each button opens the matching entry in tt.charts.introduce when
 * tapped.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class Achievement extends Window{
	AchievementButton[] ab;
	public Achievement()
	{
		super();
		setSize(738, 459);
		// Each new Achievement replaces any earlier StatisticsInfo.
		tt.statisticsInfo = new StatisticsInfo();
		tt.statisticsInfo.Achievement = this;
		ab =new AchievementButton[20];
		create();
		tt.statisticsInfo.upDateShow();
		ComboAction show = t3.cactMgr.create(true);
		show.addAction(Color.To(new Colour(0x00ffffff), new Colour(0xffffffff), 200, 0));
		set_show_action(show.getID());
		ComboAction hide = t3.cactMgr.create(true);
		hide.addAction(Color.To(new Colour(0xffffffff), new Colour(0x00ffffff), 200, 0));
		set_hide_action(hide.getID());
	}
	@Override
	public void upDate() {
	}
	@Override
	public void paint(Graphics g) {
	}
	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}
	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}
	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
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
	@Override
	public void action_end(int actionID) {
	}
	@Override
	public void this_event(int event) {
	}
	@Override
	public void child_event(int event, int handle) {
	}
	@Override
	public void father_event(int event) {
	}

	public void create()
	{
		// Rows are i/6, 84 apart from y 90; columns are 93 apart from x 110. Indices with i%6 of 3
		// or more are placed from x 432 instead: i=4 gives 432+1*93=525 rather than 482. The first
		// three buttons and the last one (i=19) get 2 images; the others get 4.
		for (int i = 0;i< ab.length;i++)
		{
			if (i < 3)
			{
				create(i,2,110 + (i%6) * 93,90+(i / 6)* 84);
			}else if (i < ab.length-1)
			{
				if (i%6 >= 3)
				{
					create(i,4,432 + (i%3) * 93,90+(i / 6)* 84);
				}else 
				{
					create(i,4,110 + (i%6) * 93,90+(i / 6)* 84);
				}
			}else
			{
				create(i,2,110 + (i%6) * 93,90+(i / 6)* 84);
			}
		}
	}

	public void create(int i,int length,float x,float y)
	{
		// An anonymous subclass overrides down(), so a tap shows introduce entry id+1, which
		// matches the one-based image names.
		ab[i] = new AchievementButton()
		{
			@Override
			public void down() {
				tt.charts.introduce.show(id + 1);
			}
		};
		ab[i].id = i;
		// Frame names are "achievement_<i+1>-<k>": i=0 with length 2 loads "achievement_1-1" and
		// "achievement_1-2".
		ab[i].setImage(length,"achievement_" + (i+1) + "-");
		ab[i].setPosition(x, y);
		addChild(ab[i]);
	}
}
