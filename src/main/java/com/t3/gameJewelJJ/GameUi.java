/*
 * Overlay over the game that holds the pause button, the pause dialog and the finish window.
 * shield marks the paused state: the pause button and showPause set it, and each pause-dialog
 * choice clears it. While it is set, every touch handler returns true, and showFinish and
 * showPause do nothing. Each of the dialog's three choices hides the dialog and resumes music,
 * then returns to the menu, resumes the board or restarts it.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class GameUi extends Window {
	GamePause game_pause;
	Button pause;
	Finish finish;
	boolean shield;
	public GameUi() {
		this.setSize(800, 480);
		shield = false;
		pause = new Button(0,0, t3.imgMgr.getImage("pause1"), t3.imgMgr.getImage("pause2")) {
			@Override
			public void down(int handle) {
				// Checking shield first means repeated presses while paused do not call
				// tt.game.pause() again.
				if (!GameUi.this.shield) {
					tt.game.pause();
					GameUi.this.shield = true;
				}
				
			}
		};
		pause.setMoveAction(-1);
		pause.setDownAction(-1);
		pause.setUpAction(-1);
		pause.setAnchorf(0, 0);
		addChild(pause);
		
		game_pause = new GamePause() {
			@Override
			public void menu() {
				GameUi.this.shield = false;
				GameUi.this.game_pause.hide(true);
				tt.resumeMusic();
				tt.game.game.hide(true);
				// Game.child_event reads info 2 when the board's hide ends and then shows the
				// menu.
				tt.game.game.info = 2;
			}
			@Override
			public void goOn() {
				GameUi.this.shield = false;
				GameUi.this.game_pause.hide(true);
				tt.resumeMusic();
				tt.array.resume();
			}
			@Override
			public void toPlay() {
				GameUi.this.shield = false;
				GameUi.this.game_pause.hide(true);
				tt.resumeMusic();
				tt.array.toPlay();
				
			}
		};
		addChild(game_pause);
		finish = new Finish();
		addChild(finish);
	}
	@Override
	public void paint(Graphics g) {}
	@Override
	public void upDate() {}
	@Override
	public void action_end(int id) {}
	@Override
	public void this_event(int event) {}
	@Override
	public void child_event(int event, int handle) {}
	@Override
	public void father_event(int event) {}
	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		return shield;
	}
	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return shield;
	}
	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return shield;
	}
	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}
	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}
	public void showFinish(){
		if (!shield) {
			finish.show(true);
		}
	}
	public void showPause(){
		if (!shield) {
			shield=true;
			game_pause.show(true);
			// State 0 shows the music-on image and state 1 the off image, following the order of
			// the array given in GamePause.
			if (tt.music) {game_pause.music.setState(0);}
			else         {game_pause.music.setState(1);}
			
		}
	}
}
