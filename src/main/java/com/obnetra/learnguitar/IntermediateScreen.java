/*
 * Shows the intermediate lesson menu: six lesson rows, each marked with a tick or a cross from a
 * Settings flag, plus a remove-ads row and the top action bar. Each frame, render calls update,
 * which polls the back key and maps a new touch to a lesson screen, the main menu, AdvancedScreen
 * or a platform callback, and then draw, which fades the rows in. The shared time field is
 * advanced by both steps and gates the back key and the fade. The touch rectangles and the drawn
 * rows share no code, so a layout change must move both.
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

public class IntermediateScreen implements Screen, ApplicationListener {
	Game game;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	SpriteBatch batcher2;
	Vector3 touchPoint;
	LearnGuitar.DialogListener callback;
	/**
	 * Advanced by both handleInput and draw, so it grows by twice the frame delta each rendered
	 * frame and passes 0.5 after about a quarter second of frames.
	 */
	float time = 0;	
	/**
	 * Camera-unit touch areas with the origin at bottom left; the top five split the action bar
	 * into columns that don't overlap, as on the other screens.
	 */
	Rectangle HomeBounds, PreviousBounds, NextBounds, ShareBounds, ExitBounds, Intermediate1Bounds, Intermediate2Bounds, Intermediate3Bounds, Intermediate4Bounds, Intermediate5Bounds, Intermediate6Bounds, RemoveAdsBounds;
	
	public IntermediateScreen(Game game, LearnGuitar.DialogListener callback) {
		this.game = game;
		guiCam = new OrthographicCamera(480, 800); 
		guiCam.position.set(240, 400, 0);
		batcher = new SpriteBatch();
		batcher2 = new SpriteBatch();
		touchPoint = new Vector3();
		this.callback = callback;
		// Catching the back key stops Android from handling it itself, so handleInput can send it
		// to MainMenuScreen.
		Gdx.input.setCatchBackKey(true);

		HomeBounds = new Rectangle(0, 720, 99, 80);
		PreviousBounds = new Rectangle(100, 720, 99, 80);
		NextBounds = new Rectangle(200, 720, 99, 80);
		ShareBounds = new Rectangle(300, 720, 94, 80);
		ExitBounds = new Rectangle(395, 720, 85, 80);
		// Lesson rows are 480 wide and 69 high and start at y = 590 - 70 * (n - 1), leaving a
		// one-unit gap so no two overlap; row 4, for example, covers 380 to 449, above the button
		// plate drawn at y 374.
		Intermediate1Bounds = new Rectangle(0, 590, 480, 69);
		Intermediate2Bounds = new Rectangle(0, 520, 480, 69);
		Intermediate3Bounds = new Rectangle(0, 450, 480, 69);
		Intermediate4Bounds = new Rectangle(0, 380, 480, 69);
		Intermediate5Bounds = new Rectangle(0, 310, 480, 69);
		Intermediate6Bounds = new Rectangle(0, 240, 480, 69);
		// The remove-ads row sits apart from the lessons, over the bottom button plate drawn at y
		// 94.
		RemoveAdsBounds = new Rectangle(0, 100, 480, 69);
	} 	
	
	public void update(float deltaTime) {
		handleInput(deltaTime);

		if(Gdx.input.justTouched()) {
			// unproject converts the y-down screen position to camera units; on a 480x800 window a
			// tap at screen y 200 becomes camera y 600, inside Intermediate1Bounds, and opens
			// PowerChordsScreen.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			// Each rectangle gets its own if rather than else-if; because none overlap, one tap
			// fires at most one action, even after setScreen has switched screens.
			if 	(OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y)) { if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select); game.setScreen(new MainMenuScreen(game, callback)); }
			// Previous and Home both lead to MainMenuScreen, as does the back key.
			if 	(OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y)) { if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select); game.setScreen(new MainMenuScreen(game, callback)); }
			if 	(OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) { if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select); game.setScreen(new AdvancedScreen(game, callback)); }
			// The callback is null when started from the desktop launcher, so it is checked before
			// use.
			if 	(OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) { if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select); if (callback != null) callback.share(); }
			if 	(OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y)) { if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select); Gdx.app.exit(); }
			// The order of these screens must match the titles drawn in draw, from PowerChords on
			// the top row down to Octaves on the sixth.
			if 	(OverlapTester.pointInRectangle(Intermediate1Bounds, touchPoint.x, touchPoint.y)) { if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select); game.setScreen(new PowerChordsScreen(game, callback)); }
			if 	(OverlapTester.pointInRectangle(Intermediate2Bounds, touchPoint.x, touchPoint.y)) { if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select); game.setScreen(new PentatonicScaleScreen(game, callback)); }
			if 	(OverlapTester.pointInRectangle(Intermediate3Bounds, touchPoint.x, touchPoint.y)) { if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select); game.setScreen(new VibratoSlidingScreen(game, callback)); }
			if 	(OverlapTester.pointInRectangle(Intermediate4Bounds, touchPoint.x, touchPoint.y)) { if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select); game.setScreen(new HarmonicsScreen(game, callback)); }
			if 	(OverlapTester.pointInRectangle(Intermediate5Bounds, touchPoint.x, touchPoint.y)) { if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select); game.setScreen(new MoreChordsScreen(game, callback)); }
			if 	(OverlapTester.pointInRectangle(Intermediate6Bounds, touchPoint.x, touchPoint.y)) { if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select); game.setScreen(new OctavesScreen(game, callback)); }
			// Unlike the back key, these taps have no time guard, so the rows respond from the
			// first frame while still faded out.
			if 	(OverlapTester.pointInRectangle(RemoveAdsBounds, touchPoint.x, touchPoint.y)) { if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select); if (callback != null) callback.removeAds(); }
		}
	}

	private void handleInput(float delta) {
		time += delta;

		// isKeyPressed reports a held key, so the time guard keeps a back key still held from the
		// previous screen from leaving at once.
		if ((time > 0.5) && Gdx.input.isKeyPressed(Keys.BACK)) game.setScreen(new MainMenuScreen(game, callback));
	}
	
	public void draw(float delta) {
		GLCommon gl = Gdx.gl;
		time += delta;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher2.setProjectionMatrix(guiCam.combined);
		
		// The opaque background needs no blending; blending is turned back on for the action bar
		// base drawn over it.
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
		// setColor only sets the batch tint, which carries into the next begin below; time 0.33
		// falls in (0.3, 0.35) and gives alpha 0.6. At exact multiples of 0.05 no branch matches
		// and the previous alpha stays, and with Animations off the tint is never set here.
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

		// Everything from here on uses batcher2's tint, so the buttons, ticks and labels fade in
		// together over the opaque background.
		batcher2.enableBlending();
		batcher2.begin();
		batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730, 452f, 66f);
		batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);
		// Seven plates 70 units apart: the one at y 94 backs the remove-ads row, and those from
		// 234 to 584 back lesson rows 6 up to 1.
		batcher2.draw(AssetsUniversal.BigButton, 50, 94, 368f, 85f);
		batcher2.draw(AssetsUniversal.BigButton, 50, 234, 368f, 85f);
		batcher2.draw(AssetsUniversal.BigButton, 50, 304, 368f, 85f);
		batcher2.draw(AssetsUniversal.BigButton, 50, 374, 368f, 85f);
		batcher2.draw(AssetsUniversal.BigButton, 50, 444, 368f, 85f);
		batcher2.draw(AssetsUniversal.BigButton, 50, 514, 368f, 85f);
		batcher2.draw(AssetsUniversal.BigButton, 50, 584, 368f, 85f);
		
		// Tick boxes share the rows' 70-unit step, starting at 599 for row 1.
		batcher2.draw(AssetsUniversal.SmallTickBox, 62, 599);
		batcher2.draw(AssetsUniversal.SmallTickBox, 62, 529);
		batcher2.draw(AssetsUniversal.SmallTickBox, 62, 459);
		batcher2.draw(AssetsUniversal.SmallTickBox, 62, 389);
		batcher2.draw(AssetsUniversal.SmallTickBox, 62, 319);
		batcher2.draw(AssetsUniversal.SmallTickBox, 62, 249);
		
		// The Settings flags are read on every frame, so a lesson marked done shows a tick as soon
		// as this screen draws again.
		batcher2.draw(Settings.Intermediate1 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 62, 597);
		batcher2.draw(Settings.Intermediate2 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 62, 527);
		batcher2.draw(Settings.Intermediate3 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 62, 457);
		batcher2.draw(Settings.Intermediate4 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 62, 387);
		batcher2.draw(Settings.Intermediate5 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 62, 317);
		batcher2.draw(Settings.Intermediate6 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 62, 247);
		
		// Row numbers at 604 and below sit inside the matching rectangles; for example, 604 is
		// within row 1's 590 to 659.
		batcher2.draw(AssetsEng.One, 120, 604);
		batcher2.draw(AssetsEng.Two, 120, 534);
		batcher2.draw(AssetsEng.Three, 120, 464);
		batcher2.draw(AssetsEng.Four, 120, 394);
		batcher2.draw(AssetsEng.Five, 120, 324);
		batcher2.draw(AssetsEng.Six, 120, 254);
		
		// Titles appear in the reverse of the touch order; each one's y must stay inside its row,
		// for example Octaves at 260 within row 6's 240 to 309.
		batcher2.draw(AssetsEng.Intermediate, 70, 660);
		batcher2.draw(AssetsEng.GetAdFree, 68, 120);
		batcher2.draw(AssetsEng.Octaves, 149, 260);
		batcher2.draw(AssetsEng.MoreChords, 155, 330);
		batcher2.draw(AssetsEng.Harmonics, 153, 400);
		batcher2.draw(AssetsEng.Vibrato, 150, 470);
		batcher2.draw(AssetsEng.Pentatonic, 152, 540);
		batcher2.draw(AssetsEng.PowerChords, 150, 610);
		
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
		// Frees both batches; LearnGuitar.render calls this once a tap or the back key has
		// replaced the screen.
		batcher.dispose();
		batcher2.dispose();
	}

	@Override
	public void render(float delta) {
		// update runs before draw, so a screen chosen in update starts only on the next frame,
		// after this screen has drawn once more.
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
	 * Left empty: Game drives the screen through render(float).
	 */
	@Override
	public void render() {
		
	}
}
