/*
 * Runs the play scene, stacking the game background, board and UI windows and changing the scene's
 * colour on show and hide. Lifecycle calls drive music and pausing: enter shows the board and
 * starts the game music, exit hides the board and clears both flags, and pause either pauses play
 * and shows the pause overlay or, once the game is over, only stops the music. A pause that
 * arrives before enter is remembered and applied on entry.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class SGame extends Scene{
	GameBack game_back;
	Game game;
	GameUi game_ui;
	public SGame(String name){
		super(name);
		game_back = new GameBack();
		game = new Game();
		game_ui = new GameUi();
		this.addChild(game_back);
		this.addChild(game);
		this.addChild(game_ui);
        ComboAction ca = t3.cactMgr.create(true);
        ca.addAction(Color.To(new Colour(0x00ffffff),new Colour(-1),500,0));
        this.set_show_action(ca.getID());
        ca = t3.cactMgr.create(true);
        ca.addAction(Color.To(new Colour(-1),new Colour(0x00ffffff),500,0));
        this.set_hide_action(ca.getID());
        enter = false;
        pause = false;
	}
	/**
	 * enter is true between enter() and exit(); pause holds a pause request received while enter
	 * was false.
	 */
	boolean enter;
	boolean pause;
	@Override
	public void init() {
		
	}

	@Override
	public void enter() {
		enter = true;
		game.show(true);
		tt.playMusic(Main.gameMusic);

		// enter was set to true above, so this pause() call takes the playing branch instead of
		// only setting the flag again; e.g. a pause before entry sets pause, then entry pauses
		// tt.array, shows the pause overlay and clears the flag.
		if(pause){
			pause();
			pause = false;
		}
		log.e("game enter");
	}

	@Override
	public void exit() {
		game.hide(false);
		enter = false;
		pause = false;
		log.e("game exit");
	}

	@Override
	public void pause() {
		if(!enter){
			pause = true;
		}else if(tt.array.state!=Array.GAME_STATE_OVER){
			tt.array.pause();
			game_ui.showPause();
			tt.pauseMusic();
		}else if(tt.array.state==Array.GAME_STATE_OVER){
			tt.pauseMusic();
		}
		log.e("game pause");
	}

	@Override
	public void resume() {
		pause = false;
		// Music is restarted here only once the game is over. Otherwise it stays paused.
		if(tt.array.state==Array.GAME_STATE_OVER)tt.resumeMusic();
		log.e("game resume");
	}
	@Override
	public void paint(Graphics g) {
		
	}

	@Override
	public void upDate() {
		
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
		// tt.exit is assigned in SLogo.load step 13 after every scene is built, so before then
		// Back falls through and returns false.
		if(tt.exit!=null){
	        if (keyCode == KeyEvent.KEYCODE_BACK) {
	        	if(!(tt.pause||tt.array.state==Array.GAME_STATE_OVER)){
		        	// Back does nothing while game.gWin.isPlayAction() returns true.
		        	if(!game.gWin.isPlayAction())
		        	pause();
	        	}else{
	        		// While paused or once the game is over, Back closes the overlays, resumes music and
	        		// hides the game with info 0. The key is consumed either way.
	        		game_ui.shield = false;
	        		game_ui.game_pause.hide(true);
	        		game_ui.finish.hide(true);
					tt.resumeMusic();
					tt.game.game.hide(true);
					tt.game.game.info=0;
	        	}
	        	return true;
		    }
		}
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		
		return false;
	}

}
