/*
 * Shows the screen that follows the intermediate lessons: a congratulation message, a top action
 * bar of five buttons, and two large buttons, one leading on to AdvancedScreen and one asking the
 * platform callback to remove ads. Each frame, render calls update, which polls the back key and
 * tests a new touch against fixed rectangles in a 480 by 800 camera space, and then draw, which
 * fades the content in. Both steps add to the shared time field, which gates the back key, the two
 * large buttons and the fade.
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

public class IntermediateCompleteScreen implements Screen, ApplicationListener {
	Game game;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	SpriteBatch batcher2;
	Vector3 touchPoint;
	LearnGuitar.DialogListener callback;
	/**
	 * Seconds counter shared by handleInput and draw, and each adds the frame delta, so it grows
	 * by twice delta per rendered frame; for example, 0.016 s frames pass 0.5 after about 16
	 * frames.
	 */
	float time = 0;
	/**
	 * Touch areas in camera units with the origin at bottom left; the five top rectangles split
	 * the 80-unit bar at y 720 into columns that don't overlap, and the two large ones lie well
	 * below it.
	 */
	Rectangle HomeBounds, PreviousBounds, NextBounds, ShareBounds, ExitBounds, AdFreeBounds, MoveOnBounds;
	
	public IntermediateCompleteScreen(Game game, LearnGuitar.DialogListener callback) {
		this.game = game;
		// A 480 by 800 view centred on (240, 400) makes camera units match the layout coordinates,
		// from (0, 0) at bottom left to (480, 800) at top right.
		guiCam = new OrthographicCamera(480, 800); 
		guiCam.position.set(240, 400, 0);
		batcher = new SpriteBatch();
		batcher2 = new SpriteBatch();
		touchPoint = new Vector3();
		this.callback = callback;
		// Catching the back key stops Android from handling it itself, so handleInput can map it
		// to IntermediateScreen.
		Gdx.input.setCatchBackKey(true);
		
		HomeBounds = new Rectangle(0, 720, 99, 80);
		PreviousBounds = new Rectangle(100, 720, 99, 80);
		NextBounds = new Rectangle(200, 720, 99, 80);
		ShareBounds = new Rectangle(300, 720, 94, 80);
		ExitBounds = new Rectangle(395, 720, 85, 80);
		AdFreeBounds = new Rectangle(0, 100, 480, 80);
		MoveOnBounds = new Rectangle(0, 310, 480, 100);
	} 	

	public void update(float deltaTime) {
		handleInput(deltaTime);
		
		if(Gdx.input.justTouched()) {
			// unproject turns the y-down screen position into camera units; on a 480x800 window a
			// tap at screen (50, 40) becomes (50, 760), which lies inside HomeBounds.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			// Each rectangle gets its own if rather than else-if; because none overlap, one tap
			// fires at most one action, even after setScreen has already switched screens.
			if 	(OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y)) { if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select); game.setScreen(new MainMenuScreen(game, callback)); }
			if 	(OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y)) { if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select); game.setScreen(new IntermediateScreen(game, callback)); }
			if 	(OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) { if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select); game.setScreen(new AdvancedScreen(game, callback)); }
			// Share and remove-ads go through the platform callback, which the desktop launcher
			// sets to null, hence the null checks.
			if 	(OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) { if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select); if (callback != null) callback.share(); }
			if 	(OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y)) { if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select); Gdx.app.exit(); }
			// The two large buttons ignore taps until time passes 0.5, while they are still fading
			// in.
			if 	((time > 0.5) && (OverlapTester.pointInRectangle(AdFreeBounds, touchPoint.x, touchPoint.y))) { if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select); if (callback != null) callback.removeAds(); }
			if 	((time > 0.5) && (OverlapTester.pointInRectangle(MoveOnBounds, touchPoint.x, touchPoint.y))) { if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select); game.setScreen(new AdvancedScreen(game, callback)); }
		}
	}

	private void handleInput(float delta) {
		time += delta;

		// isKeyPressed reports a held key rather than a press event, so without the time guard a
		// back key still held when this screen opens would switch away on its first frames.
		if ((time > 0.5) && Gdx.input.isKeyPressed(Keys.BACK)) game.setScreen(new IntermediateScreen(game, callback));
	}
	
	public void draw(float delta) {
		GLCommon gl = Gdx.gl;
		time += delta;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher2.setProjectionMatrix(guiCam.combined);
		
		// The full-screen background is drawn with blending off because it covers everything;
		// blending is turned back on for the action bar base drawn over it.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
		batcher.end();
		batcher.enableBlending();
		batcher.begin();
		batcher.draw(AssetsUniversal.ActionBarBase, -14, 708, 512f, 96f);
		batcher.end();

		// Fade the content in over the first half second
		batcher2.begin();
		// setColor only sets the batch tint, which carries into the next begin below. For example,
		// time 0.23 falls in (0.2, 0.25) and gives alpha 0.4. At exactly 0.05, 0.1 and so on no
		// branch matches, so the previous alpha stays. With Animations off the tint is never set
		// here.
		if(Settings.Animations) {
			if ((time > 0) && (time < 0.05)) batcher2.setColor(1, 1, 1, 0);
			if ((time > 0.05) && (time < 0.1)) batcher2.setColor(1, 1, 1, 0.1f);
			if ((time > 0.1) && (time < 0.15)) batcher2.setColor(1, 1, 1, 0.2f);
			if ((time > 0.15) && (time < 0.2)) batcher2.setColor(1, 1, 1, 0.3f);
			if ((time > 0.2) && (time < 0.25)) batcher2.setColor(1, 1, 1, 0.4f);
			if ((time > 0.25) && (time < 0.3)) batcher2.setColor(1, 1, 1, 0.5f);
			if ((time > 0.3) && (time < 0.35)) batcher2.setColor(1, 1, 1, 0.6f);
			if ((time > 0.35) && (time < 0.4)) batcher2.setColor(1, 1, 1, 0.7f);
			if ((time > 0.4) && (time < 0.45)) batcher2.setColor(1, 1, 1, 0.8f);
			if ((time > 0.45) && (time < 0.5)) batcher2.setColor(1, 1, 1, 0.9f);
			if (time > 0.5) batcher2.setColor(1, 1, 1, 1);
		}
		batcher2.end();

		// Everything below is drawn with batcher2's tint, so it fades while the background and bar
		// base stay opaque.
		batcher2.enableBlending();
		batcher2.begin();
		batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730, 452f, 66f);
		batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);
		batcher2.draw(AssetsUniversal.BlackLine, 30, 660, 410f, 16f);
		batcher2.draw(AssetsEng.InterCompleted, 5, 670);
		batcher2.draw(AssetsEng.WellDone, 5, 420);
		
		batcher2.draw(AssetsUniversal.BigButton, 48, 308);
		batcher2.draw(AssetsEng.MoveOnAdvanced, 58, 342);
		batcher2.draw(AssetsUniversal.BlackLine, 40, 295, 390f, 16f);
		batcher2.draw(AssetsEng.IfYouAreEnjoy, 0, 180);
		batcher2.draw(AssetsUniversal.BigButton, 48, 90);
		batcher2.draw(AssetsEng.GetAdFree, 67, 122);
		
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
		// Releases both batches; LearnGuitar.render calls this once another screen has replaced
		// this one.
		batcher.dispose();
		batcher2.dispose();
	}

	@Override
	public void render(float delta) {
		// update runs before draw, so after a screen switch made in update this screen still draws
		// one last frame before LearnGuitar.render disposes it.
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

	/**
	 * Left empty: the frame work runs in render(float), which Game calls through the Screen
	 * interface.
	 */
	@Override
	public void render() {
		
	}
}
