/*
 * Draws one row of the high-score table: a name image at x=40 and the score centred on x=205.
 * Touches on a filled row are passed to the theCharts parent as a selection.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.Tools;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class theChartsBreviary extends Window {
   Image name = null;
   Image count = t3.imgMgr.getImage("TheChartsNumberN");
   Image myriadIm = t3.imgMgr.getImage("wan");
   int score = 0;
   int length = 0;
   /**
    * The digit strip holds ten glyphs side by side, so one digit is a tenth of its width.
    */
   float numberLength = count.width()/10f;
   int id;
   public theChartsBreviary(float x, float y, int id) {
      this.id = id;
      setSize(275, 34);
      setPosition(x, y);
   }
   public void paint(Graphics g) {
      // A row with score 0 draws nothing and ignores touches.
      if(score!=0) {
         g.drawImagef(name, 40, 0f, 0f, 0f, 1f, 1f, 0f, -1);
         if(score>99999) {
            // Above 99999 the score is shown as score/10000 followed by the myriadIm suffix, and
            // beginWidth places the pair so that their combined width is centred on 205. The
            // number is right-aligned at beginWidth minus the suffix width, and the suffix starts
            // at that same point.
            float beginWidth = 205+(numberLength*length+myriadIm.width())/2f;
            g.drawNumber(count, beginWidth-myriadIm.width(), height()/2f, 1f, 0.5f, 
                  1f, 1f, 0f, score/10000, 0f, -1);
            g.drawImagef(myriadIm, beginWidth-myriadIm.width(), height()/2f, 0f, 0.5f, 
                  1f, 1f, 0f, -1);
         } else {
            g.drawNumber(count, 205, height()/2f, 0.5f, 0.5f, 
                  1f, 1f, 0f, score, 0f, -1);
         }
      }
   }
   public void upDate() {
      
   }
   public void action_end(int id) {
      
   }
   public void this_event(int id) {
      
   }
   public void child_event(int id, int child) {
      
   }
   public void father_event(int id) {
      
   }
   public boolean OnTouchPressed(int id, float x, float y) {
      // Press, move and release all select this row; the cast requires the parent to be a
      // theCharts.
      if(score!=0) {
         ((theCharts)father()).down(this.id);
      }
      return false;
   }
   public boolean OnTouchMoved(int id, float x, float y) {
      if(score!=0) {
         ((theCharts)father()).down(this.id);
      }
      return false;
   }
   public boolean OnTouchReleased(int id, float x, float y) {
      if(score!=0) {
         ((theCharts)father()).down(this.id);
      }
      return false;
   }
   public boolean KeyPressed(int keyCode, KeyEvent event) {
      return false;
   }
   public boolean KeyReleased(int keyCode, KeyEvent event) {
      return false;
   }
   public void set(Image name, int score) {
      this.name = name;
      this.score = score;
      // length is computed only here, from score/10000, so the wide layout in paint depends on set
      // having been called first.
      length = Tools.getlength(score/10000);
   }
   public void down() {
      
   }
}
