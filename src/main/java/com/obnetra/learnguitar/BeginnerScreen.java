/*
 * Draws the beginner lesson menu and turns taps on it into screen changes, all driven from render,
 * which runs update and then draw on each frame. update maps a touch into the fixed 480 by 800
 * camera space and tests it against five action-bar regions and eight lesson rows. Each hit may
 * play the select sound, then switches screen, shares or exits. draw paints the background and bar
 * with one batch, then uses a second batch for the bar icons and rows, and fades that batch in
 * over the first half-second when animations are enabled. The per-lesson flags in Settings decide
 * whether each row shows a tick or a cross.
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
 * Menu of the eight beginner lessons, each row showing a tick or a cross. Only the Screen methods
 * do any work; the ApplicationListener methods but dispose are empty.
 */
public class BeginnerScreen implements Screen, ApplicationListener {
	/**
	 * Seconds since the screen was built. Both handleInput and draw add to it, so each rendered
	 * frame adds twice its delta; it gates the back key and times the fade.
	 */
	float time = 0;
	Game game;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	/**
	 * Second batch that carries the fade tint. The colour set on it stays in effect across
	 * begin/end blocks, so every later foreground draw uses it.
	 */
	SpriteBatch batcher2;
	/**
	 * Reused for every tap; after unproject it holds the tap in camera coordinates.
	 */
	Vector3 touchPoint;
	LearnGuitar.DialogListener callback;
	Rectangle HomeBounds;
	Rectangle PreviousBounds;
	Rectangle NextBounds;
	Rectangle ShareBounds;
	Rectangle ExitBounds;
	Rectangle Beginner1Bounds;
	Rectangle Beginner2Bounds;
	Rectangle Beginner3Bounds;
	Rectangle Beginner4Bounds;
	Rectangle Beginner5Bounds;
	Rectangle Beginner6Bounds;
	Rectangle Beginner7Bounds;
	Rectangle Beginner8Bounds;

	public BeginnerScreen(Game game, LearnGuitar.DialogListener callback) {
		this.game = game;
		// The viewport is fixed at 480 by 800 world units and centred at (240, 400), so x runs
		// 0..480 and y runs 0..800 upward whatever the window size. Every bound and draw position
		// below assumes this space.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480 / 2, 800 / 2, 0);
		batcher = new SpriteBatch();
		batcher2 = new SpriteBatch();
		touchPoint = new Vector3();
		this.callback = callback;
		// Catching the back key stops Android from closing the app on it, so handleInput can route
		// it to the main menu instead.
		Gdx.input.setCatchBackKey(true);

		// Menus
		HomeBounds = new Rectangle(0, 720, 99, 80);
		// The five action-bar regions share the top strip y 720..800 and split x into 0..99,
		// 100..199, 200..299, 300..394 and 395..480.
		PreviousBounds = new Rectangle(100, 720, 99, 80);
		NextBounds = new Rectangle(200, 720, 99, 80);
		ShareBounds = new Rectangle(300, 720, 94, 80);
		ExitBounds = new Rectangle(395, 720, 85, 80);

		// Lesson buttons
		Beginner1Bounds = new Rectangle(0, 590, 480, 69);
		// Lesson rows step down by 70 from y 590 and are each 69 tall, so there is a one-unit gap
		// between rows. Each row sits over a BigButton image that draw places 6 units lower.
		Beginner2Bounds = new Rectangle(0, 520, 480, 69);
		Beginner3Bounds = new Rectangle(0, 450, 480, 69);
		Beginner4Bounds = new Rectangle(0, 380, 480, 69);
		Beginner5Bounds = new Rectangle(0, 310, 480, 69);
		Beginner6Bounds = new Rectangle(0, 240, 480, 69);
		Beginner7Bounds = new Rectangle(0, 170, 480, 69);
		Beginner8Bounds = new Rectangle(0, 100, 480, 69);

	}

	public void update(float deltaTime) {
		// Back is polled before the touch test on every frame, whether or not anything was
		// touched.
		handleInput(deltaTime);
		if (Gdx.input.justTouched()) {
			// unproject turns the window pixel position, whose y runs downward, into camera units,
			// whose y runs upward. A tap at the top edge of the window therefore maps to about y
			// 800 and lands in the action bar.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(),
					Gdx.input.getY(), 0));

