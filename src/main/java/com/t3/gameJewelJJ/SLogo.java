/*
 * Loads the game's assets while the logo is shown, one step per update, so no single frame does
 * all the work. upDate passes count, then increments it, to load, which reads one image directory
 * per step for steps 0 to 10, the achievement imageset and image at 11 and the audio at 12. Step
 * 13 builds every scene and overlay, hides the logo, shows the menu, and starts device info and a
 * version check. Steps past 13 match no case, so later updates do nothing.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.DeviceAndAppInformation.DAAInfo;
import com.t3.Util.JJUtil;
import com.t3.Xml.ImageXmlParser;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.GameAudio;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class SLogo extends Scene{

	/**
	 * Next load step; as an int field it starts at 0.
	 */
	int count;
	Image back;
	public SLogo(String name) {
		super(name);
		back = t3.imgMgr.loadImage("logo.png");
		ComboAction ca = t3.cactMgr.create(true);
		ca.addAction(Color.To(new Colour(0f,1f,1f,1f), new Colour(1f,1f,1f,1f), 200, 0));
		ca.addAction(Color.To(new Colour(1f,1f,1f,1f), new Colour(1f,1f,1f,1f), 200, 200));
		this.set_show_action(ca.getID());
	}

	@Override
	public void init() {
		
	}

	@Override
	public void enter() {

	}

	@Override
	public void exit() {
		t3.imgMgr.deleteImageset("logo");
	}
	
	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void paint(Graphics g) {
		g.drawImage(back,0,0);
	}

	@Override
	public void upDate() {
		// Post-increment passes the current value: the first update loads step 0 and the
		// fourteenth loads step 13.
		load(count++);
	}

	@Override
	public void action_end(int anim_id) {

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
	
	public void load(int count){
		switch(count){
			case 0:
				t3.imgMgr.loadImageForDir("help");
				break;
			case 1:
				t3.imgMgr.loadImageForDir("exit");
				break;
			case 2:
				t3.imgMgr.loadImageForDir("menu");
				break;
			case 3:
				t3.imgMgr.loadImageForDir("game");
				break;
			case 4:
				t3.imgMgr.loadImageForDir("jewel");
				break;
			case 5:
				t3.imgMgr.loadImageForDir("store");
				break;
			case 6:
				t3.imgMgr.loadImageForDir("finish");
				break;
			case 7:
				t3.imgMgr.loadImageForDir("effects");
				break;
			case 8:
				t3.imgMgr.loadImageForDir("thecharts");
				break;
			case 9:
				t3.imgMgr.loadImageForDir("jj");
				break;
			case 10:
				t3.imgMgr.loadImageForDir("pay");
				break;
			case 11:
				ImageXmlParser.get().read("achievement/achievementImageset.xml");
				t3.imgMgr.loadImage("achievement/newachievement.png");
				break;
			case 12:
				GameAudio.getInstance().initialize("audio");
				break;
			case 13:
				t3.sceneMgr.addChild(new Background());
				
				tt.menu = new SMenu("menu");t3.sceneMgr.addScene(tt.menu,true);
				// SStore's constructor fills tt.storeInfo and tt.bp and reads the saved gold and
				// store data, so these exist once this line has run.
				tt.store = new SStore("store");t3.sceneMgr.addScene(tt.store, true);
				tt.game = new SGame("game");t3.sceneMgr.addScene(tt.game,true);
				tt.about = new SAbout("about");t3.sceneMgr.addScene(tt.about,true);
				tt.help = new SHelp("help");t3.sceneMgr.addScene(tt.help, true);
				tt.more = new SMore("more");t3.sceneMgr.addScene(tt.more, true);
				tt.charts = new STheCharts("thecharts");t3.sceneMgr.addScene(tt.charts, true);
				tt.newAchievement = new NewAchievement();
				t3.sceneMgr.addChild(tt.newAchievement);

				// tt.exit is created after all scenes, and the scenes' Back handlers check it for
				// null, so Back stays unhandled until everything above exists.
				tt.exit = new ExitHint();t3.sceneMgr.addChild(tt.exit);
				
				tt.logo.hide(true);
				tt.menu.show(true);
				
				DAAInfo.init(t3.mainGame);
				JJUtil jj = new JJUtil();
				jj.http_version_update_check();
				break;
		}
	}
}
