/*
 * A libGDX lesson screen for octaves. Each frame, render(delta) runs update, which handles touches
 * and the back key, and then draw, which paints the page. Taps are mapped into a fixed 480 by 800
 * space and tested against fixed rectangles: the top navigation bar, two example play buttons and
 * a lesson-completed toggle. The time field is shared by handleInput and draw. It drives both the
 * back-key delay and the fade-in tint of the second sprite batch.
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
 * Both Screen and ApplicationListener are implemented, but only the Screen methods render(float)
 * and dispose do work; create, the no-argument render and the other callbacks are empty.
 */
public class OctavesScreen implements Screen, ApplicationListener {

	/**
	 * Seconds of accumulated frame time. It grows by twice the frame delta each frame, because
	 * handleInput and draw both add delta to it.
	 */
	float time = 0f;
	
	Game game;
	OrthographicCamera guiCam;
	SpriteBatch batcher, batcher2;
	Vector3 touchPoint;
	LearnGuitar.DialogListener callback;
	
	Rectangle HomeBounds, PreviousBounds, NextBounds, ShareBounds, ExitBounds, LessonCompletedBounds, Example1Bounds, Example2Bounds;
	
	public OctavesScreen(Game game, LearnGuitar.DialogListener callback) {
		this.game = game;
		
		// The 480 by 800 camera, centred at (240, 400), maps world coordinates 0 to 480 and 0 to
		// 800 with the origin at the bottom left. Every drawing position and bounds rectangle
		// below is in these units.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(240, 400, 0);
		batcher = new SpriteBatch();
		batcher2 = new SpriteBatch();
		touchPoint = new Vector3();
		
		this.callback = callback;
		
		Gdx.input.setCatchBackKey(true);
		
		// The five navigation rectangles sit side by side across the strip from y 720 to 800.
		HomeBounds = new Rectangle(0, 720, 99, 80);
		PreviousBounds = new Rectangle(100, 720, 99, 80);
		NextBounds = new Rectangle(200, 720, 99, 80);
		ShareBounds = new Rectangle(300, 720, 94, 80);
		ExitBounds = new Rectangle(395, 720, 85, 80);
		LessonCompletedBounds = new Rectangle(0, 100, 480, 80);
		Example1Bounds = new Rectangle(330, 271, 70, 60);
		Example2Bounds = new Rectangle(330, 210, 70, 60);
		
	}
	
	@Override
	public void create() {
		
	}
	
	@Override
	public void render() {
		
	}
	
