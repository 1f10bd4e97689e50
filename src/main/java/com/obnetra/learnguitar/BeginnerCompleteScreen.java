/*
 * Draws a completion page with two large buttons under the shared top action bar, and routes taps
 * to navigation, sharing, exit, ad removal or the intermediate level. render calls update and then
 * draw. update handles the back key and any new touch, and draw paints the layers and fades the
 * content in. The time field, advanced by both handleInput and draw, gates the back key and both
 * large buttons and drives the fade.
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
 * Opened from a beginner lesson page when all beginner lesson flags are set. It offers moving on
 * to the intermediate level or removing ads, and uses the same 480x800 layout space.
 */
public class BeginnerCompleteScreen implements Screen, ApplicationListener {
	/**
	 * Grows by twice the frame delta on each render call, because handleInput and draw both add
	 * it.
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
	Rectangle AdFreeBounds;
	Rectangle MoveOnBounds;
	
	public BeginnerCompleteScreen (Game game, LearnGuitar.DialogListener callback) {
		this.game = game;
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480/2, 800/2, 0);
		batcher = new SpriteBatch();
		batcher2 = new SpriteBatch();
		touchPoint = new Vector3();
		this.callback = callback;
		Gdx.input.setCatchBackKey(true);
		
		// The same top-bar columns as the lesson pages, all in the strip y 720..800.
		HomeBounds = new Rectangle(0, 720, 99, 80);
		PreviousBounds = new Rectangle(100, 720, 99, 80);
		NextBounds = new Rectangle(200, 720, 99, 80);
		ShareBounds = new Rectangle(300, 720, 94, 80);
		ExitBounds = new Rectangle(395, 720, 85,80);
		// AdFreeBounds (y 100..180) is the same rectangle as LessonCompletedBounds on
		// BasicTheoryScreen, whose tap opens this screen. MoveOnBounds (y 300..400) covers the
		// button drawn at y 298.
		AdFreeBounds = new Rectangle(0,100,480,80);
		MoveOnBounds = new Rectangle(0,300,480,100);
	}
	
	public void update (float deltaTime) {
		handleInput(deltaTime);
		
		if (Gdx.input.justTouched()) {
			// Maps the window touch into the 480x800 camera space that the rectangles use.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			if(OverlapTester.pointInRectangle (HomeBounds, touchPoint.x, touchPoint.y)){
				if(Settings.MenuSounds){ AssetsAudio.playSound(AssetsAudio.select); };
				game.setScreen(new MainMenuScreen(game, callback));
			}
			
			if(OverlapTester.pointInRectangle (PreviousBounds, touchPoint.x, touchPoint.y)){
				if(Settings.MenuSounds){ AssetsAudio.playSound(AssetsAudio.select); };
				game.setScreen(new BeginnerScreen(game, callback));
			}
			
			if(OverlapTester.pointInRectangle (NextBounds, touchPoint.x, touchPoint.y)){
				if(Settings.MenuSounds){ AssetsAudio.playSound(AssetsAudio.select); };
				// Next and the move-on button both open IntermediateScreen.
				game.setScreen(new IntermediateScreen(game, callback));
			}
			
			if(OverlapTester.pointInRectangle (ShareBounds, touchPoint.x, touchPoint.y)){
				if(Settings.MenuSounds){ AssetsAudio.playSound(AssetsAudio.select); };
				// With a null callback, a tap here only plays the select sound.
				if(callback != null) { callback.share(); }
			}
			
			if(OverlapTester.pointInRectangle (ExitBounds, touchPoint.x, touchPoint.y)){
				if(Settings.MenuSounds){ AssetsAudio.playSound(AssetsAudio.select); };
				Gdx.app.exit();
			}
			
			// The time > 0.5 gate keeps both large buttons inactive at first. At 60 fps time gains
			// about 0.033 per frame, so they respond after roughly 15 frames. handleInput has
			// already added this frame's delta once before this check.
			if(time > 0.5 && OverlapTester.pointInRectangle (AdFreeBounds, touchPoint.x, touchPoint.y)){
				if(Settings.MenuSounds){ AssetsAudio.playSound(AssetsAudio.select); };
				if(callback != null) { callback.removeAds(); }
			}
			
			if(time > 0.5 && OverlapTester.pointInRectangle (MoveOnBounds, touchPoint.x, touchPoint.y)){
				if(Settings.MenuSounds){ AssetsAudio.playSound(AssetsAudio.select); };
				game.setScreen(new IntermediateScreen(game, callback));
			}
		}
	}
	
	private void handleInput (float delta) {
		time += delta;
		if (time > 0.5) {
			if (Gdx.input.isKeyPressed(Keys.BACK)) {
				// BACK leads to BeginnerScreen, the same target as the Previous button.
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
		
		batcher.disableBlending();
		batcher.begin();
			batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
		batcher.end();
				
		batcher.enableBlending();
		batcher.begin();		
			batcher.draw(AssetsUniversal.ActionBarBase, -14, 708, 512, 96);
		batcher.end();
		
		// Sets only the tint for the batch below. Alpha steps by 0.1 for every 0.05 of time until
		// it reaches full opacity after 0.5, and exact boundary values keep the previous tint.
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
			
			// The divider is stretched to 410x16 under the completion heading; a second divider at
			// y 290 separates the two buttons.
			batcher2.draw(AssetsUniversal.BlackLine, 30, 670, 410, 16);
			batcher2.draw(AssetsEng.BeginnerCompleted, 5, 680);
			
			batcher2.draw(AssetsEng.Congrats, 2, 390);
			batcher2.draw(AssetsUniversal.BigButton,48,298);
			batcher2.draw(AssetsEng.MoveOnInter, 65,332);
			
			batcher2.draw(AssetsUniversal.BlackLine, 40, 290, 390, 16);
			batcher2.draw(AssetsEng.IfYouAreEnjoy, 0, 180);
			batcher2.draw(AssetsUniversal.BigButton,48,90);
			batcher2.draw(AssetsEng.GetAdFree, 67,122);
		batcher2.end();
	}

	@Override public void pause () {	}

	@Override public void resume () { }

	/**
	 * Releases both sprite batches, the only resources this screen creates.
	 */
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
