/*
 * Shows a fixed 480 by 800 page of icons linking to related apps, and turns taps on them or on a
 * top action bar into sounds, screen changes, app exit or dialog callback calls. Each
 * render(float) call runs update, which reads the back key and taps, and then draw, which paints
 * background, bar and icons. The time field is shared by both: it gates the back key and drives
 * the foreground fade-in.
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
 * Both Screen and ApplicationListener are implemented, but only render(float) and dispose() do
 * work; the remaining callbacks are empty.
 */
public class MoreAppsScreen implements Screen, ApplicationListener {

	Game game;
	
	/**
	 * Fixed 480 by 800 world centred at (240, 400), so x runs 0 to 480 and y 0 to 800 upward;
	 * resize leaves it unchanged.
	 */
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	SpriteBatch batcher2;
	Vector3 touchPoint;
	/**
	 * Both handleInput and draw add the frame delta, so time grows by twice the delta on each
	 * render call.
	 */
	float time = 0;
	LearnGuitar.DialogListener callback;
	
	/**
	 * Hit areas in world units; the bar buttons sit side by side along y 720 to 800, the app icons
	 * are 128-unit squares, and none overlap, so a tap matches at most one.
	 */
	Rectangle HomeBounds;
	Rectangle PreviousBounds;
	Rectangle NextBounds;
	Rectangle ShareBounds;
	Rectangle ExitBounds;
	Rectangle LearnChordsBounds;
	Rectangle LearnAdvancedChordsBounds;
	Rectangle AcousticGuitarBounds;
	Rectangle ElectricGuitarBounds;
	Rectangle ElectricGuitarTunerBounds;
	
	
	public MoreAppsScreen (Game game, LearnGuitar.DialogListener callback) {
		this.game = game;
		
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(240, 400, 0);
		batcher = new SpriteBatch();
		batcher2 = new SpriteBatch();
		touchPoint = new Vector3();
		this.callback = callback;
		
		// Stops the platform acting on the back key itself so handleInput decides what it does.
		Gdx.input.setCatchBackKey(true);
		

		HomeBounds = new Rectangle(0, 720, 99, 80);
		PreviousBounds = new Rectangle(100, 720, 99, 80);
		NextBounds = new Rectangle(200, 720, 99, 80);
		ShareBounds = new Rectangle(300, 720, 94, 80);
		ExitBounds = new Rectangle(395, 720, 85, 80);
		LearnChordsBounds = new Rectangle (70, 480, 128, 128);
		LearnAdvancedChordsBounds = new Rectangle (285, 480, 128, 128);
		AcousticGuitarBounds = new Rectangle (70, 290, 128, 128);
		ElectricGuitarBounds = new Rectangle (285, 290, 128, 128);
		ElectricGuitarTunerBounds = new Rectangle (180, 125, 128, 128);
	}

