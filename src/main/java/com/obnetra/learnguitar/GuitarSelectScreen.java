/*
 * Shows the guitar choice screen on a fixed 480 by 800 camera and turns taps into sound effects,
 * screen changes, sharing or exit. Each render call runs update, which polls the back key and the
 * latest tap, then draw, which paints the background, the action bar and a fading foreground
 * layer. The time field is shared by both: handleInput and draw each add the frame delta, so it
 * drives both the back-key delay and the fade. Choosing a guitar writes to Settings and opens
 * MainMenuScreen with the same Game and callback.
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

/**
 * Screen for choosing acoustic or electric guitar. Only render(float) and dispose() have a body;
 * render runs update, then draw, every frame.
 */
public class GuitarSelectScreen implements Screen, ApplicationListener {

	// Camera
	OrthographicCamera guiCam;
	
	// Spritebatches
	SpriteBatch batcher;
	/**
	 * Second batch for the foreground; its tint is changed for the fade-in, so the background
	 * drawn with batcher stays fully opaque.
	 */
	SpriteBatch batcher2;
	
	/**
	 * Seconds counted since construction, grown by both handleInput and draw, so it gains twice
	 * the frame delta per render; at 60 frames per second it passes 0.5 after about 0.25 seconds.
	 */
	float time = 0;
	Vector3 touchPoint;
	Game game;
	LearnGuitar.DialogListener callback;
	
	// Clickable Bounds
	Rectangle HomeBounds;
	Rectangle PreviousBounds;
	Rectangle NextBounds;
	Rectangle ShareBounds;
	Rectangle ExitBounds;
	Rectangle AcousticBounds;
	Rectangle ElectricBounds;
	
	public GuitarSelectScreen(Game game, LearnGuitar.DialogListener listener) {
		
		// Game
		this.game = game;
		
		// Camera
		guiCam = new OrthographicCamera(480, 800);
		// Centering the 480 by 800 view at (240, 400) makes world coordinates run from 0 to 480
		// across and 0 to 800 upward, the space every Rectangle below uses.
		guiCam.position.set(240, 400, 0);
	
		// Sprite Batchers
		batcher = new SpriteBatch();
		batcher2 = new SpriteBatch();
		
		// Vector for GUI Touch Points
		touchPoint = new Vector3();
		
		// Callback
		this.callback = listener;
		
		// Lets the Android back key reach handleInput instead of closing the app directly.
		Gdx.input.setCatchBackKey(true);
		
		// Clickable Bounds
		HomeBounds = new Rectangle(0, 720, 99, 80);
		// The five top-bar buttons share the strip from y 720 to 800 and sit side by side from x 0
		// to 480.
		PreviousBounds = new Rectangle(100, 720, 99, 80);
		NextBounds = new Rectangle(200, 720, 99, 80);
		ShareBounds = new Rectangle(300, 720, 94, 80);
		ExitBounds = new Rectangle(395, 720, 85, 80);
		// The two guitar halves split the screen between x 240 and 241, so a tap hits at most one
		// of them.
		AcousticBounds = new Rectangle(0, 120, 240, 480);
		ElectricBounds = new Rectangle(241, 120, 239, 480);
	}

	public void update(float deltaTime) {
		handleInput(deltaTime);
		
		
			if(Gdx.input.justTouched()) {
				// Converts the pixel position, whose y grows downward, into camera space; on a 480
				// by 800 display a tap at pixel (50, 40) becomes (50, 760), inside HomeBounds.
				guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
				
				// Home Button Clicked
				if(OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y)) {
						// Home and Next only play the error sound on this screen and lead nowhere.
						if (Settings.MenuSounds == true)
						AssetsAudio.playSound(AssetsAudio.error);
				}
				
				// Next Button Clicked
				if(OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) {
						if (Settings.MenuSounds == true)
						AssetsAudio.playSound(AssetsAudio.error);
				}
				
				// Previous Button Clicked
				if(OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y)) {
						if (Settings.MenuSounds == true)
						AssetsAudio.playSound(AssetsAudio.select);
						
						game.setScreen(new com.obnetra.learnguitar.DisclaimerScreen(game, callback));
				}
				
				// Share Button Clicked
				if(OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) {
						if (Settings.MenuSounds == true)
						AssetsAudio.playSound(AssetsAudio.select);
						
						// The callback may be null, in which case the share request is skipped.
						if (callback != null) callback.share();
				}
				
