/*
 * Item detail panel that drops in from above. It shows the selected item's price and description
 * image and offers buy or reinforce, plus cash. setState records the selected index and chooses
 * which of buy and reinforce is visible. upDate reads the price for that same index from
 * tt.storeInfo on each call.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.action.Move;
import com.t3.action.Scale;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.ShowImage;
import com.t3.t3window.Window;

public class Explain extends Window {
	Image back = t3.imgMgr.getImage("bottom2");
	Button buy, cash, reinforce;
	ShowImage qian, depict;
	ShowNumber sn;
	/**
	 * Selected item index, read by upDate for the price and by setState for the depict image.
	 */
	int focus;

	public Explain() {
		setSize(back.width(), back.height());
		setPosition(550, 12);
		focus = 0;
		buy = new Button(166, 275, t3.imgMgr.getImage("open1"),
				t3.imgMgr.getImage("open2")) {
			@Override
			public void down(int flag) {
				Explain.this.buy();
			}
		};
		cash = new Button(116, 310, t3.imgMgr.getImage("CashToOpen1"),
				t3.imgMgr.getImage("CashToOpen2")) {
			@Override
			public void down(int flag) {
				Explain.this.cash();
			}
		};
		// Sits at the same position as buy and calls the same buy(); setState keeps one of the two
		// visible: state 0 shows buy, any other state shows reinforce.
		reinforce = new Button(166, 275, t3.imgMgr.getImage("reinforce1"),
				t3.imgMgr.getImage("reinforce2")) {
			@Override
			public void down(int flag) {
				Explain.this.buy();
			}
		};
		qian = new ShowImage(30, 275.f, t3.imgMgr.getImage("price"));
		// Centre-anchored at half the panel's size, so the description sits in the middle of the
		// panel.
		depict = new ShowImage(width() / 2.0f, height() / 2.0f,
				t3.imgMgr.getImage("depict1"));
		depict.setAnchorf(0.5f, 0.5f);
		sn = new ShowNumber(35, 275, t3.imgMgr.getImage("priceN"));
		// Caps the displayed price at 1999999999.
		sn.setMaximum(1999999999);
		sn.setAnchorf(0, 0.5f);
		sn.interval = -5;
		cash.setDownAction(-1);
		cash.setMoveAction(-1);
		cash.setUpAction(-1);
		buy.setDownAction(-1);
		buy.setMoveAction(-1);
		buy.setUpAction(-1);
		reinforce.setDownAction(-1);
		reinforce.setMoveAction(-1);
		reinforce.setUpAction(-1);
		addChild(cash);
		addChild(buy);
		addChild(reinforce);
		addChild(qian);
		addChild(sn);
		addChild(depict);
		ComboAction show = t3.cactMgr.create(true);
		// Drops from y -398 to 19, rises to 7, then settles at 12; the hide action returns it to
		// -398.
		show.addAction(Move.To(550, -398, 550, 19, 300, 0));
		show.addAction(Move.To(550, 19, 550, 7, 100, 300));
		show.addAction(Move.To(550, 7, 550, 12, 100, 400));
		set_show_action(show.getID());
		ComboAction hide = t3.cactMgr.create(true);
		hide.addAction(Move.To(550, 12, 550, -398, 300, 0));
		set_hide_action(hide.getID());
		// The show variable is reused for depict's own action: scale 0.9 to 1 over 200 and a
		// colour change over 400. The panel's show action was already registered by ID above.
		show = t3.cactMgr.create(true);
		show.addAction(Scale.To(0.9f, 0.9f, 1, 1, 200, 0));
		show.addAction(Color.To(new Colour(0x00ffffff), new Colour(0xffffffff),
				400, 0));
		depict.set_show_action(show.getID());
	}

	public void buy() {

	}

	public void cash() {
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
		return false;
	}

	@Override
	public boolean OnTouchPressed(int id, float touchX, float touchY) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float touchX, float touchY) {
		return false;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImage(back, 0, 0);
	}

	public void setState(int focus, int state) {
		this.focus = focus;
		if (state == 0) {
			buy.show(true);
			reinforce.hide(true);
		} else {
			buy.hide(true);
			reinforce.show(true);
		}
		// Hiding and then showing requests depict's show action again on every selection, even
		// when it was already visible.
		depict.hide(false);
		depict
				.setImage(t3.imgMgr.getImage("depict"
						+ (focus + 1)));
		depict.show(true);
	}

	@Override
	public void action_end(int flag) {

	}

	@Override
	public void this_event(int event) {
	}

	@Override
	public void upDate() {
		// The price is polled here rather than set once in setState, so a changed store value
		// appears on the next update.
		sn.setNumber(tt.storeInfo.getGold(focus));
	}

}