	public void update (float deltaTime) {
		handleInput(deltaTime);
		if (Gdx.input.justTouched()) {
			// Turns the pixel position, whose y runs down from the top, into world units written
			// back into touchPoint; on a 480 by 800 screen pixel (50, 30) becomes (50, 770),
			// inside HomeBounds.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			// Separate ifs rather than else-if, so checks after a screen change still run against
			// the same point.
			if (OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) {AssetsAudio.playSound(AssetsAudio.select);}
				game.setScreen(new MainMenuScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) {AssetsAudio.playSound(AssetsAudio.select);}
				game.setScreen(new MainMenuScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) {
				// There is no next page
				if (Settings.MenuSounds) {AssetsAudio.playSound(AssetsAudio.error);}
			}
			if (OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) {AssetsAudio.playSound(AssetsAudio.select);}
				// With a null callback the app buttons only play the sound.
				if (callback != null)
					callback.share();
			}
			if (OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) {AssetsAudio.playSound(AssetsAudio.select);}
				Gdx.app.exit();
			}
			if (OverlapTester.pointInRectangle(LearnChordsBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) {AssetsAudio.playSound(AssetsAudio.select);}
				if (callback != null)
					callback.moreLearnGuitarChords();
			}
			if (OverlapTester.pointInRectangle(LearnAdvancedChordsBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) {AssetsAudio.playSound(AssetsAudio.select);}
				if (callback != null)
					callback.moreLearnAdvancedGuitarChords();
			}
			if (OverlapTester.pointInRectangle(AcousticGuitarBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) {AssetsAudio.playSound(AssetsAudio.select);}
				if (callback != null)
					callback.moreAcousticGuitar();
			}
			if (OverlapTester.pointInRectangle(ElectricGuitarBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) {AssetsAudio.playSound(AssetsAudio.select);}
				if (callback != null)
					callback.moreElectricGuitar();
			}
			if (OverlapTester.pointInRectangle(ElectricGuitarTunerBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) {AssetsAudio.playSound(AssetsAudio.select);}
				if (callback != null)
					callback.moreElectricGuitarTuner();
			}
		}
	}

	private void handleInput(float delta) {
		
		time = time + delta;
		// The guard ignores a back key still held as this screen appears; since time gains twice
		// delta per frame, it passes after about a quarter second of render calls.
		if (time>.5 && (Gdx.input.isKeyPressed(Keys.BACK))) {Gdx.app.exit();}

	}
	
	
	public void draw (float deltaTime) {
		GLCommon gl = Gdx.gl;
		time = time + deltaTime;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher2.setProjectionMatrix(guiCam.combined);
		// The full-screen background is drawn opaque, covering the red clear colour; blending
		// comes back on for the action bar.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
		batcher.end();
		batcher.enableBlending();
		batcher.begin();
		batcher.draw(AssetsUniversal.ActionBarBase, -14, 708, 512, 96);
		batcher.end();
		batcher2.begin();
			// Fade the foreground in over the first half second
			if (Settings.Animations) {
				// This begin/end pair draws nothing and only sets the tint kept for the next
				// begin; alpha rises 0.1 per 0.05 of time, so 0.27 gives 0.5, while a time exactly
				// on a boundary such as 0.1 keeps the previous alpha.
				if (time > 0 && time<.05) {	batcher2.setColor(1, 1, 1, 0);}
				if (time > .05 && time<.1) {	batcher2.setColor(1, 1, 1, .1f);}
				if (time > .1 && time<.15) {	batcher2.setColor(1, 1, 1, .2f);}
				if (time > .15 && time<.2) {	batcher2.setColor(1, 1, 1, .3f);}
				if (time > .2 && time<.25) {	batcher2.setColor(1, 1, 1, .4f);}
				if (time > .25 && time<.3) {	batcher2.setColor(1, 1, 1, .5f);}
				if (time > .3 && time<.35) {	batcher2.setColor(1, 1, 1, .6f);}
				if (time > .35 && time<.4) {	batcher2.setColor(1, 1, 1, .7f);}
				if (time > .4 && time<.45) {	batcher2.setColor(1, 1, 1, .8f);}
				if (time > .45 && time<.5) {	batcher2.setColor(1, 1, 1, .9f);}
				if (time > .5) {	batcher2.setColor(1, 1, 1, 1);}
				}
		batcher2.end();
		batcher2.enableBlending();
		batcher2.begin();
		batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730, 452, 66);
		batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);
		batcher2.draw(AssetsEng.MoreApps, 80, 665);
		batcher2.draw(AssetsEng.TryOther, 85, 618);
		batcher2.draw(AssetsEng.LearnGuitarChords, 42, 430);
		batcher2.draw(AssetsEng.LearnAdvancedGuitarChords, 250, 430);
		batcher2.draw(AssetsEng.AcousticGuitar, 28, 265);
		batcher2.draw(AssetsEng.ElectricGuitar, 260, 265);
		batcher2.draw(AssetsEng.ElectricGuitarTuner, 110, 98);
		
		// Same positions and sizes as the matching bounds, so each drawn icon is its own tap area.
		batcher2.draw(AssetsUniversal.LGC, 70, 480, 128, 128);
		batcher2.draw(AssetsUniversal.LAGC, 285, 480, 128, 128);
		batcher2.draw(AssetsUniversal.AG, 70, 290, 128, 128);
		batcher2.draw(AssetsUniversal.EG, 285, 290, 128, 128);
		batcher2.draw(AssetsUniversal.EGT, 180, 125, 128, 128);
		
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
		// Both batches come from the constructor and are released only here.
		batcher.dispose();
		batcher2.dispose();
	}

	@Override
	public void render() {
		
	}

	@Override
	public void create() {
		
	}

	@Override
	public void render(float delta) {
		// A tap that calls setScreen still lets this screen draw once more in the same call.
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

}