				// Exit Button Clicked
				if(OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y)) {
						if (Settings.MenuSounds == true)
						AssetsAudio.playSound(AssetsAudio.select);
						
						Gdx.app.exit();
				}
				
				if(OverlapTester.pointInRectangle(AcousticBounds, touchPoint.x, touchPoint.y)) {
						if (Settings.MenuSounds == true)
						AssetsAudio.playSound(AssetsAudio.select);
						
						// When a guitar is already selected this returns from update, leaving
						// Settings and the current screen unchanged.
						if (Settings.GuitarSelected == true)
							return;
							Settings.setGuitarSelected(!Settings.GuitarSelected);
							game.setScreen(new com.obnetra.learnguitar.MainMenuScreen(game, callback));
				}
				
				if(OverlapTester.pointInRectangle(ElectricBounds, touchPoint.x, touchPoint.y)) {
						if (Settings.MenuSounds == true)
						AssetsAudio.playSound(AssetsAudio.select);
						
						if (Settings.GuitarSelected == true)
							return;
							// Marks a guitar as chosen and clears AcousticOn if it was set, so
							// later screens such as HammerOnPullOffScreen pick the electric
							// samples.
							Settings.setGuitarSelected(!Settings.GuitarSelected);
							if (Settings.AcousticOn == true)
								Settings.setAcousticOn(!Settings.AcousticOn);
							game.setScreen(new com.obnetra.learnguitar.MainMenuScreen(game, callback));
				}
			}
	}
	
	private void handleInput(float delta) {
		time += delta;
		
		// Back is ignored until time passes 0.5, so a press still held when the screen opens does
		// nothing at first; after that it exits the app.
		if(time > 0.5) {
			if(Gdx.input.isKeyPressed(Keys.BACK)) {			 
				Gdx.app.exit();
			}
		}
	}
		
	public void draw(float delta) {
		GLCommon gl = Gdx.gl;
		
		time += delta;
		
		gl.glClearColor(1, 0, 0, 1);
		// The red clear is fully covered by the opaque background drawn next.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		guiCam.update();
		
		batcher.setProjectionMatrix(guiCam.combined);
		batcher2.setProjectionMatrix(guiCam.combined);
		
		// Blending is off for the full-screen background since nothing lies beneath it, then
		// turned back on for the action bar.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
		batcher.end();
		
		batcher.enableBlending();
		batcher.begin();
		batcher.draw(AssetsUniversal.ActionBarBase, -14, 708, 512, 96);
		batcher.end();
		
		batcher2.begin();
		if (Settings.Animations == true) {
		  // Fade-in: alpha rises by 0.1 for each 0.05 of time, so time 0.27 gives alpha 0.5. A
		  // time exactly on a step edge such as 0.05 matches no branch and keeps the previous
		  // tint. The begin and end around this block only set the tint, which batcher2 keeps for
		  // the draws below.
		  if (time > 0 && time < 0.05) batcher2.setColor(1, 1, 1, 0);
		  if (time > 0.05 && time < 0.1) batcher2.setColor(1, 1, 1, 0.1f);
		  if (time > 0.1 && time < 0.15) batcher2.setColor(1, 1, 1, 0.2f);
		  if (time > 0.15 && time < 0.2) batcher2.setColor(1, 1, 1, 0.3f);
		  if (time > 0.2 && time < 0.25) batcher2.setColor(1, 1, 1, 0.4f);
		  if (time > 0.25 && time < 0.3) batcher2.setColor(1, 1, 1, 0.5f);
		  if (time > 0.3 && time < 0.35) batcher2.setColor(1, 1, 1, 0.6f);
		  if (time > 0.35 && time < 0.4) batcher2.setColor(1, 1, 1, 0.7f);
		  if (time > 0.4 && time < 0.45) batcher2.setColor(1, 1, 1, 0.8f);
		  if (time > 0.45 && time < 0.5) batcher2.setColor(1, 1, 1, 0.9f);
		  if (time > 0.5) batcher2.setColor(1, 1, 1, 1);
		}
		batcher2.end();
		
		batcher2.enableBlending();
		batcher2.begin();
		batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730, 452, 66);
		batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);
		batcher2.draw(AssetsUniversal.SelectGuitarButton, -8, 118);
		batcher2.draw(AssetsUniversal.SelectGuitarButton, 232, 118);
		batcher2.draw(AssetsUniversal.SelectAcoustic, 25, 122);
		batcher2.draw(AssetsUniversal.SelectElectric, 280, 119);
		batcher2.draw(AssetsEng.SelectGuitar, 10, 565);
		batcher2.end();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// Frees the GPU resources of both batches.
		batcher.dispose();
		batcher2.dispose();
	}

	@Override
	public void create() {

	}

	@Override
	public void render() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void render(float delta) {
		// Input is handled before drawing, so a tap that swaps screens still lets this screen
		// finish drawing its frame.
		update(delta);
		draw(delta);
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		
	}
}
