/*
 * Shows the harmonics lesson as a fixed 480x800 layout: a background, an action bar with five
 * buttons, two example buttons that play sound clips, and a tick box that marks the lesson as
 * done. render runs update, which handles the back key and one touch per frame, and then draw,
 * which paints the page and fades its foreground in. Both methods advance the shared time field,
 * and update may replace this screen with another through game.setScreen. Sound and
 * lesson-progress flags are read from and written to Settings.
 */
package com.obnetra.learnguitar;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import java.util.Random;

/**
 * Only the Screen-side render(float) does any work; the ApplicationListener methods create and
 * render() are empty.
 */
public class HarmonicsScreen implements Screen, ApplicationListener {
    
	/**
	 * Seconds since construction, advanced by both handleInput and draw, so each render adds twice
	 * the frame delta; at delta 0.016, ten frames bring it to 0.32.
	 */
	float time = 0;
	
	Game game;
	OrthographicCamera guiCam;
	/**
	 * batcher paints the background and action bar base; batcher2 paints every foreground sprite,
	 * and its color carries the fade-in alpha.
	 */
	SpriteBatch batcher, batcher2;
	/**
	 * The single vector reused for every touch; each unproject overwrites it.
	 */
	Vector3 touchPoint;
	LearnGuitar.DialogListener callback;
	
	/**
	 * World-unit rectangles with y measured up from the bottom; the top band from y 720 to 800 is
	 * split into five buttons side by side.
	 */
	Rectangle HomeBounds, PreviousBounds, NextBounds, ShareBounds, ExitBounds, 
	    LessonCompletedBounds, Example1Bounds, Example2Bounds;
	
	/**
	 * Drives only the chance of showing an ad on the Next button.
	 */
	public final Random rand;
	
	public HarmonicsScreen(Game game, LearnGuitar.DialogListener callback) {
	    this.game = game;
	    
	    // With the camera centred at (240, 400), world coordinates run from 0 to 480 and from 0 to
	    // 800 whatever the screen size.
	    guiCam = new OrthographicCamera(480, 800);
	    guiCam.position.set(240, 400, 0);
	    batcher = new SpriteBatch();
	    batcher2 = new SpriteBatch();
	    touchPoint = new Vector3();
	    
	    this.callback = callback;
        
        // Keeps the Android back key inside the app, so handleInput can route it to a screen.
        Gdx.input.setCatchBackKey(true);
        
        HomeBounds = new Rectangle(0, 720, 99, 80);
        PreviousBounds = new Rectangle(100, 720, 99, 80);
        NextBounds = new Rectangle(200, 720, 99, 80);
        ShareBounds = new Rectangle(300, 720, 94, 80);
        ExitBounds = new Rectangle(395, 720, 85, 80);
        LessonCompletedBounds = new Rectangle(0, 100, 480, 80);
        // Both example rectangles cover the SmallButton sprites that draw places at the same
        // origins.
        Example1Bounds = new Rectangle(140, 310, 200, 90);
        Example2Bounds = new Rectangle(140, 200, 200, 90);
        this.rand = new Random();
    }
	
