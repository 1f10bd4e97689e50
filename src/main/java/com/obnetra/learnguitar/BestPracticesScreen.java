/*
 * Shows the third advanced lesson page and lets the user mark it complete, driven from render,
 * which runs update and then draw on each frame. update maps taps into the 480 by 800 camera space
 * and checks them against the action bar and one lesson-completed row. A tap on that row toggles
 * Settings.Advanced3 and may open the advanced-complete screen, depending on the other advanced
 * flags. Next sometimes requests an in-app ad before moving on. draw paints the background and
 * bar, fades a second batch in over the first half-second when animations are on, and draws the
 * page text and a tick or cross for Advanced3.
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

public class BestPracticesScreen implements Screen, ApplicationListener {
	/**
	 * Both handleInput and draw add to it, so it grows by twice the frame delta; it gates the back
	 * key and times the fade.
	 */
	float time = 0;
	Game game;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	SpriteBatch batcher2;
	Vector3 touchPoint;
	LearnGuitar.DialogListener callback;
	Rectangle HomeBounds;
	Rectangle PreviousBounds;
	Rectangle NextBounds;
	Rectangle ShareBounds;
	Rectangle ExitBounds;
	Rectangle LessonCompletedBounds;
	/**
	 * Random source used only to decide whether Next requests an ad.
	 */
	public final Random rand;

	public BestPracticesScreen(Game game, LearnGuitar.DialogListener callback) {
		this.game = game;
		// Fixed 480 by 800 world space centred at (240, 400); every bound and draw uses these
		// units.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480 / 2, 800 / 2, 0);
		batcher = new SpriteBatch();
		batcher2 = new SpriteBatch();
		touchPoint = new Vector3();
		this.callback = callback;
		Gdx.input.setCatchBackKey(true);

		// Menus
		HomeBounds = new Rectangle(0, 720, 99, 80);
		PreviousBounds = new Rectangle(100, 720, 99, 80);
		NextBounds = new Rectangle(200, 720, 99, 80);
		ShareBounds = new Rectangle(300, 720, 94, 80);
		// The action-bar regions tile the strip y 720..800 from left to right. The
		// lesson-completed region below spans y 100..180, over the BigButton drawn at y 90.
		ExitBounds = new Rectangle(395, 720, 85, 80);

		// Elements
		LessonCompletedBounds = new Rectangle(0, 100, 480, 80);

		this.rand = new Random();
	}

	public void update(float deltaTime) {
		handleInput(deltaTime);
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(),
					Gdx.input.getY(), 0));

			// Menu elements
			if (OverlapTester.pointInRectangle(HomeBounds, touchPoint.x,
					touchPoint.y)) {
				if (Settings.MenuSounds == true) {
				AssetsAudio.playSound(AssetsAudio.select);
				}
				game.setScreen(new MainMenuScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x,
					touchPoint.y)) {
				if (Settings.MenuSounds == true) {
					AssetsAudio.playSound(AssetsAudio.select);
					}
				// Previous leads back to the alternate picking lesson.
				game.setScreen(new AlternatePickingScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(NextBounds, touchPoint.x,
					touchPoint.y)) {
				if (Settings.MenuSounds == true) {
				AssetsAudio.playSound(AssetsAudio.select);
				}
				// nextFloat is uniform in [0, 1), so an ad is requested on about 40% of Next taps,
				// and only when a callback exists. The screen changes either way.
				if (rand.nextFloat() > 0.6) {
					if (callback != null)
						callback.showInAppAd();
				}
				game.setScreen(new AdvancedChordsScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(ShareBounds, touchPoint.x,
					touchPoint.y)) {
				if (Settings.MenuSounds == true) {
				AssetsAudio.playSound(AssetsAudio.select);
				}
				if (callback != null)
					callback.share();
			}
			if (OverlapTester.pointInRectangle(ExitBounds, touchPoint.x,
					touchPoint.y)) {
				if (Settings.MenuSounds == true) {
				AssetsAudio.playSound(AssetsAudio.select);
				}
				Gdx.app.exit();
			}

			// Main buttons
			if (OverlapTester.pointInRectangle(LessonCompletedBounds, touchPoint.x,
					touchPoint.y)) {
					if (Settings.MenuSounds == true) {
					AssetsAudio.playSound(AssetsAudio.select);
					}
					// Each tap flips Advanced3, so a second tap marks the lesson incomplete again.
					Settings.setAdvanced3(!Settings.Advanced3);
					// The completion screen opens only when, after the flip, Advanced1 to
					// Advanced6 and AdvancedComplete are all true. AdvancedComplete is then
					// flipped, which sets it to false, before the switch.
					if (Settings.Advanced1 && Settings.Advanced2 && Settings.Advanced3 && Settings.Advanced4 && Settings.Advanced5 && Settings.Advanced6 && Settings.AdvancedComplete) {
					Settings.setAdvancedComplete(!Settings.AdvancedComplete);
					game.setScreen(new AdvancedCompleteScreen(game, callback));
					}
			}
		}
	}

	private void handleInput(float delta) {
		time += delta;
		// Back returns to the advanced menu once time passes 0.5. Because time grows twice per
		// frame, that is about a quarter-second at a steady frame rate.
		if ((time > 0.5) && Gdx.input.isKeyPressed(Keys.BACK)) {
			game.setScreen(new AdvancedScreen(game, callback));
		}
	}

	public void draw(float delta) {
		GLCommon gl = Gdx.gl;
		time += delta;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher2.setProjectionMatrix(guiCam.combined);

		// Background
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
		batcher.end();

		// Menu bar
		batcher.enableBlending();
		batcher.begin();
		batcher.draw(AssetsUniversal.ActionBarBase, -14, 708, 512, 96);
		batcher.end();

		// Fade in animation control
		batcher2.begin();
		// Alpha steps by 0.1 for each 0.05 of time; for example, time 0.33 gives 0.6. A value
		// exactly on a boundary matches no branch and keeps the previous frame's tint, and with
		// animations off the tint is left as it was. The colour stays on batcher2 for the draws
		// after this begin/end pair.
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

		// Top Menus
		batcher2.enableBlending();
		batcher2.begin();
		batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730, 452, 66);
		batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);

		// Main elements
		batcher2.draw(AssetsEng.Three, 90, 683, 22, 33);
		batcher2.draw(AssetsUniversal.BlackLine, 56, 673, 350, 16);
		batcher2.draw(AssetsEng.BestPractices, 100, 680);
		batcher2.draw(AssetsEng.YouAreNow, 5, 540);
		batcher2.draw(AssetsEng.Always, 45, 200);
		batcher2.draw(AssetsUniversal.BlackDot, 10, 270);
		batcher2.draw(AssetsUniversal.BlackDot, 10, 400);
		batcher2.draw(AssetsUniversal.BlackDot, 10, 480);
		// This button, drawn at y 90, backs the LessonCompletedBounds touch region at y 100..180.
		batcher2.draw(AssetsUniversal.BigButton, 48, 90);
		batcher2.draw(AssetsEng.LessonCompleted, 135, 127);
		batcher2.draw(AssetsUniversal.BigTickBox, 65, 107);
		// Advanced3 chooses a tick or a cross, drawn over the box at the same position.
		batcher2.draw(
				Settings.Advanced3 ? AssetsUniversal.Tick
						: AssetsUniversal.Cross, 65, 107);

		batcher2.end();
	}

	
	public void pause() {
	}

	public void resume() {
	}

	/**
	 * Frees both batches made in the constructor.
	 */
	public void dispose() {
		batcher.dispose();
		batcher2.dispose();
	}

	@Override
	public void render(float delta) {
		// Update runs first, so taps are handled before this frame is drawn.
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
