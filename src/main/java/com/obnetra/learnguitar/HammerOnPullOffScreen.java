/*
 * Presents the hammer-on and pull-off lesson: two buttons play the matching guitar sample, and a
 * lesson box toggles the saved flag Settings.Advanced5. Each render runs update, which reads the
 * back key and the latest tap, then draw, which paints the page with a fade-in and a tick or cross
 * taken from that flag. The time field is shared by handleInput and draw, and a Random instance
 * decides whether an ad is requested when moving on. Navigation opens other screens with the same
 * Game and callback.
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

import java.util.Random;

/**
 * Implements both Screen and ApplicationListener, but only render(float) and dispose do work among
 * the overrides; create and the no-argument render are empty.
 */
public class HammerOnPullOffScreen implements Screen, ApplicationListener {

	// Camera
	OrthographicCamera guiCam;
	
	// Spritebatches
	SpriteBatch batcher;
	SpriteBatch batcher2;
	
	/**
	 * Seconds of screen life, advanced in both handleInput and draw, so it gains twice the frame
	 * delta on each render.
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
	Rectangle VibratoBounds;
	Rectangle LessonCompletedBounds;
	Rectangle HammerOnBounds;
	Rectangle PullOffBounds;

	/**
	 * One generator per screen, used only for the ad roll on Next.
	 */
	public final Random rand;
	
	public HammerOnPullOffScreen(Game game, LearnGuitar.DialogListener listener) {
		
		// Game
		this.game = game;
		
		// Camera
		guiCam = new OrthographicCamera(480, 800);
		// Centering the 480 by 800 view at (240, 400) gives world coordinates from 0 to 480 across
		// and 0 to 800 upward, matching the Rectangles below.
		guiCam.position.set(240, 400, 0);
	
		// Sprite Batchers
		batcher = new SpriteBatch();
		batcher2 = new SpriteBatch();
		
		// Vector for GUI Touch Points
		touchPoint = new Vector3();
		
		// Callback
		this.callback = listener;
		
		// Routes the Android back key to handleInput rather than letting it close the app.
		Gdx.input.setCatchBackKey(true);
		
		// Clickable Bounds
		HomeBounds = new Rectangle(0, 720, 99, 80);
		PreviousBounds = new Rectangle(100, 720, 99, 80);
		NextBounds = new Rectangle(200, 720, 99, 80);
		ShareBounds = new Rectangle(300, 720, 94, 80);
		ExitBounds = new Rectangle(395, 720, 85, 80);
		// LessonCompletedBounds spans the full width from y 100 to 180, around the big button
		// drawn at (48, 90).
		LessonCompletedBounds = new Rectangle(0, 100, 480, 80);
		// Both play buttons span x 140 to 330; hammer-on covers y 395 to 480 and pull-off covers y
		// 185 to 270.
		HammerOnBounds = new Rectangle(140, 395,  190, 85);
		PullOffBounds = new Rectangle(140, 185,  190, 85);

		rand = new Random();
	}

	public void update(float deltaTime) {
		handleInput(deltaTime);
		
			if(Gdx.input.justTouched()) {
				// Turns the downward-growing pixel position into camera space; on a 480 by 800
				// display a tap at pixel (240, 600) becomes (240, 200), inside PullOffBounds.
				guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
				
				// Home Button Clicked
				if(OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y)) {
						if (Settings.MenuSounds == true)
						AssetsAudio.playSound(AssetsAudio.select);					
						
						game.setScreen(new com.obnetra.learnguitar.MainMenuScreen(game, callback));
				}
				
				// Previous Button Clicked
				if(OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y)) {
						if (Settings.MenuSounds == true)
						AssetsAudio.playSound(AssetsAudio.select);
						
						game.setScreen(new com.obnetra.learnguitar.AdvancedChordsScreen(game, callback));
				}
				
				// Next Button Clicked
				if(OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) {
						if (Settings.MenuSounds == true)
						AssetsAudio.playSound(AssetsAudio.select);
						
						// nextFloat is uniform in [0, 1), so an ad is requested on roughly 30
						// percent of Next taps, and only when a callback exists; the move to
						// MajorScaleScreen happens either way.
						if (rand.nextFloat() > 0.7)
							if (callback != null) callback.showInAppAd();
						
						game.setScreen(new com.obnetra.learnguitar.MajorScaleScreen(game, callback));
				}
				
				// Share Button Clicked
				if(OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) {
						if (Settings.MenuSounds == true)
						AssetsAudio.playSound(AssetsAudio.select);
						
						if (callback != null) callback.share();
				}
				
