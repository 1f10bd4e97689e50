/*
 * Shows the fourth advanced lesson on chords and handles its taps. Each frame, render runs update
 * and then draw. update turns a new touch into world coordinates and matches it against fixed
 * rectangles to change screen, share, exit, or toggle the lesson's completion flag in Settings.
 * draw paints an opaque background, then fades the lesson art in from the shared time counter.
 * handleInput and draw both add delta to that counter, so it advances twice per frame.
 */
package com.obnetra.learnguitar;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

// CLASS BEGINNING //
// Advanced lesson four: advanced chords
////////////////////////////////////////////////////////////////////////////////////
public class AdvancedChordsScreen implements Screen, ApplicationListener {
	Game game;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	SpriteBatch batcher2;
	Vector3 touchPoint;
	LearnGuitar.DialogListener callback;
	/**
	 * Seconds counter used by both the Back-key delay and the fade-in; since it gains delta in
	 * handleInput and again in draw, it reaches 0.5 after about a quarter second of frames.
	 */
	float time = 0;
	/**
	 * Tap regions in the 480x800 camera space with y pointing up; the five at y 720 tile the top
	 * bar (0-99, 100-199, 200-299, 300-394, 395-480), so a tap there matches at most one.
	 */
	Rectangle HomeBounds;
	Rectangle PreviousBounds;
	Rectangle NextBounds;
	Rectangle ShareBounds;
	Rectangle ExitBounds;
	Rectangle LessonCompletedBounds;
	Rectangle CheckOutBounds;
	
	// Constructor
	public AdvancedChordsScreen(Game game, LearnGuitar.DialogListener callback) {
		this.game = game;
		
		// A 480x800 viewport centred on (240, 400) makes world coordinates run from 0 to 480
		// across and 0 to 800 up, whatever the screen size.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(240, 400, 0);
		batcher = new SpriteBatch();
		batcher2 = new SpriteBatch();
		touchPoint = new Vector3();
		
		this.callback = callback;
		
		// Lets the Back key reach handleInput rather than being handled by the system.
		Gdx.input.setCatchBackKey(true);
		
		HomeBounds = new Rectangle(0, 720, 99, 80);
		PreviousBounds = new Rectangle(100, 720, 99, 80);
		NextBounds = new Rectangle(200, 720, 99, 80);
		ShareBounds = new Rectangle(300, 720, 94, 80);
		ExitBounds = new Rectangle(395, 720, 85, 80);
		// Full-width strip from y 100 to 180 around the button drawn at (48, 90), so a tap
		// anywhere on that row toggles the tick.
		LessonCompletedBounds = new Rectangle(0, 100, 480, 80);
		CheckOutBounds = new Rectangle(170, 560, 260, 55);
		
	} // End Constructor
	
	// Update
	// This is the section that updates the position of objects and accepts input
	/////////////////////////////////////////////////////////
	public void update(float deltaTime) {
		
		// Runs before the touch checks, so a Back press can switch screens even on a frame that
		// also has a tap.
		handleInput(deltaTime);
		
		if(Gdx.input.justTouched()) {
			// Converts screen pixels (y down) into camera space (y up); on a 480x800 display a tap
			// at the top-left pixel (0, 0) becomes (0, 800) and lands in HomeBounds.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			// The checks are separate ifs rather than else-ifs, but no two rectangles overlap, so
			// one tap fires at most one action.
			if (OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) {
					AssetsAudio.playSound(AssetsAudio.select);
				}
				game.setScreen(new MainMenuScreen(game, callback));
			} // END IF 
			
			if (OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) {
					AssetsAudio.playSound(AssetsAudio.select);
				}
				game.setScreen(new BestPracticesScreen(game, callback));
			} // End If
			