			// Menu elements
			if (OverlapTester.pointInRectangle(HomeBounds, touchPoint.x,
					touchPoint.y)) {
				// A hit plays the select sound only when menu sounds are on in Settings.
				if (Settings.MenuSounds == true) {
				AssetsAudio.playSound(AssetsAudio.select);
				}
				// All thirteen regions are tested with separate ifs. Their bounds stay disjoint
				// even if edges count as inside, so one tap triggers at most one action.
				game.setScreen(new MainMenuScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x,
					touchPoint.y)) {
				if (Settings.MenuSounds == true) {
				AssetsAudio.playSound(AssetsAudio.select);
				}
				game.setScreen(new MainMenuScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(NextBounds, touchPoint.x,
					touchPoint.y)) {
				if (Settings.MenuSounds == true) {
				AssetsAudio.playSound(AssetsAudio.select);
				}
				game.setScreen(new IntermediateScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(ShareBounds, touchPoint.x,
					touchPoint.y)) {
				if (Settings.MenuSounds == true) {
					AssetsAudio.playSound(AssetsAudio.select);
					}
				// Sharing goes through the platform callback, which may be null, so the call is
				// guarded; the screen stays where it is.
				if (callback != null)
					callback.share();
			}
			if (OverlapTester.pointInRectangle(ExitBounds, touchPoint.x,
					touchPoint.y)) {
				if (Settings.MenuSounds == true) {
				AssetsAudio.playSound(AssetsAudio.select);
				}
				// Exit ends the application through the libGDX backend rather than changing
				// screen.
				Gdx.app.exit();
			}

			// Main buttons
			if (OverlapTester.pointInRectangle(Beginner1Bounds, touchPoint.x,
					touchPoint.y)) {
				if (Settings.MenuSounds == true) {
					AssetsAudio.playSound(AssetsAudio.select);
					}
				// Row 1, the top row at y 590..659, opens the holding lesson. The rows below
				// follow in the same order as the titles drawn in draw.
				game.setScreen(new HowToHoldScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(Beginner2Bounds, touchPoint.x,
					touchPoint.y)) {
				if (Settings.MenuSounds == true) {
					AssetsAudio.playSound(AssetsAudio.select);
					}
				game.setScreen(new HowToTuneScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(Beginner3Bounds, touchPoint.x,
					touchPoint.y)) {
				if (Settings.MenuSounds == true) {
					AssetsAudio.playSound(AssetsAudio.select);
					}
				game.setScreen(new BasicTheoryScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(Beginner4Bounds, touchPoint.x,
					touchPoint.y)) {
				if (Settings.MenuSounds == true) {
					AssetsAudio.playSound(AssetsAudio.select);
					}
				game.setScreen(new BasicChordsScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(Beginner5Bounds, touchPoint.x,
					touchPoint.y)) {
				if (Settings.MenuSounds == true) {
					AssetsAudio.playSound(AssetsAudio.select);
					}
				game.setScreen(new BasicMelodiesScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(Beginner6Bounds, touchPoint.x,
					touchPoint.y)) {
				if (Settings.MenuSounds == true) {
					AssetsAudio.playSound(AssetsAudio.select);
					}
				game.setScreen(new AmplificationScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(Beginner7Bounds, touchPoint.x,
					touchPoint.y)) {
				if (Settings.MenuSounds == true) {
					AssetsAudio.playSound(AssetsAudio.select);
					}
				game.setScreen(new MetronomeScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(Beginner8Bounds, touchPoint.x,
					touchPoint.y)) {
				if (Settings.MenuSounds == true) {
					AssetsAudio.playSound(AssetsAudio.select);
					}
				game.setScreen(new ReStringingScreen(game, callback));
			}
		}
	}

	private void handleInput(float delta) {
		time += delta;
		// Back is ignored until time passes 0.5. Because time grows in both handleInput and draw,
		// that takes about a quarter-second at a steady frame rate. isKeyPressed polls the key's
		// state, so a held key fires on every frame after that.
		if ((time > 0.5) && Gdx.input.isKeyPressed(Keys.BACK)) {
			game.setScreen(new MainMenuScreen(game, callback));
		}
	}
	
	

	public void draw(float delta) {
		GLCommon gl = Gdx.gl;
		// This is the second increment of time in the same frame, so the fade steps below advance
		// at twice the frame delta.
		time += delta;
		gl.glClearColor(1, 0, 0, 1);
		// The red clear is covered at once by the background, which is drawn at the full 480 by
		// 800.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher2.setProjectionMatrix(guiCam.combined);

		// Background
		batcher.disableBlending();
		// Blending is off because the background is drawn first and fills the view, so there is
		// nothing beneath it to mix.
		batcher.begin();
		batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
		batcher.end();

		// Menu bar
		batcher.enableBlending();
		batcher.begin();
		// The bar image starts at x -14 and is 512 wide, so it overhangs both sides of the
		// 480-wide view.
		batcher.draw(AssetsUniversal.ActionBarBase, -14, 708, 512, 96);
		batcher.end();
		
		//Fade in animation control
				batcher2.begin();
				// This begin/end pair only sets the batch tint, and the chosen colour stays on
				// batcher2 for the draws that follow. Alpha rises by 0.1 for each 0.05 of time;
				// for example, time 0.27 gives 0.5. A value exactly on a boundary, such as 0.05,
				// matches no branch and keeps the previous frame's tint. With animations off the
				// tint is never changed.
				if (Settings.Animations == true) {
					if (time > 0 && time < 0.05) {
						batcher2.setColor(1, 1, 1, 0);
					}
					if (time > 0.05 && time < 0.1) {
						batcher2.setColor(1, 1, 1, 0.1f);
					}
					if (time > 0.1 && time < 0.15) {
						batcher2.setColor(1, 1, 1, 0.2f);
					}
					if (time > 0.15 && time < 0.2) {
						batcher2.setColor(1, 1, 1, 0.3f);
					}
					if (time > 0.2 && time < 0.25) {
						batcher2.setColor(1, 1, 1, 0.4f);
					}
					if (time > 0.25 && time < 0.3) {
						batcher2.setColor(1, 1, 1, 0.5f);
					}
					if (time > 0.3 && time < 0.35) {
						batcher2.setColor(1, 1, 1, 0.6f);
					}
					if (time > 0.35 && time < 0.4) {
						batcher2.setColor(1, 1, 1, 0.7f);
					}
					if (time > 0.4 && time < 0.45) {
						batcher2.setColor(1, 1, 1, 0.8f);
					}
					if (time > 0.45 && time < 0.5) {
						batcher2.setColor(1, 1, 1, 0.9f);
					}
					if (time > 0.5) {
						batcher2.setColor(1, 1, 1, 1);
					}
				}
				batcher2.end();

		// Menus
		batcher2.enableBlending();
		batcher2.begin();
		// Everything drawn from here on is tinted by the fade alpha set above.
		batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730, 452, 66);
		batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);

		batcher2.draw(AssetsUniversal.BigButton, 50, 94, 368, 85);
		batcher2.draw(AssetsUniversal.BigButton, 50, 164, 368, 85);
		batcher2.draw(AssetsUniversal.BigButton, 50, 234, 368, 85);
		batcher2.draw(AssetsUniversal.BigButton, 50, 304, 368, 85);
		batcher2.draw(AssetsUniversal.BigButton, 50, 374, 368, 85);
		batcher2.draw(AssetsUniversal.BigButton, 50, 444, 368, 85);
		batcher2.draw(AssetsUniversal.BigButton, 50, 514, 368, 85);
		// Eight button images, 70 apart from y 94 to y 584, back the eight touch rows.
		batcher2.draw(AssetsUniversal.BigButton, 50, 584, 368, 85);
		
		batcher2.draw(AssetsUniversal.SmallTickBox, 62, 599);
		batcher2.draw(AssetsUniversal.SmallTickBox, 62, 529);
		batcher2.draw(AssetsUniversal.SmallTickBox, 62, 459);
		batcher2.draw(AssetsUniversal.SmallTickBox, 62, 389);
		batcher2.draw(AssetsUniversal.SmallTickBox, 62, 319);
		batcher2.draw(AssetsUniversal.SmallTickBox, 62, 249);
		batcher2.draw(AssetsUniversal.SmallTickBox, 62, 179);
		batcher2.draw(AssetsUniversal.SmallTickBox, 62, 109);
		
		// Each lesson's Settings flag chooses a tick or a cross, drawn two units below its tick
		// box.
		batcher2.draw(Settings.Beginner1 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 62, 597);
		batcher2.draw(Settings.Beginner2 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 62, 527);
		batcher2.draw(Settings.Beginner3 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 62, 457);
		batcher2.draw(Settings.Beginner4 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 62, 387);
		batcher2.draw(Settings.Beginner5 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 62, 317);
		batcher2.draw(Settings.Beginner6 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 62, 247);
		batcher2.draw(Settings.Beginner7 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 62, 177);
		batcher2.draw(Settings.Beginner8 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 62, 107);
		
		batcher2.draw(AssetsEng.One, 120, 604);
		batcher2.draw(AssetsEng.Two, 120, 534);
		batcher2.draw(AssetsEng.Three, 120, 464);
		batcher2.draw(AssetsEng.Four, 120, 394);
		batcher2.draw(AssetsEng.Five, 120, 324);
		batcher2.draw(AssetsEng.Six, 120, 254);
		batcher2.draw(AssetsEng.Seven, 120, 184);
		batcher2.draw(AssetsEng.Eight, 120, 114);

		batcher2.draw(AssetsEng.Beginner, 90, 660);

		batcher2.draw(AssetsEng.ReStringing, 145, 114);
		batcher2.draw(AssetsEng.Metronome, 148, 184);
		batcher2.draw(AssetsEng.Amplification, 149, 254);
		batcher2.draw(AssetsEng.BasicMelodies, 155, 324);
		batcher2.draw(AssetsEng.BasicChords, 153, 394);
		batcher2.draw(AssetsEng.BasicTheory, 150, 464);
		batcher2.draw(AssetsEng.HowToTune, 152, 534);
		// The titles are listed bottom-up but follow the touch order: y 604 is row 1 and y 114 is
		// row 8.
		batcher2.draw(AssetsEng.HowToHold, 150, 604);
		batcher2.end();

	}

	
	public void pause() {
	}

	public void resume() {
	}

	/**
	 * Frees the two batches built in the constructor; the shared assets are left alone.
	 */
	public void dispose() {
		batcher.dispose();
		batcher2.dispose();
	}

	@Override
	public void render(float delta) {
		// Input is handled before drawing, so a tap that switches screens still lets this screen
		// finish drawing the frame.
		update(delta);
		draw(delta);

	}

	@Override
	public void create() {
	}

	@Override
	public void render() {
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