	 /**
	  * Called from render before draw; checks the back key first, then at most one new touch this
	  * frame.
	  */
	 public void update(float deltaTime) {
	     
	     handleInput(deltaTime);
	     if (Gdx.input.justTouched()) {
	            // Converts y-down screen pixels to y-up world units; on a 480x800 display, a touch
	            // at pixel (50, 30) becomes world (50, 770), inside HomeBounds.
	            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
	            // None of the rectangles overlap, so a touch triggers at most one branch even
	            // though the checks are separate ifs.
	            if (OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y)) {
	                if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
	                game.setScreen(new MainMenuScreen(game, callback));
	            }
	            if (OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y)) {
	                if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
	                game.setScreen(new VibratoSlidingScreen(game, callback));
	            }
	            if (OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) {
	                if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
	                // nextFloat returns a value in [0, 1), so about 40% of Next taps request an
	                // ad; a null callback skips the ad but still navigates.
	                if (rand.nextFloat() > 0.6) { if (callback != null) callback.showInAppAd(); }
	                game.setScreen(new MoreChordsScreen(game, callback));
	            }
	            if (OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) {
	                if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
	                if (callback != null) {
	                    callback.share();
	                }
	            }
	            if (OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y)) {
	                if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
	                Gdx.app.exit();
	            }
	            if (OverlapTester.pointInRectangle(Example1Bounds, touchPoint.x, touchPoint.y)) {
	                if (Settings.GuitarSounds) {
	                	if (Settings.AcousticOn) AssetsAcoustic.playSound(AssetsAcoustic.harm_1_ac);
	                	else AssetsElectric.playSound(AssetsElectric.harm_1);
	                }
	            }
	            if (OverlapTester.pointInRectangle(Example2Bounds, touchPoint.x, touchPoint.y)) {
	                if (Settings.GuitarSounds) {
	                	if (Settings.AcousticOn) AssetsAcoustic.playSound(AssetsAcoustic.harm_2_ac);
	                	else AssetsElectric.playSound(AssetsElectric.harm_2);
	                }
	            }
	            if (OverlapTester.pointInRectangle(LessonCompletedBounds, touchPoint.x, touchPoint.y)) {
	                if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
	                // A toggle, so a second tap clears the flag again; draw picks Tick or Cross
	                // from this same flag.
	                Settings.setIntermediate4(!Settings.Intermediate4);
	                // Reads the flags after the toggle above, so this tap's new Intermediate4
	                // value counts toward the full set.
	                if (Settings.Intermediate1 && Settings.Intermediate2 && 
	                		Settings.Intermediate3 && Settings.Intermediate4 &&
	                		Settings.Intermediate5 && Settings.Intermediate6 
	                		&& Settings.IntermediateComplete) {
	                	Settings.setIntermediateComplete(!Settings.IntermediateComplete);
						game.setScreen(new IntermediateCompleteScreen(game, callback));
	                }
	            }
	        }
	 }
	 
	 private void handleInput(float delta) {
	        time += delta;
	     // isKeyPressed reports a held key, so without the delay a back press still held from the
	     // previous screen would fire at once; since time grows twice per frame, the wait is about
	     // a quarter second.
	     if (time > 0.5 && Gdx.input.isKeyPressed(Input.Keys.BACK)) {
	     	game.setScreen(new IntermediateScreen(game, callback));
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
	        // The background covers the whole 480x800 view and is drawn opaque, so nothing from
	        // the red clear colour shows through.
	        batcher.disableBlending();
	        batcher.begin();
	        batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
	        batcher.end();
	        batcher.enableBlending();
	        batcher.begin();
	        batcher.draw(AssetsUniversal.ActionBarBase, -14, 708, 512, 96);
	        batcher.end();
	        // This begin and end pair draws nothing; it only sets batcher2's colour, which
	        // persists into the next begin.
	        batcher2.begin();
	        
	            if (Settings.Animations) {
	                // Alpha rises 0.1 for every 0.05 of time; at time 0.27 it is 0.5. A value
	                // exactly on a boundary such as 0.05 matches no branch and keeps the previous
	                // colour, and with Animations off the colour is left unchanged.
	                if (time > 0 && time < 0.05) batcher2.setColor(1,1,1,0);
	                if (time > 0.05 && time < 0.10) batcher2.setColor(1,1,1,0.1f);
	                if (time > 0.10 && time < 0.15) batcher2.setColor(1,1,1,0.2f);
	                if (time > 0.15 && time < 0.20) batcher2.setColor(1,1,1,0.3f);
	                if (time > 0.20 && time < 0.25) batcher2.setColor(1,1,1,0.4f);
	                if (time > 0.25 && time < 0.30) batcher2.setColor(1,1,1,0.5f);
	                if (time > 0.30 && time < 0.35) batcher2.setColor(1,1,1,0.6f);
	                if (time > 0.35 && time < 0.40) batcher2.setColor(1,1,1,0.7f);
	                if (time > 0.40 && time < 0.45) batcher2.setColor(1,1,1,0.8f);
	                if (time > 0.45 && time < 0.50) batcher2.setColor(1,1,1,0.9f);
	                if (time > 0.50) batcher2.setColor(1, 1, 1, 1);
	            }
	            
	        batcher2.end();
	        batcher2.enableBlending();
	        batcher2.begin();
	        batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730, 452, 66);
	        batcher2.draw(AssetsUniversal.ObneTra2012,320, 75);
	        batcher2.draw(AssetsEng.Four, 90, 683, 22, 33);
	        batcher2.draw(AssetsUniversal.BlackLine, 75, 673);
	        batcher2.draw(AssetsEng.Harmonics, 115, 680);
	        batcher2.draw(AssetsEng.HarmonicsProduce, 7, 430);
	        batcher2.draw(AssetsUniversal.SmallButton, 140, 200);
	        batcher2.draw(AssetsUniversal.SmallButton, 140, 310);
	        batcher2.draw(AssetsUniversal.Play, 132, 220);
	        batcher2.draw(AssetsUniversal.Play, 132, 330);
	        batcher2.draw(AssetsEng.Example, 190, 245);
	        batcher2.draw(AssetsEng.Example, 190, 357);
	        batcher2.draw(AssetsEng.OneSmall, 240, 330);
	        batcher2.draw(AssetsEng.TwoSmall, 240, 215);
	        batcher2.draw(AssetsUniversal.BigButton, 48, 90);
	        batcher2.draw(AssetsEng.LessonCompleted, 135, 127);
	        batcher2.draw(AssetsUniversal.BigTickBox, 65, 107);
	        // Drawn over BigTickBox at the same origin so the mark sits inside the box.
	        batcher2.draw(Settings.Intermediate4 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 65, 107);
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
        // Frees the two batches built in the constructor.
        batcher.dispose();
        batcher2.dispose();
    }

    @Override
    public void render(float delta) {
        // update may call setScreen, but draw still paints this screen for the current frame.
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

    @Override
    public void render() {
    }

}