	public void update(float deltaTime) {
		handleInput(deltaTime);
		
		if(Gdx.input.justTouched()) {
			// Unprojecting turns the pixel position, whose origin is at the top left with y
			// pointing down, into camera coordinates, so the tests below match what draw shows.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			// The checks are separate ifs rather than else-ifs, and setScreen does not return
			// early, so the rest of this method still runs after a screen change.
			if(OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y)) {
				if(Settings.MenuSounds)
					AssetsAudio.playSound(AssetsAudio.select);
				game.setScreen(new MainMenuScreen(game, callback));
			}
			if(OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y)) {
				if(Settings.MenuSounds)
					AssetsAudio.playSound(AssetsAudio.select);
				game.setScreen(new MoreChordsScreen(game, callback));
			}
			if(OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) {
				if(Settings.MenuSounds)
					AssetsAudio.playSound(AssetsAudio.select);
				game.setScreen(new AdvancedScreen(game, callback));
			}
			if(OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) {
				if(Settings.MenuSounds)
					AssetsAudio.playSound(AssetsAudio.select);
				if(callback != null)
					callback.share();
			}
			if(OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y)) {
				if(Settings.MenuSounds)
					AssetsAudio.playSound(AssetsAudio.select);
				Gdx.app.exit();
			}
			if(OverlapTester.pointInRectangle(Example1Bounds, touchPoint.x, touchPoint.y)) {
				if(Settings.GuitarSounds)
					if(Settings.AcousticOn)
						AssetsAcoustic.playSound(AssetsAcoustic.oct_1_ac);
					else
						AssetsElectric.playSound(AssetsElectric.oct_1);
			}
			if(OverlapTester.pointInRectangle(Example2Bounds, touchPoint.x, touchPoint.y)) {
				if(Settings.GuitarSounds)
					if(Settings.AcousticOn)
						AssetsAcoustic.playSound(AssetsAcoustic.oct_2_ac);
					else
						AssetsElectric.playSound(AssetsElectric.oct_2);
			}
			
			if(OverlapTester.pointInRectangle(LessonCompletedBounds, touchPoint.x, touchPoint.y)) {
				if(Settings.MenuSounds)
					AssetsAudio.playSound(AssetsAudio.select);
				// The tick flips with every tap. The completion screen opens only when all six
				// flags are true and IntermediateComplete was already true; in that case the flag
				// is flipped to false.
				Settings.setIntermediate6(!Settings.Intermediate6);
				if(Settings.Intermediate1 && Settings.Intermediate2 && Settings.Intermediate3 && Settings.Intermediate4 && Settings.Intermediate5 && Settings.Intermediate6 && Settings.IntermediateComplete) {
					Settings.setIntermediateComplete(!Settings.IntermediateComplete);
					game.setScreen(new IntermediateCompleteScreen(game, callback));
				}
			}
		}
		

	}
	
	private void handleInput(float delta) {
		time += delta;
		// A back press is ignored until time passes 0.5. Because draw also adds delta, this is
		// about a quarter second of frames. After that, the held key is polled every frame.
		if(time > 0.5) {
			if(Gdx.input.isKeyPressed(Keys.BACK)) {
				game.setScreen(new IntermediateScreen(game, callback));
			}
		}
	}
	
	public void draw(float delta) {
		GLCommon gl = Gdx.gl;
		time += delta;
		gl.glClearColor(1,0,0,1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		
		batcher.setProjectionMatrix(guiCam.combined);
		batcher2.setProjectionMatrix(guiCam.combined);
		// With blending off, the background is drawn opaque whatever its alpha; the later passes
		// turn blending back on.
		batcher.disableBlending();
		
		batcher.begin();
		batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
		batcher.end();
		
		batcher.enableBlending();
		
		batcher.begin();
		batcher.draw(AssetsUniversal.ActionBarBase, -14, 708, 512, 96);
		batcher.end();
		
		// This pass draws nothing. It only sets the tint, which the batch keeps for the next
		// begin.
		batcher2.begin();
		if(Settings.Animations) {
			// Alpha rises by 0.1 for every 0.05 of time; for example, time 0.27 falls in the 0.25
			// to 0.3 band and gives alpha 0.5. A value exactly on a band edge matches no branch,
			// so the previous tint stays.
			if(time > 0f && time < 0.05) {
				batcher2.setColor(1f, 1f, 1f, 0f);
			}
			if(time > 0.05 && time < 0.1) {
				batcher2.setColor(1f, 1f, 1f, 0.1f);
			}
			if(time > 0.1 && time < 0.15) {
				batcher2.setColor(1f, 1f, 1f, 0.2f);
			}
			if(time > 0.15 && time < 0.2) {
				batcher2.setColor(1f, 1f, 1f, 0.3f);
			}
			if(time > 0.2 && time < 0.25) {
				batcher2.setColor(1f, 1f, 1f, 0.4f);
			}
			if(time > 0.25 && time < 0.3) {
				batcher2.setColor(1f, 1f, 1f, 0.5f);
			}
			if(time > 0.3 && time < 0.35) {
				batcher2.setColor(1f, 1f, 1f, 0.6f);
			}
			if(time > 0.35 && time < 0.4) {
				batcher2.setColor(1f, 1f, 1f, 0.7f);
			}
			if(time > 0.4 && time < 0.45) {
				batcher2.setColor(1f, 1f, 1f, 0.8f);
			}
			if(time > 0.45 && time < 0.5) {
				batcher2.setColor(1f, 1f, 1f, 0.9f);
			}
			if(time > 0.5) {
				batcher2.setColor(1f, 1f, 1f, 1f);
			}
		}
		batcher2.end();
		
		batcher2.enableBlending();
		
		batcher2.begin();
		
		batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730, 452, 66);
		
		batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);
		
		batcher2.draw(AssetsEng.Six, 90, 680, 22, 33);
		batcher2.draw(AssetsUniversal.BlackLine, 75, 670);
		batcher2.draw(AssetsEng.Octaves, 120, 680);
		batcher2.draw(AssetsEng.AnOctave, 0, 350);
		
		batcher2.draw(AssetsUniversal.Zero, 5, 535);
		
		batcher2.draw(AssetsUniversal.FretBoard, -2, 190);
		
		batcher2.draw(AssetsUniversal.RedCircle, 14, 505);
		batcher2.draw(AssetsUniversal.RedCircle, 51, 410);
		batcher2.draw(AssetsUniversal.GreenCircle, 73, 360);
		batcher2.draw(AssetsUniversal.GreenCircle, 115, 210);
		
		batcher2.draw(AssetsUniversal.RedCircle, 180, 290);
		batcher2.draw(AssetsUniversal.GreenCircle, 180, 220);
		
		batcher2.draw(AssetsEng.EqualsExample, 210, 290);
		batcher2.draw(AssetsEng.EqualsExample, 210, 220);
		
		batcher2.draw(AssetsUniversal.PlayButton, 330, 270);
		batcher2.draw(AssetsUniversal.PlayButton, 330, 200);
		
		batcher2.draw(AssetsUniversal.BigButton, 48, 90);
		
		batcher2.draw(AssetsEng.LessonCompleted, 135, 127);
		batcher2.draw(AssetsUniversal.BigTickBox, 65, 107);
		
		// Drawn at the same position as the tick box, so it marks the box with the current
		// Intermediate6 state.
		batcher2.draw(Settings.Intermediate6 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 65, 107);
		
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
		batcher.dispose();
		batcher2.dispose();
	}

	@Override
	public void show() {
		
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void render(float delta) {
		// update runs before draw, so a toggle made this frame is already visible in this frame's
		// drawing.
		update(delta);
		draw(delta);
	}

	@Override
	public void resize(int width, int height) {
		
	}
}