				// Exit Button Clicked
				if(OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y)) {
						if (Settings.MenuSounds == true)
						AssetsAudio.playSound(AssetsAudio.select);
						
						Gdx.app.exit();
				}
				
				// Hammer On Bounds
				if(OverlapTester.pointInRectangle(HammerOnBounds, touchPoint.x, touchPoint.y)) {
					// The sample plays only when guitar sounds are on, and AcousticOn picks the
					// set: acoustic when true, electric otherwise.
					if (Settings.GuitarSounds== true) {
						if (Settings.AcousticOn == true)
						AssetsAcoustic.playSound(AssetsAcoustic.hmr_on_ac);
						else
							AssetsElectric.playSound(AssetsElectric.hmr_on);
					}
				}
				
				// Pull Off Bounds
				if(OverlapTester.pointInRectangle(PullOffBounds, touchPoint.x, touchPoint.y)) {
					if (Settings.GuitarSounds== true) {
						if (Settings.AcousticOn == true)
						AssetsAcoustic.playSound(AssetsAcoustic.pull_off_ac);
						else
							AssetsElectric.playSound(AssetsElectric.pull_off);
					}
				}
				
				// Lesson Completed Box
			    if (OverlapTester.pointInRectangle(LessonCompletedBounds, touchPoint.x, touchPoint.y)) {
			    	if (Settings.MenuSounds == true)
						AssetsAudio.playSound(AssetsAudio.select);
					// Each tap flips Advanced5, so a second tap unmarks the lesson; draw reads the
					// same flag to show a tick or a cross.
					Settings.setAdvanced5(!Settings.Advanced5);
					
					// Advanced Guitar Chapter Completed
					if (Settings.Advanced1 == true && Settings.Advanced2 == true && Settings.Advanced3 == true &&
						Settings.Advanced4 == true && Settings.Advanced5 == true &&
						Settings.Advanced6 == true && Settings.AdvancedComplete == true) {
						Settings.setAdvancedComplete(!Settings.AdvancedComplete);
						
						game.setScreen(new com.obnetra.learnguitar.AdvancedCompleteScreen(game, callback));
					}
					
					}
			    }
	}
	
	private void handleInput(float delta) {
		time += delta;
		
		// Back is ignored until time passes 0.5, so a press still held from the previous screen is
		// not acted on at once; after that it returns to AdvancedScreen.
		if(time > 0.5) {
			if(Gdx.input.isKeyPressed(Keys.BACK)) {		
				game.setScreen(new com.obnetra.learnguitar.AdvancedScreen(game, callback));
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
		
		// Blending is off for the full-screen background, since nothing lies beneath it, then back
		// on for the action bar.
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
		  // Fade-in: alpha rises by 0.1 for each 0.05 of time, so time 0.33 gives alpha 0.6. A
		  // time exactly on a step edge keeps the previous tint. This begin and end pair draws
		  // nothing and only sets the tint that batcher2 carries into the next pass.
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
		// The lesson number, divider line and two title parts sit just below the action bar.
		batcher2.draw(AssetsEng.Five, 20, 685, 22, 33);		
		batcher2.draw(AssetsUniversal.BlackLine, 10, 675, 450, 16);						
		batcher2.draw(AssetsEng.AdvancedStrummingDash, 40, 697);
		batcher2.draw(AssetsEng.HammerOns1, 50, 683);
		batcher2.draw(AssetsEng.HammerOns2, 260, 686);
		batcher2.draw(AssetsEng.TheseSkills, 0, 460);
		batcher2.draw(AssetsEng.APullOff, 0, 260);
		batcher2.draw(AssetsUniversal.SmallButton, 140, 395);
		batcher2.draw(AssetsUniversal.SmallButton, 140, 180);
		batcher2.draw(AssetsUniversal.Play, 135, 411);	
		batcher2.draw(AssetsUniversal.Play, 135, 195);	
		batcher2.draw(AssetsEng.HammerOnExample, 195, 418);
		batcher2.draw(AssetsEng.PullOffExample, 195, 205);
		batcher2.draw(AssetsUniversal.BigButton, 48, 90);
		batcher2.draw(AssetsEng.LessonCompleted, 135, 127);
		batcher2.draw(AssetsUniversal.BigTickBox, 65, 107);
		// Advanced5 picks the mark drawn over the tick box, so the box shows the saved state on
		// every frame.
		batcher2.draw(Settings.Advanced5 == true ? AssetsUniversal.Tick : AssetsUniversal.Cross, 65, 107);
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
	public void render(float delta) {
		// Input runs before drawing, so a tap that changes screens still lets this screen draw its
		// current frame.
		update(delta);
		draw(delta);
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void hide() {

	}

	@Override
	public void show() {
		
	}

	@Override
	public void create() {
		
	}

	@Override
	public void render() {
		
	}
}