			if (OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) {
					AssetsAudio.playSound(AssetsAudio.select);
				}
				game.setScreen(new HammerOnPullOffScreen(game, callback));
			} // End If
			
			if (OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) {
					AssetsAudio.playSound(AssetsAudio.select);
				}
	        	// The callback may be null, so sharing is skipped instead of throwing.
	        	if (callback != null) {
	        		callback.share();
	        	}
			} // End If
			
			if (OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) {
					AssetsAudio.playSound(AssetsAudio.select);
				}
				Gdx.app.exit();
			} // End If
			
			if (OverlapTester.pointInRectangle(CheckOutBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) {
					AssetsAudio.playSound(AssetsAudio.select);
				}
				game.setScreen(new MoreAppsScreen(game, callback));
			} // End If
			
			if (OverlapTester.pointInRectangle(LessonCompletedBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) {
					AssetsAudio.playSound(AssetsAudio.select);
				}
				// Passes the negation of the current flag, so each tap flips the lesson between
				// done and not done, and draw shows the new state as a tick or a cross.
				Settings.setAdvanced4(!Settings.Advanced4);	
				
				// Only when all six lesson flags and AdvancedComplete are true at once does it
				// flip AdvancedComplete and open the completion screen.
				if (Settings.Advanced1 && Settings.Advanced2 && Settings.Advanced3 && Settings.Advanced4 && Settings.Advanced5 && Settings.Advanced6 && Settings.AdvancedComplete) {
					Settings.setAdvancedComplete(!Settings.AdvancedComplete);
					game.setScreen(new AdvancedCompleteScreen(game, callback));
				} // End IF
			} // End IF
		} // End If touchDown
	} // End Update
	
	// Back key returns to the advanced lesson list
	private void handleInput(float delta) {
		time += delta;
		boolean backPressed = Gdx.input.isKeyPressed(Keys.BACK);
		// Waits until the doubled-rate counter passes 0.5 before acting on Back.
		if (time > 0.5 && backPressed) {
			game.setScreen(new AdvancedScreen(game, callback));
		}
	} // End handleInput
	
	// Draw
	////////////////////////////////////////////////////////
	public void draw(float delta) {
		GLCommon gl = Gdx.gl;
		// Second increment of the shared counter in the same frame.
		time += delta;
		
		// The red clear is covered at once by the full-screen background drawn below.
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher2.setProjectionMatrix(guiCam.combined);
		
		// The background is opaque, so blending is switched off for it and switched back on before
		// the semi-transparent action bar.
		batcher.disableBlending();
		batcher.begin();
			batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
		batcher.end();
		
		batcher.enableBlending();
		batcher.begin();
			batcher.draw(AssetsUniversal.ActionBarBase, -14, 708, 512, 96);
		batcher.end();
	
		// Only sets the tint, drawing nothing; the colour stays on batcher2 and applies to the
		// draws in the next begin/end block. Example: at time 0.27 the 0.25-0.3 band sets alpha to
		// 0.5. At an exact boundary such as 0.1 no band matches and the previous alpha stays. With
		// Animations off the tint is never changed here.
		batcher2.begin();
			if (Settings.Animations) {
				if (time > 0 && time < .05) {
					batcher2.setColor(1, 1, 1, 0.0f);
				} // End If
				if (time > .05 && time < .1) {
					batcher2.setColor(1, 1, 1, 0.1f);
				} // End If
				if (time > .1 && time < .15) {
					batcher2.setColor(1, 1, 1, 0.2f);
				} // End If
				if (time > .15 && time < .2) {
					batcher2.setColor(1, 1, 1, 0.3f);
				} // End If
				if (time > .2 && time < .25) {
					batcher2.setColor(1, 1, 1, 0.4f);
				} // End If
				if (time > .25 && time < .3){
					batcher2.setColor(1, 1, 1, 0.5f);
				} // End If
				if (time > .3 && time < .35) {
					batcher2.setColor(1, 1, 1, 0.6f);
				} // End If
				if (time > .35 && time < .4) {
					batcher2.setColor(1, 1, 1, 0.7f);
				} // End If
				if (time > .4 && time < .45) {
					batcher2.setColor(1, 1, 1, 0.8f);
				} // End If
				if (time > .45 && time < .5) {
					batcher2.setColor(1, 1, 1, 0.9f);
				} // End If
				if (time > .5) {
					batcher2.setColor(1, 1, 1, 1f);
				} // End If
			} // End If
		batcher2.end();
		
		// All lesson art goes through batcher2 so the fade tint applies to it, while the
		// background and bar base on batcher stay fully opaque.
		batcher2.enableBlending();
		batcher2.begin();
			batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730, 452, 66);
			batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);
			batcher2.draw(AssetsEng.Four, 80, 685, 22, 33);
			batcher2.draw(AssetsUniversal.BlackLine, 70, 675, 350, 16);
			
			batcher2.draw(AssetsEng.AdvancedStrummingDash, 110, 697);
			batcher2.draw(AssetsEng.AdvancedChords1, 130, 682);
			batcher2.draw(AssetsEng.AdvancedChords2, 250, 648);
			
			batcher2.draw(AssetsEng.IfYouAre2, 5, 567);
			
			batcher2.draw(AssetsEng.HereIs, 5, 498);
			batcher2.draw(AssetsUniversal.BigButton, 160, 556, 270, 60);
			batcher2.draw(AssetsEng.CheckOut, 182, 572);
			batcher2.draw(AssetsUniversal.CmajCminC7, 0, 168);
			
			batcher2.draw(AssetsUniversal.BigButton, 48, 90);
			batcher2.draw(AssetsEng.LessonCompleted, 135, 127);
			batcher2.draw(AssetsUniversal.BigTickBox, 65, 107);
			// Reads the flag every frame, so a toggle in update shows the same frame.
			batcher2.draw(Settings.Advanced4 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 65, 107);
		batcher2.end();
	}
	
	// Pause
	//////////////////////////////////////////////////////////
	public void pause() {
	} // End Pause
	
	// Resume
	// If the game screen is pulled back up from pause
	/////////////////////////////////////////////////////////
	public void resume() {
	} // End Resume
	
	// Dispose
	//////////////////////////////////////////////////////
	public void dispose() {
		// Frees the two batches this screen allocated in its constructor.
		batcher.dispose();
		batcher2.dispose();
	} // End Dispose
	
	// Render
	//////////////////////////////////////////////////////////
	public void render(float delta) {
		// Input runs before drawing, so a screen change made in update takes effect before this
		// screen draws its frame.
		update(delta);		
		draw(delta);
	} // End Render

	@Override
	public void show() {
		
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void create() {
		
	}

	/**
	 * The no-argument render from ApplicationListener is left empty; the render(float) overload
	 * above does the frame work.
	 */
	@Override
	public void render() {
		
	}

	@Override
	public void resize(int width, int height) {
		
	}
} //END CLASS
