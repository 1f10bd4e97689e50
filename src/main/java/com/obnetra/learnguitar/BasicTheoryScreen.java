/*
 * Shows one beginner lesson page on a fixed 480x800 layout and handles its taps. Each render call
 * runs update, which reads the back key and any new touch, and then draw, which paints the
 * background, the action bar and the fading lesson content. A touch is mapped through the camera
 * and tested against fixed rectangles. The top bar navigates, shares or exits, and the lower
 * button toggles this lesson's flag in Settings. The time field is shared by input and drawing: it
 * gates the back key and drives the fade-in.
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

public class BasicTheoryScreen implements Screen, ApplicationListener {
	/**
	 * Both handleInput and draw add the frame delta, so this grows by twice the delta on each
	 * render call.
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
	
	public BasicTheoryScreen (Game game, LearnGuitar.DialogListener callback) {
		this.game = game;
		// A 480x800 viewport centred on (240,400) puts the origin at the bottom-left, so drawing
		// and hit boxes use the same units on any screen size.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480/2, 800/2, 0);
		batcher = new SpriteBatch();
		batcher2 = new SpriteBatch();
		touchPoint = new Vector3();
		this.callback = callback;
		// Captures the Android back key so it does not close the app by default and handleInput
		// can route it instead.
		Gdx.input.setCatchBackKey(true);
		
		// The top-bar buttons share the strip y 720..800 and split it into adjacent columns
		// starting at x 0, 100, 200, 300 and 395, so one touch falls in at most one of them.
		HomeBounds = new Rectangle(0, 720, 99, 80);
		PreviousBounds = new Rectangle(100, 720, 99, 80);
		NextBounds = new Rectangle(200, 720, 99, 80);
		ShareBounds = new Rectangle(300, 720, 94, 80);
		ExitBounds = new Rectangle(395, 720, 85,80);
		// A full-width strip, y 100..180, around the lesson-completed button drawn at (48,90).
		LessonCompletedBounds = new Rectangle(0,100,480,80);
	}
	
	public void update (float deltaTime) {		
		handleInput(deltaTime);	

		if (Gdx.input.justTouched()) {
			// Converts window pixels, where y points down, into camera space, so a tap near the
			// window's top-left lands near (0,800) inside HomeBounds.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			// These are separate ifs, not else-if, so every rectangle is still tested after a
			// setScreen call; because the rectangles do not overlap, only one action fires.
			if(OverlapTester.pointInRectangle (HomeBounds, touchPoint.x, touchPoint.y)){
				if(Settings.MenuSounds){ AssetsAudio.playSound(AssetsAudio.select); };
				game.setScreen(new MainMenuScreen(game, callback));
			}
			
			if(OverlapTester.pointInRectangle (PreviousBounds, touchPoint.x, touchPoint.y)){
				if(Settings.MenuSounds){ AssetsAudio.playSound(AssetsAudio.select); };
				game.setScreen(new HowToTuneScreen(game, callback));
			}
			
			if(OverlapTester.pointInRectangle (NextBounds, touchPoint.x, touchPoint.y)){
				if(Settings.MenuSounds){ AssetsAudio.playSound(AssetsAudio.select); };
				game.setScreen(new BasicChordsScreen(game, callback));
			}
			
			if(OverlapTester.pointInRectangle (ShareBounds, touchPoint.x, touchPoint.y)){
				if(Settings.MenuSounds){ AssetsAudio.playSound(AssetsAudio.select); };
				if(callback != null) { callback.share(); }
			}
			
			if(OverlapTester.pointInRectangle (ExitBounds, touchPoint.x, touchPoint.y)){
				if(Settings.MenuSounds){ AssetsAudio.playSound(AssetsAudio.select); };
				Gdx.app.exit();
			}
			
			if(OverlapTester.pointInRectangle (LessonCompletedBounds, touchPoint.x, touchPoint.y)){
				if(Settings.MenuSounds){ AssetsAudio.playSound(AssetsAudio.select); };
				Settings.setBeginner3(!Settings.Beginner3);
				
				// This runs after the toggle. For example, tapping while Beginner3 is false and
				// the other flags are true sets Beginner3 and passes the test. BeginnerComplete
				// must already be true here, and it is flipped to false before the completion
				// screen opens.
				if(Settings.Beginner1 && Settings.Beginner2 && Settings.Beginner3 && 
				   Settings.Beginner4 && Settings.Beginner5 && Settings.Beginner6 && 
				   Settings.Beginner7 && Settings.Beginner8 && Settings.BeginnerComplete){
					Settings.setBeginnerComplete (!Settings.BeginnerComplete);
					game.setScreen(new BeginnerCompleteScreen(game, callback));
				}
			}
		}
	}
	
	private void handleInput (float delta) {
		time += delta;
		// BACK is ignored until time passes 0.5, so a back press still held when this screen
		// appears does not leave it at once.
		if (time > 0.5) {
			if (Gdx.input.isKeyPressed(Keys.BACK)) {
				game.setScreen(new BeginnerScreen(game, callback));
			}
		}
	}
	
	public void draw (float delta) { 
		GLCommon gl = Gdx.gl;
		time += delta;
		gl.glClearColor(1f, 0f, 0f, 1f);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.update();		
		batcher.setProjectionMatrix(guiCam.combined);		
		batcher2.setProjectionMatrix(guiCam.combined);
		
		// The background is drawn opaque with blending off, and blending is turned back on so the
		// action bar's alpha is respected.
		batcher.disableBlending();
		batcher.begin();
			batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
		batcher.end();
				
		batcher.enableBlending();
		batcher.begin();		
			batcher.draw(AssetsUniversal.ActionBarBase, -14, 708, 512, 96);
		batcher.end();
		
		// This begin/end pair only sets batcher2's tint, which carries into the next batch. Alpha
		// rises by 0.1 for every 0.05 of time, so time 0.27 gives 0.5. A time exactly on a
		// boundary matches no branch and keeps the previous tint, and with Animations off the tint
		// is never changed here.
		batcher2.begin();
			if(Settings.Animations){
				if (time > 0.0 && time < 0.05) { batcher2.setColor(1,1,1,0); }
				if (time > 0.05 && time < 0.1) { batcher2.setColor(1,1,1,0.1f); }
				if (time > 0.1 && time < 0.15) { batcher2.setColor(1,1,1,0.2f); }
				if (time > 0.15 && time < 0.2) { batcher2.setColor(1,1,1,0.3f); }
				if (time > 0.2 && time < 0.25) { batcher2.setColor(1,1,1,0.4f); }
				if (time > 0.25 && time < 0.3) { batcher2.setColor(1,1,1,0.5f); }
				if (time > 0.3 && time < 0.35) { batcher2.setColor(1,1,1,0.6f); }
				if (time > 0.35 && time < 0.4) { batcher2.setColor(1,1,1,0.7f); }
				if (time > 0.4 && time < 0.45) { batcher2.setColor(1,1,1,0.8f); }
				if (time > 0.45 && time < 0.5) { batcher2.setColor(1,1,1,0.9f); }
				if (time > 0.5) { batcher2.setColor(1,1,1,1); }
			}			
		batcher2.end();
		
		batcher2.enableBlending();
		batcher2.begin();
			batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730, 452, 66);
			batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);
		
			batcher2.draw(AssetsEng.Three, 100, 673, 22, 33);
			batcher2.draw(AssetsEng.BasicTheory, 130, 665);
			batcher2.draw(AssetsUniversal.BlackLine, 80, 665);
			
			batcher2.draw(AssetsEng.YouShouldWarm, 0, 360);
			batcher2.draw(AssetsUniversal.Hand, 10, 150);
			batcher2.draw(AssetsUniversal.Plectrums, 330, 310);
			batcher2.draw(AssetsUniversal.FretBoardBlack, 200, 180);
			batcher2.draw(AssetsEng.Frets, 210, 270);
			batcher2.draw(AssetsEng.Plectrum, 310, 290);
			
			batcher2.draw(AssetsUniversal.BigButton, 48,90);
			batcher2.draw(AssetsEng.LessonCompleted, 135,127);
			batcher2.draw(AssetsUniversal.BigTickBox, 65,107);
			// Chooses Tick or Cross from Beginner3, so a toggle made in update shows on the same
			// frame.
			batcher2.draw((Settings.Beginner3 ? AssetsUniversal.Tick : AssetsUniversal.Cross), 65,107);			
		batcher2.end();
	}

	@Override public void pause () {	}

	@Override public void resume () { }

	@Override public void dispose () { batcher.dispose(); batcher2.dispose(); }

	@Override
	public void render (float delta) {
		update(delta);
		draw(delta);
	}

	@Override public void resize (int width, int height) { }

	@Override public void hide () { }

	@Override public void show () { }

	@Override
	public void create () { }

	@Override
	public void render () { }
}
