/*
 * Draws a circular countdown dial for the game timer whose handle is given through setTimer, and
 * animates extra time being added to it. upDate reads that timer's remaining ratio into scale,
 * which paintOver turns into a sweeping ring and a rotating hand. addTime pauses the game timer
 * and starts scaleTimer; while scaleTimer runs, scale moves linearly to goal_scale and the game
 * timer's ratio is rewritten to match, and when scaleTimer runs out the game timer resumes. While
 * a game is running and not paused, once the ratio drops below sfx_scale a ticking sound repeats
 * faster as the dial empties.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.ComboAction;
import com.t3.action.Move;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.TimerMgr;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class Watch extends Window {
   Image[] im = new Image[6];
   float scale;
   float speed;
   int timer;
   boolean addtime;
   int scaleTime;
   int scaleTimer;
   float goal_scale;
   WatchRay watchRay;
   int sfxTimer;
   int max;
   int evenin;
   float sfx_scale;
   boolean light;
   public Watch() {
      im[0] = t3.imgMgr.getImage("watchback");
      im[1] = t3.imgMgr.getImage("watchquan");
      im[2] = t3.imgMgr.getImage("watchzhen");
      im[3] = t3.imgMgr.getImage("watch");
      im[4] = t3.imgMgr.getImage("watchlight");
      im[5] = t3.imgMgr.getImage("biaopanguang");
      scale = 1f;
      setSize(im[0].width(), im[0].height());
      setAnchorf(0.5f, 0.5f);
      setPosition(135f, 105f);
      speed = 1f;
      timer = -1;
      addtime = false;
      scaleTime = 500;
      scaleTimer = t3.timerMgr.request_timer();
      watchRay = new WatchRay();
      watchRay.setPosition(width()/2f, height()/2f);
      addChild(watchRay);
      max = 600;
      evenin = 200;
      sfx_scale = 0.2f;
      sfxTimer = t3.timerMgr.request_timer();
      ComboAction show = t3.cactMgr.create(true);
      // Slides in from x=-100 past the rest point to 145 over 300, then settles back to 135 over
      // 100; the hide sequence plays the same path in reverse.
      show.addAction(Move.To(-100f, 105f, 145f, 105f, 300, 0));
      show.addAction(Move.To(145f, 105f, 135f, 105f, 100, 300));
      set_show_action(show.getID());
      ComboAction hide = t3.cactMgr.create(true);
      hide.addAction(Move.To(135f, 105f, 145f, 105f, 100, 0));
      hide.addAction(Move.To(145f, 105f, -100f, 105f, 300, 100));
      set_hide_action(hide.getID());
      light = false;
   }
   public void paint(Graphics g) {
      
   }
   public void paintOver(Graphics g) {
      // Clamps scale to the range 0 to 1 before it drives any angle.
      scale = scale<=0f?0f:(scale>=1f?1f:scale);
      g.drawImagef(im[0], im[0].width()/2f, im[0].height()/2f, 0.5f, 0.5f, 
            1f, 1f, 0f, -1);
      // Above half, the ring is drawn twice, one copy rotated by (1-scale)*360 and one fixed at
      // 180; at or below half, a single rotated copy is clipped to the left half plus one pixel.
      // For example, scale 0.75 rotates both the ring and the hand by 90.
      if(scale>0.5f) {
         g.drawImagef(im[1], im[0].width()/2f, im[0].height()/2f, 0.5f, 0.5f, 
               1f, 1f, (1f-scale)*360f, -1);
         g.drawImagef(im[1], im[0].width()/2f, im[0].height()/2f, 0.5f, 0.5f, 
               1f, 1f, 180f, -1);
      } else if(scale>0) {
         g.Scissor(0, 0, (int) (im[0].width())/2+1, (int)(im[0].height()));
         g.drawImagef(im[1], im[0].width()/2f, im[0].height()/2f, 0.5f, 0.5f, 
               1f, 1f, (1f-scale)*360f, -1);
         g.DisableScissor();
      }
      if(light) {
         // Blend mode 2 is used only for the glow image and is set back to 1 so that later drawing
         // is unaffected.
         g.setBlend(2);
         g.drawImagef(im[5], im[0].width()/2f, im[0].height()/2f, 0.5f, 0.5f, 
               1f, 1f, 0f, -1);
         g.setBlend(1);
      }
      g.drawImagef(im[2], im[0].width()/2f, im[0].height()/2f, 0.5f, 0.5f, 
            1f, 1f, 360f-scale*360f, -1);
      g.drawImagef(im[3], im[0].width()/2f, im[0].height()/2f, 0.5f, 0.5f, 
            1f, 1f, 0f, -1);
   }
   public void upDate() {
      if(timer!=-1) {
         scale = t3.timerMgr.timer_getReverseRatio(timer);
      }
      int state = t3.timerMgr.timer_getState(scaleTimer);
      if(state==TimerMgr.STATE_RUN) {
         // speed*scaleTime equals goal_scale minus the ratio at the time of addTime, so at run
         // time 0 this gives the old ratio and at run time scaleTime it reaches goal_scale.
         scale = goal_scale-speed*scaleTime+speed*t3.timerMgr.timer_getRunTime(scaleTimer);
         t3.timerMgr.timer_setRatio(timer, 1f-scale);
      } else if(state==TimerMgr.STATE_OVERTIME) {
         // Finishing snaps scale to the goal, lets the game timer run again from that ratio, and
         // clears addtime, the ray and the glow so the next addTime shows them again.
         scale = goal_scale;
         t3.timerMgr.timer_resume(timer);
         t3.timerMgr.timer_setRatio(timer, 1f-goal_scale);
         t3.timerMgr.timer_cancel(scaleTimer);
         addtime = false;
         watchRay.hide(true);
         light = false;
      }
      if(tt.array.state==Array.GAME_STATE_GAME&&!tt.array.pause) {
         if(scale<sfx_scale) {
            int timerState = t3.timerMgr.timer_getState(sfxTimer);
            if(timerState==TimerMgr.STATE_OVERTIME) {
               // The interval runs from max=600 at scale 0.2 down to evenin=200 at scale 0; at
               // scale 0.1 it is 400*0.5+200=400. The sound plays each time the timer is
               // restarted.
               t3.timerMgr.timer_start(sfxTimer, (int) ((max-evenin)*(scale/sfx_scale)+evenin));
               tt.sfx("daojishi");
            } else if(timerState==TimerMgr.STATE_STOP) {
               t3.timerMgr.timer_start(sfxTimer, (int) ((max-evenin)*(scale/sfx_scale)+evenin));
               tt.sfx("daojishi");
            }
         } else {
            // At or above the threshold the ticking timer is cancelled.
            t3.timerMgr.timer_cancel(sfxTimer);
         }
      }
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
      return false;
   }
   public boolean OnTouchMoved(int id, float x, float y) {
      return false;
   }
   public boolean OnTouchReleased(int id, float x, float y) {
      return false;
   }
   public boolean KeyPressed(int keyCode, KeyEvent event) {
      return false;
   }
   public boolean KeyReleased(int keyCode, KeyEvent event) {
      return false;
   }
   public void setTimer(int timer) {
      this.timer = timer;
   }
   public void addTime(int time) {
      tt.array.sfx.add("jiashijian", 50);
      if(!addtime) {
         addtime = true;
         watchRay.show(true);
         light = true;
      }
      int keep = t3.timerMgr.getKeep(timer);
      // While an earlier addition is still animating, the new time is added on top of its goal.
      // Otherwise the goal is the remaining time plus the added time, less scaleTime, as a
      // fraction of keep: with keep 60000, 30000 elapsed, time 5000 and scaleTime 500, this gives
      // 34500/60000 = 0.575.
      if(t3.timerMgr.timer_isRun(scaleTimer)) {
         goal_scale += time/(float)keep;
      } else {
         goal_scale = (keep-t3.timerMgr.timer_getRunTime(timer)+(time-scaleTime))/(float)keep;
      }
      goal_scale = goal_scale>1f?1f:goal_scale;
      // The goal is capped at 1 first so the dial never overfills; speed is then the ratio change
      // per unit of scaleTimer's run time.
      speed = (goal_scale-t3.timerMgr.timer_getReverseRatio(timer))/scaleTime;
      t3.timerMgr.timer_start(scaleTimer, scaleTime);
      // Pausing the game timer stops it counting while the dial animates; upDate resumes it when
      // scaleTimer expires.
      t3.timerMgr.timer_pause(timer);
   }
}
