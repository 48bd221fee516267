/*
 * Keeps an eight-entry high-score table, ordered from the highest score down, and saves it in the
 * SimpleStore named theCharts under keys such as score0 to score7. Each entry is shown as a
 * theChartsBreviary row; touching a row calls down, which fills the ShowNumber fields with that
 * entry's score, date and play counts. add inserts a qualifying result at its ranked place, drops
 * the last entry, saves the table and selects the new entry. Entry names are registered with
 * t3.textMgr so that the rows can draw them as images.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.Store.SimpleStore;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

import java.util.Calendar;

public class theCharts extends Window {
   Image back = t3.imgMgr.getImage("rankbottom");
   Image down = t3.imgMgr.getImage("xuanzhong");
   int showId;
   int count;
   theChartsInfo[] info;
   theChartsBreviary[] breviary;
   SimpleStore ss;
   String name;
   ShowNumber score;
   ShowNumber year;
   ShowNumber month;
   ShowNumber day;
   ShowNumber dribble;
   ShowNumber crit;
   ShowNumber fault;
   ShowNumber click;
   ShowNumber eliminate;
   public theCharts() {
      setSize(738, 459);
      setAnchorf(0f, 0f);
      setPosition(0f, 0f);
      showId = 0;
      // count fixes the table size; info, breviary and the stored keys all use indices 0 to
      // count-1, and the rows are 34 pixels apart starting from y=120.
      count = 8;
      info = new theChartsInfo[count];
      breviary = new theChartsBreviary[count];
      for(int i=0; i<count; i++) {
         info[i] = new theChartsInfo();
         breviary[i] = new theChartsBreviary(80f,i*34+120,i);
         addChild(breviary[i]);
      }
      ss = SimpleStore.get("theCharts");
      // load only fills the entries and the rows; setShow needs the ShowNumber fields, so it is
      // called only after they have been created.
      load();
      score = new ShowNumber(455f,171f,t3.imgMgr.getImage("TheChartsNumberN"));
      year = new ShowNumber(493f,132f,t3.imgMgr.getImage("TheChartsNumberN"));
      month = new ShowNumber(566f,132f,t3.imgMgr.getImage("TheChartsNumberN"));
      day = new ShowNumber(624f,132f,t3.imgMgr.getImage("TheChartsNumberN"));
      dribble = new ShowNumber(526f,211f,t3.imgMgr.getImage("TheChartsNumberN"));
      crit = new ShowNumber(504f,252f,t3.imgMgr.getImage("TheChartsNumberN"));
      fault = new ShowNumber(504f,291f,t3.imgMgr.getImage("TheChartsNumberN"));
      click = new ShowNumber(504f,333f,t3.imgMgr.getImage("TheChartsNumberN"));
      eliminate = new ShowNumber(528f,375f,t3.imgMgr.getImage("TheChartsNumberN"));
      score.setAnchorf(0, 1);
      year.setAnchorf(0.5f, 1);
      month.setAnchorf(0.5f, 1);
      day.setAnchorf(0.5f, 1);
      dribble.setAnchorf(0, 1);
      crit.setAnchorf(0, 1);
      fault.setAnchorf(0, 1);
      click.setAnchorf(0, 1);
      eliminate.setAnchorf(0, 1);
      setShow(0);
      addChild(score);
      addChild(year);
      addChild(month);
      addChild(day);
      addChild(dribble);
      addChild(crit);
      addChild(fault);
      addChild(click);
      addChild(eliminate);
      ComboAction show = t3.cactMgr.create(true);
      show.addAction(Color.To(new Colour(0xFFFFFF), new Colour(0xFFFFFFFF), 200, 0));
      set_show_action(show.getID());
      ComboAction hide = t3.cactMgr.create(true);
      hide.addAction(Color.To(new Colour(0xFFFFFFFF), new Colour(0xFFFFFF), 200, 0));
      set_hide_action(hide.getID());
   }
   public void paint(Graphics g) {
      g.drawImage(back, 70, 43);
      // The highlight uses the same 34-pixel row spacing, two pixels lower, so it follows showId.
      g.drawImage(down, 70, showId*34+120+2);
   }
   public void upDate() {
      
   }
   public void action_end(int _aid) {
      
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
   public void down(int id) {
      // Reselecting the entry already shown does nothing, so setNumber is not called again.
      if(showId!=id) {
         setShow(id);
         showId = id;
      }
   }
   public void load() {
      // Missing entries default to an empty name, zero counts and today's date; Calendar months
      // start at 0, hence the +1.
      Calendar c = Calendar.getInstance();
      for(int i=0; i<count; i++) {
         info[i].name = ss.getString("name"+i, "");
         info[i].score = ss.getInt("score"+i, 0);
         info[i].year = ss.getInt("year"+i, c.get(Calendar.YEAR));
         info[i].month = ss.getInt("month"+i, c.get(Calendar.MONTH)+1);
         info[i].day = ss.getInt("day"+i, c.get(Calendar.DAY_OF_MONTH));
         info[i].dribble = ss.getInt("dribble"+i, 0);
         info[i].crit = ss.getInt("crit"+i, 0);
         info[i].fault = ss.getInt("fault"+i, 0);
         info[i].click = ss.getInt("click"+i, 0);
         info[i].eliminate = ss.getInt("eliminate"+i, 0);
         // Only entries with a score are registered with the text manager, matching updateInfo,
         // which fills only those rows.
         if(info[i].score!=0) {
            t3.textMgr.add(info[i].name);
         }
         log.e(""+info[i].name);
      }
      name = ss.getString("name", "牛头人");
      updateInfo();
   }
   public void store() {
      for(int i=0; i<count; i++) {
         ss.putString("name"+i, info[i].name);
         ss.putInt("score"+i, info[i].score);
         ss.putInt("year"+i, info[i].year);
         ss.putInt("month"+i, info[i].month);
         ss.putInt("day"+i, info[i].day);
         ss.putInt("dribble"+i, info[i].dribble);
         ss.putInt("crit"+i, info[i].crit);
         ss.putInt("fault"+i, info[i].fault);
         ss.putInt("click"+i, info[i].click);
         ss.putInt("eliminate"+i, info[i].eliminate);
      }
      ss.putString("name", name);
      ss.commit();
   }
   public void setShow(int id) {
      // Each field is given the selected entry's value with the argument 500; showId is also set
      // here, so the assignment in down repeats it.
      score.setNumber(info[id].score, 500);
      year.setNumber(info[id].year, 500);
      month.setNumber(info[id].month, 500);
      day.setNumber(info[id].day, 500);
      dribble.setNumber(info[id].dribble, 500);
      crit.setNumber(info[id].crit, 500);
      fault.setNumber(info[id].fault, 500);
      click.setNumber(info[id].click, 500);
      eliminate.setNumber(info[id].eliminate, 500);
      showId = id;
   }
   public boolean isNew(int score) {
      // A score qualifies only if it is strictly greater than the last, lowest entry; while a slot
      // is still empty that entry is 0, so any positive score qualifies.
      if(score>info[count-1].score) {
         return true;
      }
      return false;
   }
   public void add(String name,int score,int dribble, int crit, int fault, int click, int eliminate) {
      if(isNew(score)) {
         tt.statisticsInfo.upDateStatistics(15, score/10000);//更新单局最高分
         tt.statisticsInfo.upDateStatistics(8, getAllScore()/10000);
         t3.textMgr.add(name);
         log.e("Name : "+name);
         Calendar c = Calendar.getInstance(); 
         theChartsInfo temp = new theChartsInfo();
         temp.name = name;
         temp.score = score;
         temp.year = c.get(Calendar.YEAR);
         temp.month = c.get(Calendar.MONTH)+1;
         temp.day = c.get(Calendar.DAY_OF_MONTH);
         temp.dribble = dribble;
         temp.crit = crit;
         temp.fault = fault;
         temp.click = click;
         temp.eliminate = eliminate;
         int showid = 0;
         // Inserts before the first entry with a strictly lower score, shifting the rest down one
         // place and dropping the last. For scores 900, 500, 300, 0, adding 400 lands at index 2
         // and gives 900, 500, 400, 300; a score equal to an existing one goes after it.
         for(int i=0; i<count; i++) {
            if(info[i].score<score) {
               showid = i;
               for(int j=count-1; j>i; j--) {
                  info[j] = info[j-1];
               }
               info[i] = temp;
               break;
            }
         }
         // The rows are refreshed and the table saved before the new entry is selected for
         // display.
         updateInfo();
         store();
         setShow(showid);
      }
   }
   public void updateInfo() {
      for(int i=0; i<count; i++) {
         if(info[i].score!=0) {
            breviary[i].set(t3.textMgr.getImage(info[i].name), info[i].score);
         }
      }
      t3.textMgr.logName();
   }
   public int getMaxScore() {
      // The table is kept in descending order, so the first entry holds the highest score.
      return info[0].score;
   }
   public int getAllScore() {
      // Returns the smallest score in the table, with 100000000 as the starting ceiling.
      int n = 100000000;
      for(int i=0; i<count; i++) {
         if(info[i].score<n) {
            n = info[i].score;
         }
      }
      return n;
   }
}
