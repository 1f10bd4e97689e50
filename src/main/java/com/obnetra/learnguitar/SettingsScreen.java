/*
 * Draws the settings page in a fixed 480 by 800 camera space and turns taps into flag changes,
 * sounds, screen switches or calls on the dialog callback. Each render runs update first, which
 * handles the back key and tests the tap against the hit rectangles. It then runs draw, which
 * paints the page from the current Settings values. The time field is shared by both: it delays
 * the back key and drives a short fade-in of the foreground.
 */
package com.obnetra.learnguitar;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class SettingsScreen implements Screen, ApplicationListener
{
	float time = 0;
	Game game;
	OrthographicCamera guiCam;
	SpriteBatch batcher, batcher2;
	Vector3 touchPoint;
	LearnGuitar.DialogListener callback;
	Rectangle HomeBounds, PreviousBounds, NextBounds, ShareBounds, ExitBounds, AnimationsBounds, MenuSoundsBounds, GuitarSoundsBounds, KeepScreenOnBounds, GetAdFreeBounds, AcousticBounds, ElectricBounds;

	public SettingsScreen(Game game, LearnGuitar.DialogListener callback) {
		this.game = game;
		// A virtual viewport centred on (240, 400), so world coordinates run 0..480 by 0..800
		// whatever the screen size. All bounds and draw positions below use these units, with y
		// growing upward.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480 / 2f, 800 / 2f, 0);
		batcher = new SpriteBatch();
		batcher2 = new SpriteBatch();
		touchPoint = new Vector3();
		this.callback = callback;
		// Makes the Android back key reach the app, so handleInput can return to the main menu
		// instead of the activity closing.
		Gdx.input.setCatchBackKey(true);

// ActionBar:
		HomeBounds = new Rectangle(0, 720, 99, 80);
		PreviousBounds = new Rectangle(100, 720, 99, 80);
		NextBounds = new Rectangle(200, 720, 99, 80);
		ShareBounds = new Rectangle(300, 720, 94, 80);
		ExitBounds = new Rectangle(395, 720, 85, 80);

// Settings:
		AnimationsBounds = new Rectangle(0, 800-205, 480, 45);
		// Each toggle row is 45 units tall. Animations covers 595..640, MenuSounds 525..570 and
		// GuitarSounds 455..500, and their bottom edges match the black lines drawn at the same
		// offsets.
		MenuSoundsBounds = new Rectangle(0, 800-275, 480, 45);
		GuitarSoundsBounds = new Rectangle(0, 800-345, 480, 45);
		KeepScreenOnBounds = new Rectangle(0, 800-390, 480, 45);

// GetAdFree:
		GetAdFreeBounds = new Rectangle(0, 360, 480, 60);

// ChangeGuitars:
		AcousticBounds = new Rectangle(133, 112, 102, 190);
		ElectricBounds = new Rectangle(236, 112, 112, 190);
	}

	public void update(float deltaTime) {
		handleInput(deltaTime);

		// The checks below are independent ifs, not else-ifs. A tap inside two rectangles runs
		// both handlers, and switching screens does not stop the later tests in this frame.
		if(Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

			if (OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
				game.setScreen(new MainMenuScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
				game.setScreen(new MainMenuScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.error);
			}

			if (OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
				if (callback != null) callback.share();
			}

			if (OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
				Gdx.app.exit();
			}

			if (OverlapTester.pointInRectangle(AnimationsBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
				Settings.setAnimations(!Settings.Animations);
			}

			// The click plays before the flag flips. Turning menu sounds off therefore still
			// clicks once, while turning them back on is silent.
			if (OverlapTester.pointInRectangle(MenuSoundsBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
				Settings.setMenuSounds(!Settings.MenuSounds);
			}

			if (OverlapTester.pointInRectangle(GuitarSoundsBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
				Settings.setGuitarSounds(!Settings.GuitarSounds);
			}

			if (OverlapTester.pointInRectangle(GetAdFreeBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
				if (callback != null) callback.removeAds();
			}

			// Each guitar area acts only when the other guitar is selected, so the two behave like
			// radio buttons. Tapping the guitar already chosen only plays the click.
			if (OverlapTester.pointInRectangle(AcousticBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
				if (!Settings.AcousticOn) {
					Settings.setAcousticOn(!Settings.AcousticOn);
				}
			}
			if (OverlapTester.pointInRectangle(ElectricBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
				if (Settings.AcousticOn) {
					Settings.setAcousticOn(!Settings.AcousticOn);
				}
			}
		}
	}

	private void handleInput(float delta) {
		time += delta;
		// Back is ignored until time passes 0.5. draw also adds delta to time, so time grows by
		// twice the frame delta per render. At 60 frames per second the threshold is crossed on
		// about the 16th frame, roughly a quarter second.
		if (time > 0.5 && Gdx.input.isKeyPressed(Keys.BACK)) {
			game.setScreen(new MainMenuScreen(game, callback));
		}
	}

	public void draw(float delta) {
		GLCommon gl = Gdx.gl;
		time += delta;

		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		guiCam.update();

		batcher.setProjectionMatrix(guiCam.combined);
		batcher2.setProjectionMatrix(guiCam.combined);

		// Blending is off for the opaque full-screen background, which also hides the red clear.
		// It is turned back on for the translucent action bar.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
		batcher.end();

		batcher.enableBlending();
		batcher.begin();
		batcher.draw(AssetsUniversal.ActionBarBase, -14, 800 - 92, 512, 96);
		batcher.end();

		// This begin/end pair draws nothing. It only sets batcher2's tint, which carries into the
		// next begin and fades every foreground element. Alpha rises by 0.1 per 0.05 of time; for
		// example, time 0.12 gives 0.2. A time exactly on a step edge matches no branch and keeps
		// the previous tint. With animations off, the tint keeps whatever it last held.
		batcher2.begin();
		if (Settings.Animations)
		{
			if (time > 0.00 && time < 0.05) {
				batcher2.setColor(1, 1, 1, 0.0f);
			} if (time > 0.05 && time < 0.10) {
				batcher2.setColor(1, 1, 1, 0.1f);
			} if (time > 0.10 && time < 0.15) {
				batcher2.setColor(1, 1, 1, 0.2f);
			} if (time > 0.15 && time < 0.20) {
				batcher2.setColor(1, 1, 1, 0.3f);
			} if (time > 0.20 && time < 0.25) {
				batcher2.setColor(1, 1, 1, 0.4f);
			} if (time > 0.25 && time < 0.30) {
				batcher2.setColor(1, 1, 1, 0.5f);
			} if (time > 0.30 && time < 0.35) {
				batcher2.setColor(1, 1, 1, 0.6f);
			} if (time > 0.35 && time < 0.40) {
				batcher2.setColor(1, 1, 1, 0.7f);
			} if (time > 0.40 && time < 0.45) {
				batcher2.setColor(1, 1, 1, 0.8f);
			} if (time > 0.45 && time < 0.50) {
				batcher2.setColor(1, 1, 1, 0.9f);
			} if (time > 0.50) {
				batcher2.setColor(1, 1, 1, 1f);
			}
		}
		batcher2.end();

		batcher2.enableBlending();
		batcher2.begin();
		batcher2.draw(AssetsUniversal.ActionBarElements, 18, 800 - 70, 452, 66);
		batcher2.draw(AssetsUniversal.ObneTra2012, 320, 800 - 725);
		
// Settings:
		batcher2.draw(AssetsEng.Settings, 130, 800 - 140);
		batcher2.draw(AssetsUniversal.SettingsSymbol, 70, 800 - 146);

// In-App: (Animations, MenuSounds, GuitarSounds)
		batcher2.draw(AssetsEng.Animations, 155, 800 - 199);
		batcher2.draw(AssetsEng.MenuSounds, 148, 800 - 269);
		batcher2.draw(AssetsEng.GuitarSounds, 130, 800 - 339);
		batcher2.draw(AssetsUniversal.BlackLine, 90, 800 - 172);
		batcher2.draw(AssetsUniversal.BlackLine, 90, 800 - 205);
		batcher2.draw(AssetsUniversal.BlackLine, 90, 800 - 242);
		batcher2.draw(AssetsUniversal.BlackLine, 90, 800 - 275);
		batcher2.draw(AssetsUniversal.BlackLine, 90, 800 - 312);
		batcher2.draw(AssetsUniversal.BlackLine, 90, 800 - 345);
		batcher2.draw(AssetsUniversal.SmallTickBox, 50, 800 - 212);
		batcher2.draw(AssetsUniversal.SmallTickBox, 50, 800 - 282);
		batcher2.draw(AssetsUniversal.SmallTickBox, 50, 800 - 352);

// GetAdFree:
		batcher2.draw(AssetsUniversal.BigButton, 50, 800 - 450, 368, 80);
		batcher2.draw(AssetsEng.GetAdFree, 70, 800 - 426);

// Ticks:
		batcher2.draw(Settings.Animations ? AssetsUniversal.Tick : AssetsUniversal.Cross, 50, 800 - 214);
		batcher2.draw(Settings.MenuSounds ? AssetsUniversal.Tick : AssetsUniversal.Cross, 50, 800 - 284);
		batcher2.draw(Settings.GuitarSounds ? AssetsUniversal.Tick : AssetsUniversal.Cross, 50, 800 - 354);

// ChangeGuitars:
		batcher2.draw(AssetsEng.ChangeGuitar, 97, 305);
		batcher2.draw(AssetsUniversal.SettingsButtonPlain, 140, 112);
		batcher2.draw(AssetsUniversal.SettingsButtonPlain, 239, 112);
		// The red frame is drawn after the plain buttons and before the guitar icons, so it sits
		// between them, offset 10 left and 8 down from the chosen button.
		if (Settings.AcousticOn) {
			batcher2.draw(AssetsUniversal.SettingsButtonRed, 130, 104);
		} else {
			batcher2.draw(AssetsUniversal.SettingsButtonRed, 230, 104);
		}
		batcher2.draw(AssetsUniversal.SmallAcousticGuitar, 156, 122);
		batcher2.draw(AssetsUniversal.SmallElectricGuitar, 255, 122);

		batcher2.end();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	/**
	 * This is the only place the two batches are released. hide does nothing, so they stay
	 * allocated after the screen is switched away until dispose is called.
	 */
	@Override
	public void dispose() {
		batcher.dispose();
		batcher2.dispose();
	}

	@Override
	public void render(float deltaTime) {
		update(deltaTime);
		draw(deltaTime);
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
	 * ApplicationListener's no-argument render is empty; frames arrive through render(float)
	 * above.
	 */
	@Override
	public void render() {
	}
}
