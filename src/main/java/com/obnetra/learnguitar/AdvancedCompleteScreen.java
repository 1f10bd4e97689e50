/*
 * Shows the screen reached once the advanced lessons are complete, with a top navigation bar and a
 * button that asks the callback to remove ads. render runs update and then draw each frame. update
 * maps each new touch into 480x800 camera space and tests it against fixed rectangles. A time
 * counter, bumped in both handleInput and draw, delays the Back key and the ad-free button and
 * drives the fade-in of the text.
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
// Shown once all advanced lessons are completed
////////////////////////////////////////////////////////////////////////////////////
public class AdvancedCompleteScreen implements Screen, ApplicationListener {
	Game game;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	SpriteBatch batcher2;
	Vector3 touchPoint;
	LearnGuitar.DialogListener callback;
	/**
	 * Grows by delta twice per frame, once in handleInput and once in draw, so its 0.5 thresholds
	 * are crossed after about a quarter second.
	 */
	float time = 0;
	Rectangle HomeBounds;
	Rectangle PreviousBounds;
	Rectangle NextBounds;
	Rectangle ShareBounds;
	Rectangle ExitBounds;
	Rectangle AdFreeBounds;
	Rectangle MoveOnBounds;
	
	// Constructor
	public AdvancedCompleteScreen(Game game, LearnGuitar.DialogListener callback) {
		this.game = game;
		
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(240, 400, 0);
		batcher = new SpriteBatch();
		batcher2 = new SpriteBatch();
		touchPoint = new Vector3();
		
		this.callback = callback;
		
		Gdx.input.setCatchBackKey(true);
		
		// Top-bar regions split the 480-wide bar at x 99, 199, 299 and 394 with no overlap.
		HomeBounds = new Rectangle(0, 720, 99, 80);
		PreviousBounds = new Rectangle(100, 720, 99, 80);
		NextBounds = new Rectangle(200, 720, 99, 80);
		ShareBounds = new Rectangle(300, 720, 94, 80);
		ExitBounds = new Rectangle(395, 720, 85, 80);
		// Strip from y 100 to 180 that covers the "get ad free" button drawn at (48, 90).
		AdFreeBounds = new Rectangle(0, 100, 480, 80);
		MoveOnBounds = new Rectangle(0, 300, 480, 100);
		
	} // End Constructor
	
	// Update
	// This is the section that updates the position of objects and accepts input
	/////////////////////////////////////////////////////////
	public void update(float deltaTime) {
		
		handleInput(deltaTime);
		
		if(Gdx.input.justTouched()) {
			// Screen pixels become camera coordinates with y up, matching the rectangle origins.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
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
				// Previous returns to the advanced lesson list, the same target as the Back key.
				game.setScreen(new AdvancedScreen(game, callback));
			} // End If
			
			if (OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) {
					AssetsAudio.playSound(AssetsAudio.select);
				}
				// Next leads to the main menu, the same destination as Home.
				game.setScreen(new MainMenuScreen(game, callback));
			} // End If
			
			if (OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) {
					AssetsAudio.playSound(AssetsAudio.select);
				}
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
			
			// Taps on the ad-free strip are ignored until the counter passes 0.5, so a tap in the
			// first frames after this screen opens does nothing there.
			if (time > .5) {
				if (OverlapTester.pointInRectangle(AdFreeBounds, touchPoint.x, touchPoint.y)) {
					if (Settings.MenuSounds) {
						AssetsAudio.playSound(AssetsAudio.select);
					}
		        	// removeAds is only called when a callback was supplied.
		        	if (callback != null) {
		        		callback.removeAds();
		        	}
				} // End If
			} // End if
		} // End If touchDown
	} // End Update
	
	// Back key returns to the advanced lesson list
	private void handleInput(float delta) {
		time += delta;
		boolean backPressed = Gdx.input.isKeyPressed(Keys.BACK);
		// Back is honoured only after the same half-second counter delay.
		if (time > 0.5 && backPressed) {
			game.setScreen(new AdvancedScreen(game, callback));
		}
	} // End handleInput
	
	// Draw
	////////////////////////////////////////////////////////
	public void draw(float delta) {
		GLCommon gl = Gdx.gl;
		time += delta;
		
		// The red clear is hidden by the opaque full-screen background.
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher2.setProjectionMatrix(guiCam.combined);
		
		batcher.disableBlending();
		batcher.begin();
			batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
		batcher.end();
		
		batcher.enableBlending();
		batcher.begin();
			batcher.draw(AssetsUniversal.ActionBarBase, -14, 708, 512, 96);
		batcher.end();
	
		// Sets batcher2's tint in 0.05 bands, 0.1 alpha per band, reaching full opacity after 0.5.
		// For example time 0.42 gives alpha 0.8. The tint persists into the drawing block that
		// follows and into later frames.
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
		
		// Everything drawn here takes the fade tint set above.
		batcher2.enableBlending();
		batcher2.begin();
			batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730, 452, 66);
			batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);
			batcher2.draw(AssetsUniversal.BlackLine, 20, 670, 430, 16);
			batcher2.draw(AssetsEng.Congrats2, 20, 672);
			batcher2.draw(AssetsEng.Congrats3, 12, 315);
			batcher2.draw(AssetsUniversal.BlackLine, 40, 290, 390, 16);
			batcher2.draw(AssetsEng.IfYouEnjoyed, -1, 190);
			batcher2.draw(AssetsUniversal.BigButton, 48, 90);
			batcher2.draw(AssetsEng.GetAdFree, 67, 122);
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
		// Releases both batches created by the constructor.
		batcher.dispose();
		batcher2.dispose();
	} // End Dispose
	
	// Render
	//////////////////////////////////////////////////////////
	public void render(float delta) {
		// update may replace this screen before draw runs in the same frame.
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
	 * Kept empty; the frame work happens in render(float).
	 */
	@Override
	public void render() {
		
	}

	@Override
	public void resize(int width, int height) {
		
	}
} //END CLASS
