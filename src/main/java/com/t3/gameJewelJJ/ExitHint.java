/*
 * Full-screen exit prompt. A confirm button ends the process, a cancel button only closes the
 * prompt, and four image buttons each open a web address held in tt. The window starts hidden. Its
 * show action scales, rotates and changes colour together over 250, and it reports every touch as
 * handled.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.Util.SysUtil;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.action.Rotate;
import com.t3.action.Scale;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.Vector2;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

/**
 * 退出提示
 */
public class ExitHint extends Window {
	Image back;
	Button huanle, doudizhu, majiang, puke, ok, no;

	public ExitHint() {
		setSize(800, 480);
		// With size 800 by 480 and a 0.5 anchor, the centre at (400, 240) puts the top-left corner
		// at (0, 0).
		setPosition(400, 240);
		setAnchorf(0.5f, 0.5f);
		back = t3.imgMgr.getImage("tuichubeijing");
		ok = new Button(320, 337, t3.imgMgr.getImage("exityes1"),
				t3.imgMgr.getImage("exityes2")) {
			@Override
			public void down(int flag) {
				// father() is this ExitHint, so the prompt is hidden before System.exit(0) ends
				// the process.
				father().hide(true);
				System.exit(0);

			}
		};
		no = new Button(480, 337, t3.imgMgr.getImage("exitno1"),
				t3.imgMgr.getImage("exitno2")) {
			@Override
			public void down(int flag) {
				father().hide(true);
			}
		};
		// Both answer buttons pass -1 for their down, move and up actions, while the four link
		// buttons below pass it only for the move action.
		ok.setDownAction(-1);
		ok.setMoveAction(-1);
		ok.setUpAction(-1);
		no.setDownAction(-1);
		no.setMoveAction(-1);
		no.setUpAction(-1);
		addChild(ok);
		addChild(no);
		hide(false);
		ComboAction show = t3.cactMgr.create(true);
		show.addAction(Scale.To(new Vector2(0.6f, 0.6f), new Vector2(1.f, 1.f),
				250, 0));
		show.addAction(Rotate.To(-30, 0, 250, 0));
		show.addAction(Color.To(new Colour(0x00ffffff), new Colour(0xffffffff),
				250, 0));
		// Hide reverses only the rotation and the colour. The scale is set again by the next
		// show's own 0.6-to-1 step.
		ComboAction hide = t3.cactMgr.create(true);
		hide.addAction(Rotate.To(0, -30, 250, 0));
		hide.addAction(Color.To(new Colour(0xffffffff),
				new Colour(0x00ffffff), 250, 0));
		set_show_action(show.getID());
		set_hide_action(hide.getID());
		doudizhu = new Button(249, 133, t3.imgMgr.getImage("doudizhu")) {
			@Override
			public void down(int flag) {
				// Opens the address in tt.doudizhu through SysUtil and leaves the prompt open; the
				// three other link buttons work the same way.
				SysUtil.get().openWebWithUrl(tt.doudizhu);
			}
		};
		doudizhu.setMoveAction(-1);
		majiang = new Button(510, 133, t3.imgMgr.getImage("majiang")) {
			@Override
			public void down(int flag) {
				SysUtil.get().openWebWithUrl(tt.majiang);
			}
		};
		majiang.setMoveAction(-1);
		puke = new Button(264, 212, t3.imgMgr.getImage("puke")) {
			@Override
			public void down(int flag) {
				SysUtil.get().openWebWithUrl(tt.puke);
			}
		};
		puke.setMoveAction(-1);
		huanle = new Button(525, 212, t3.imgMgr.getImage("huanledoudizhu")) {
			@Override
			public void down(int flag) {
				SysUtil.get().openWebWithUrl(tt.huanle);
			}
		};
		huanle.setMoveAction(-1);
		addChild(doudizhu);
		addChild(majiang);
		addChild(puke);
		addChild(huanle);
	}
	@Override
	public void action_end(int flag) {
	}

	@Override
	public void child_event(int event, int flag) {
	}

	@Override
	public void father_event(int event) {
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
	public boolean OnTouchMoved(int id, float touchX, float touchY) {
		// Unlike Chest and Explain, all three touch handlers here return true.
		return true;
	}

	@Override
	public boolean OnTouchPressed(int id, float touchX, float touchY) {
		return true;

	}

	@Override
	public boolean OnTouchReleased(int id, float touchX, float touchY) {
		return true;
	}

	@Override
	public void paint(Graphics g) {
		// Drawn at the window's centre with a 0.5 anchor, which matches the 800 by 480 size set
		// above.
		g.drawImagef(back, 400, 240, 0.5f, 0.5f, 1.f, 1.f, 0, -1);
	}

	@Override
	public void this_event(int event) {
	}

	@Override
	public void upDate() {

	}

}
