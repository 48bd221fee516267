/*
 * Builds the full-screen store panel: a Cash window, a Chest window, an Explain panel and three
 * buttons, all children of this 800x480 window centred at (400,240). Selecting an item in the
 * chest refreshes the explain panel with that item's index and its level from tt.storeInfo. The
 * explain panel's buy and cash callbacks open tt.bp and record Main.waresid as the chest focus
 * plus one. Play and menu write 1 or 0 to tt.store.info and then call this window's hide, which
 * animates only the children; the window itself is hidden once a child reports event 12.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.IStateButton;
import com.t3.t3window.StateButton;
import com.t3.t3window.Window;

public class StoreUi  extends Window implements IStateButton {
   Button play;
   Button menu;
   Button ad;
   Cash cash;
   Chest chest;
   Explain explain;
   public StoreUi() {
      //设置宽高
      setSize(800, 480);
      setAnchorf(0.5f, 0.5f);
      setPosition(400, 240);    
      //子窗口
      this.cash = new Cash();
      // Each press in the chest pushes the newly focused index and its current level into the
      // explain panel, so the two stay in step.
      this.chest = new Chest() {
         @Override
         public void down() {
            explain.setState(chest.focus, tt.storeInfo.getLevel(chest.focus));
         }
      };
      this.explain = new Explain() {
         @Override
         public void buy() {//buy 
            // tt.bp is opened only when addLevel returns 1; any other result leaves it closed.
            // Main.waresid is offset by one, so focus 0 is stored as 1.
            if(tt.storeInfo.addLevel(chest.focus) == 1) {
               tt.bp.jinbibuzu = true;
               tt.bp.show(true);
               Main.waresid = 1 + chest.focus;
            }
         } 
         @Override
         public void cash() {
            // The cash path is skipped once the focused item is at its maximum level, and on this
            // path jinbibuzu is cleared rather than set.
            if(!tt.storeInfo.isMax(chest.focus)) {
               tt.bp.jinbibuzu = false;
               tt.bp.show(true);
               Main.waresid = 1 + chest.focus;
            }
         }
      };
      // Primes the explain panel with the chest's starting focus, since the chest's down callback
      // only runs after a press.
      explain.setState(chest.focus, tt.storeInfo.getLevel(chest.focus));
      // The play button is placed at (700,455), 100 in from the right edge and 25 above the
      // bottom; the menu button is placed 150 further left at (550,455).
      this.play = new Button(width()-80-20, height()-25, t3.imgMgr.getImage("storeplay1"), t3.imgMgr.getImage("storeplay2")) {
         @Override
         public void down(final int handle) {
            // Play writes 1 here and menu writes 0; this value is the only thing that tells the
            // two closing paths apart.
            tt.store.info = 1;
            father().hide(true);
         }
      };
      this.menu = new Button(width()-210-20-20, height()-25, t3.imgMgr.getImage("storebackmenu1"), t3.imgMgr.getImage("storebackmenu2")) {
         @Override
         public void down(final int handle) {
            tt.store.info = 0;
            father().hide(true);
         }
      };
      this.ad = new Button(100, height()-25, t3.imgMgr.getImage("getgold_n"), t3.imgMgr.getImage("getgold_d")) {
         @Override
         public void down(final int handle) {
            Main.startAD(0);
         }
      };
      play.setMoveAction(-1);
      menu.setMoveAction(-1);
      ad.setMoveAction(-1);
      play.setDownAction(-1);
      menu.setDownAction(-1);
      ad.setDownAction(-1);
      play.setUpAction(-1);
      menu.setUpAction(-1);
      ad.setUpAction(-1);
      //子控件
      addChild(cash);
      addChild(chest);
      addChild(explain);
      addChild(play);
      addChild(menu);
      addChild(ad);
      //动画
      ComboAction show = t3.cactMgr.create(true);
      show.addAction(Color.To(new Colour(0f, 1f, 1f, 1f), new Colour(0f, 1f, 1f, 1f), 300, 0));
      show.addAction(Color.To(new Colour(0f, 1f, 1f, 1f), new Colour(1f, 1f, 1f, 1f), 200, 300));
      ComboAction hide = t3.cactMgr.create(true);
      hide.addAction(Color.To(new Colour(1f, 1f, 1f, 1f), new Colour(0f, 1f, 1f, 1f), 300, 0));
      //设置显示隐藏动画
      play.set_show_action(show.getID());
      play.set_hide_action(hide.getID());
      menu.set_show_action(show.getID());
      menu.set_hide_action(hide.getID());
      ad.set_show_action(show.getID());
      ad.set_hide_action(hide.getID());
   }
   /*
    * (non-Javadoc)
    *  @see com.t3.t3window.Window#paint(com.t3.t3window.Graphics)
    */
   public void paint(final Graphics g) {
      
   }
   /*
    * (non-Javadoc)
    *  @see com.t3.t3window.Window#upDate()
    */
   public void upDate() {
      
   }
   /*
    * (non-Javadoc)
    *  @see com.t3.t3window.Window#OnTouchPressed(int, float, float)
    */
   public boolean OnTouchPressed(final int id, final float x, final float y) {
      return false;
   }
   /*
    * (non-Javadoc)
    *  @see com.t3.t3window.Window#OnTouchMoved(int, float, float)
    */
   public boolean OnTouchMoved(final int id, final float x, final float y) {
      return false;
   }
   /*
    * (non-Javadoc)
    *  @see com.t3.t3window.Window#OnTouchReleased(int, float, float)
    */
   public boolean OnTouchReleased(final int id, final float x, final float y) {
      return false;
   }
   /*
    * (non-Javadoc)
    *  @see com.t3.t3window.Window#KeyPressed(int,android.view.KeyEvent)
    */
   public boolean KeyPressed(final int keyCode, final KeyEvent event) {
      return false;
   }
   /*
    * (non-Javadoc)
    *  @see com.t3.t3window.Window#KeyReleased(int,android.view.KeyEvent)
    */
   public boolean KeyReleased(final int keyCode, final KeyEvent event) {
      return false;
   }
   /*
    * (non-Javadoc)
    *  @see com.t3.t3window.Window#this_event(int)
    */
   public void this_event(final int id) {
      
   }
   /*
    * (non-Javadoc)
    *  @see com.t3.t3window.Window#show(boolean)
    */
   public void show(final boolean withAction) {
      // The window itself appears at once with no animation, then each child starts its own show
      // action; withAction is ignored.
      super.show(false);
      cash.show(true);
      chest.show(true);
      explain.show(true);
      play.show(true);
      menu.show(true);
      ad.show(true);
   }
   /*
    * (non-Javadoc)
    *  @see com.t3.t3window.Window#hide(boolean)
    */
   public void hide(final boolean withAction) {
      // Only the children are hidden here; the window itself stays up until child_event receives
      // id 12.
      cash.hide(withAction);
      chest.hide(withAction);
      explain.hide(withAction);
      play.hide(withAction);
      menu.hide(withAction);
      ad.hide(withAction);
   }
   public void state_change(StateButton sb) {
   }
   /*
    * (non-Javadoc)
    *  @see com.t3.t3window.Window#child_event(int, int)
    */
   public void child_event(final int id, final int child) {
      // Id 12 hides this window without animation; every other id is ignored.
      switch(id) {
      case 12:
         super.hide(false);
         break;
      default:
         break;
      }
   }
   /*
    * (non-Javadoc)
    *  @see com.t3.t3window.Window#father_event(int)
    */
   public void father_event(final int id) {
   }
   /*
    * (non-Javadoc)
    *  @see com.t3.t3window.Window#action_end(int)
    */
   public void action_end(int _aid) {
   }
}
