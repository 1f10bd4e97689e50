/*
 * Runs a libGDX lesson screen on vibrato and slides. Each frame, render calls update, which reads
 * taps and the back key, and then draw, which paints a fixed 480x800 layout. Taps are mapped
 * through guiCam into that virtual space and tested against the rectangles built in the
 * constructor, so those rectangles must stay aligned with the sprite positions in draw. The shared
 * time field holds back the back key and drives a fade-in, and both handleInput and draw add delta
 * to it.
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

public class VibratoSlidingScreen implements Screen, ApplicationListener {
	
	/**
	 * Seconds added up since construction and never reset, so once past 0.5 the back key stays
	 * armed and the fade stays at full alpha.
	 */
	float time = 0;
	
    Game game;
    OrthographicCamera guiCam;
    SpriteBatch batcher;
    SpriteBatch batcher2;
    Vector3 touchPoint;
	Rectangle HomeBounds;
    Rectangle PreviousBounds;
    Rectangle NextBounds;
    Rectangle ShareBounds;
    Rectangle ExitBounds;
    Rectangle LessonCompletedBounds;
    Rectangle VibratoBounds;
    Rectangle SlideUpBounds;
    Rectangle SlideDownBounds;
    LearnGuitar.DialogListener callback;

    public VibratoSlidingScreen(Game game, LearnGuitar.DialogListener callback) {
        this.game = game;

        // A fixed 480x800 viewport centred on its midpoint, so world coordinates run from 0,0 at
        // bottom left to 480,800 at top right on any screen.
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(480 / 2, 800 / 2, 0);
        batcher = new SpriteBatch();
        // batcher draws the background and action bar base at plain colour, while batcher2 carries
        // the fade tint for everything else.
        batcher2 = new SpriteBatch();
        touchPoint = new Vector3();
        this.callback = callback;
    	
    	// Catching the back key stops the platform from handling it, so handleInput can send it to
    	// IntermediateScreen.
    	Gdx.input.setCatchBackKey(true);
    	
        // Toolbar hit areas fill the top 80 units (y 720 to 800), side by side from x 0 to 480
        // without overlapping.
        HomeBounds = new Rectangle(0, 720, 99, 80);
        PreviousBounds = new Rectangle(100, 720, 99, 80);
        NextBounds = new Rectangle(200, 720, 99, 80);
        ShareBounds = new Rectangle(300, 720, 94, 80);
        ExitBounds = new Rectangle(395, 720, 85, 80);
        
        // Content hit areas sit about 5 units above their button sprites in draw, for example
        // VibratoBounds at 140,390 against the SmallButton drawn at 140,385.
        LessonCompletedBounds = new Rectangle(0, 100, 480, 80);
        VibratoBounds = new Rectangle(140, 390, 190, 85);
        SlideUpBounds = new Rectangle(40, 185, 190, 85);
        SlideDownBounds = new Rectangle(240, 185, 190, 85);
    }

    public void update(float deltaTime) {
        handleInput(deltaTime);

        // justTouched is true only on the frame a touch starts, so holding a finger does not
        // replay sounds.
        if (Gdx.input.justTouched()) {
            // Unprojecting turns screen pixels, whose y runs downward, into world coordinates
            // whose y runs upward, and writes them into touchPoint.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            // These are separate ifs, not else-ifs, but no two rectangles overlap, so one tap
            // matches at most one of them.
            if (OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y)) {
    			if (Settings.MenuSounds)
    				AssetsAudio.playSound(AssetsAudio.select);
            	game.setScreen(new MainMenuScreen(game, callback));
            }
            
            if (OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y)) {
    			if (Settings.MenuSounds)
    				AssetsAudio.playSound(AssetsAudio.select);
            	game.setScreen(new PentatonicScaleScreen(game, callback));
            }
            
            if (OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) {
    			if (Settings.MenuSounds)
    				AssetsAudio.playSound(AssetsAudio.select);
            	game.setScreen(new HarmonicsScreen(game, callback));
            }
            
            if (OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) {
    			if (Settings.MenuSounds)
    				AssetsAudio.playSound(AssetsAudio.select);
        		if (callback != null)
        			callback.share();
            }
            
            if (OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y)) {
    			if (Settings.MenuSounds)
    				AssetsAudio.playSound(AssetsAudio.select);
    	        Gdx.app.exit();
            }
            
			// Plays the acoustic or electric clip according to AcousticOn, and does nothing when
			// GuitarSounds is off.
			if (OverlapTester.pointInRectangle(VibratoBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.GuitarSounds) {
					if (Settings.AcousticOn) {
						AssetsAcoustic.playSound(AssetsAcoustic.vib_ac);
					}
					else {
						AssetsElectric.playSound(AssetsElectric.vib);
					}
				}
			}
			
			if (OverlapTester.pointInRectangle(SlideUpBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.GuitarSounds) {
					if (Settings.AcousticOn)
						AssetsAcoustic.playSound(AssetsAcoustic.slide_up_ac);
					else
						AssetsElectric.playSound(AssetsElectric.slide_up);
				}
			}
			
			if (OverlapTester.pointInRectangle(SlideDownBounds, touchPoint.x, touchPoint.y)) {
				if (Settings.GuitarSounds) {
					if (Settings.AcousticOn)
						AssetsAcoustic.playSound(AssetsAcoustic.slide_down_ac);
					else
						AssetsElectric.playSound(AssetsElectric.slide_down);
				}
			}
			
            if (OverlapTester.pointInRectangle(LessonCompletedBounds, touchPoint.x, touchPoint.y)) {
	  			if (Settings.MenuSounds)
	  				AssetsAudio.playSound(AssetsAudio.select);
            	// Each tap flips this lesson's flag. The tick or cross drawn at 65,107 shows the
            	// new value on the next draw.
            	Settings.setIntermediate3(!Settings.Intermediate3);
				// This branch runs only when all six flags and IntermediateComplete are true, so
				// the flip that follows always sets IntermediateComplete to false before
				// IntermediateCompleteScreen opens.
				if (Settings.Intermediate1 && Settings.Intermediate2 && Settings.Intermediate3 && Settings.Intermediate4 && Settings.Intermediate5 && Settings.Intermediate6 && Settings.IntermediateComplete) {
		   			Settings.setIntermediateComplete(!Settings.IntermediateComplete);
					game.setScreen(new IntermediateCompleteScreen(game, callback));
				}
            }
        }
    }

    private void handleInput(float delta) {
    	time = time + delta;
    	// isKeyPressed reports a held key on every frame, so without this delay a back key still
    	// held when the screen appears would leave it at once.
    	if (time > 0.5) {
    		if (Gdx.input.isKeyPressed(Keys.BACK))
    			game.setScreen(new IntermediateScreen(game, callback));
    	}
    }

    public void draw(float delta) {
        GLCommon gl = Gdx.gl;
        // update has already added delta this frame, so time grows twice per frame and reaches 0.5
        // after about a quarter second at a steady frame rate.
        time = time + delta;
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        batcher2.setProjectionMatrix(guiCam.combined);

        // The background covers the whole screen, so it is drawn without blending. Blending is
        // then turned back on for the action bar base, which hangs past both edges at x -14 with
        // width 512.
        batcher.disableBlending();
        batcher.begin();
      	batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
      	batcher.end();

      	batcher.enableBlending();
      	batcher.begin();
      	batcher.draw(AssetsUniversal.ActionBarBase, -14, 708, 512, 96);
      	batcher.end();

        batcher2.begin();
        
        // Fade the content in over the first half second
        if (Settings.Animations) {
        	// Each 0.05 step of time raises batcher2's alpha by 0.1, so at time 0.27 the alpha is
        	// 0.5. The tint stays on batcher2 after end and applies to the sprites drawn in the
        	// next begin and end.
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

        batcher2.enableBlending();
        batcher2.begin();
      	
        batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730, 452, 66);
      
        batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);
      	
        batcher2.draw(AssetsEng.Three, 80, 685, 22, 33);
        batcher2.draw(AssetsUniversal.BlackLine, 75, 675);
        batcher2.draw(AssetsEng.Vibrato, 105, 683);
        batcher2.draw(AssetsEng.VibratoIsWhere, 0, 460);
        batcher2.draw(AssetsEng.AnotherEffect, 0, 280);
        batcher2.draw(AssetsUniversal.SmallButton, 140, 385);
        batcher2.draw(AssetsUniversal.SmallButton, 40, 180);
        batcher2.draw(AssetsUniversal.SmallButton, 240, 180);
        batcher2.draw(AssetsUniversal.Play, 135, 401);
        batcher2.draw(AssetsUniversal.Play, 35, 195);
        batcher2.draw(AssetsUniversal.Play, 235, 195);
        batcher2.draw(AssetsEng.VibExample, 195, 401);
        batcher2.draw(AssetsEng.SlideUp, 105, 188);
        batcher2.draw(AssetsEng.SlideDown, 305, 191);
        
        batcher2.draw(AssetsUniversal.BigButton, 48, 90);
        batcher2.draw(AssetsEng.LessonCompleted, 135, 127);
        batcher2.draw(AssetsUniversal.BigTickBox, 65, 107);
		// The tick or the cross is laid over the tick box at the same spot, read from
		// Settings.Intermediate3 on every frame.
		batcher2.draw(Settings.Intermediate3 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 65, 107);
      	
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
		// Both SpriteBatches hold GPU resources, so this screen must not render after they are
		// freed here.
		batcher.dispose();
		batcher2.dispose();
	}

	@Override
	public void render(float delta) {
        // Because update runs first, a screen change made in update still lets this instance
        // finish draw for the current frame.
        update(delta);
        draw(delta);
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void create() {
	}

	/**
	 * This no-argument render from ApplicationListener is empty; frames arrive through
	 * render(float) from the Screen interface.
	 */
	@Override
	public void render() {
	}

}
