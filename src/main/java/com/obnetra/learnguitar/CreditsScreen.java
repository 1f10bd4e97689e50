/*
 * Shows the credits page on a 480 by 800 virtual screen and reacts to taps on a five-button action
 * bar along the top. Each render(float) runs update, for the Back key and taps, then draw, for the
 * background, action bar and credits images. The shared field time grows in both handleInput and
 * draw, so each render adds twice the frame delta, and it drives both the Back-key delay and the
 * fade-in.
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

/**
 * Credits page shown as a libGDX Screen. Only render(float) and dispose() do any work; the other
 * ApplicationListener methods are left empty.
 */
public class CreditsScreen implements Screen, ApplicationListener {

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
	/**
	 * Starts at 0, so the fade-in begins at its lowest step.
	 */
	float time = 0;
	
    public CreditsScreen(Game game, LearnGuitar.DialogListener callback) {

        this.game = game;
        // Centring the 480 by 800 camera at (240, 400) puts the world origin at bottom-left, so
        // the hit boxes and draw positions are in these units whatever the real screen size.
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(480 / 2, 800 / 2, 0);
        batcher = new SpriteBatch();
		batcher2 = new SpriteBatch();
        touchPoint = new Vector3();
        this.callback = callback;
        // Lets the app receive the Android Back key so handleInput can read it.
        Gdx.input.setCatchBackKey(true);
        // The hit boxes sit side by side in the strip y 720 to 800: Home from x 0, Previous from
        // 100, Next from 200, Share from 300, Exit from 395 to 480.
        HomeBounds = new Rectangle(0, 720, 99, 80);
	    PreviousBounds = new Rectangle(100, 720, 99, 80);	    
	    NextBounds = new Rectangle(200, 720, 99, 80);	    
	    ShareBounds = new Rectangle(300, 720, 94, 80);	    
        ExitBounds = new Rectangle(395, 720, 85, 80);	    
	}

    public void update(float deltaTime) {
        handleInput(deltaTime);
        if (Gdx.input.justTouched()) {
            // unproject maps the y-down pixel touch into camera units, so a touch at the top-left
            // pixel lands near (0, 800), inside HomeBounds.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            // These are separate ifs, not else-if, so the later tests still run in the same frame
            // after setScreen.
            if (OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y)) {
				if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
                game.setScreen(new MainMenuScreen(game, callback));
            }

			// Previous also returns to a new MainMenuScreen.
			if (OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y)) {
				if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
                game.setScreen(new MainMenuScreen(game, callback));
            }

			// Next only plays the error sound and changes no screen.
			if (OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) {
				if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.error);
            }

            if (OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) {
				if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
                if (callback != null) {
                    callback.share();
                }
            }

            if (OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y)) {
				if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
                Gdx.app.exit();
            }

        }

    }

    private void handleInput(float delta) {
		time += delta;
        // Back counts only once time passes 0.5, about a quarter second at a steady frame rate
        // since draw also adds delta; here it exits the application.
        if (time > 0.5  && Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            Gdx.app.exit();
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

        // The full-screen background is drawn without blending; the 512-wide action bar base then
        // overhangs the 480 view by 14 on the left and 18 on the right.
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
        batcher.end();
		 batcher.enableBlending();
        batcher.begin();
        batcher.draw(AssetsUniversal.ActionBarBase, -14, 708,512,96);
        batcher.end();
	             		
		// With Animations on, alpha rises 0.1 per 0.05 of time, so time 0.27 gives 0.5, and above
		// 0.5 it is 1; at an exact boundary such as 0.05 no branch matches and the previous colour
		// stays. With Animations off the colour is left as it is.
		batcher2.begin(); if(Settings.Animations){				
	    if (time > 0.0 &&  time < 0.05) batcher2.setColor(1, 1,1, 0.0f);
	    if (time > 0.05 && time < 0.10) batcher2.setColor(1, 1,1, 0.1f);
	    if (time > 0.10 && time < 0.15) batcher2.setColor(1, 1,1, 0.2f);
	    if (time > 0.15 && time < 0.20) batcher2.setColor(1, 1,1, 0.3f);
	    if (time > 0.20 && time < 0.25) batcher2.setColor(1, 1,1, 0.4f);
	    if (time > 0.25 && time < 0.30) batcher2.setColor(1, 1,1, 0.5f);
	    if (time > 0.30 && time < 0.35) batcher2.setColor(1, 1,1, 0.6f);
	    if (time > 0.35 && time < 0.40) batcher2.setColor(1, 1,1, 0.7f);
	    if (time > 0.40 && time < 0.45) batcher2.setColor(1, 1,1, 0.8f);
	    if (time > 0.45 && time < 0.50) batcher2.setColor(1, 1,1, 0.9f);
	    if (time > 0.50) batcher2.setColor(1, 1,1, 1f);}	
   		batcher2.end();
        // The colour set above stays on batcher2, so all the credits images fade in together.
        batcher2.enableBlending();  
        batcher2.begin();        
        batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730,452,66);
        
        batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);
        batcher2.draw(AssetsEng.Credits, 110, 655);
        batcher2.draw(AssetsEng.TranslationsTo, 10,  600);
		batcher2.draw(AssetsUniversal.BlackLine, 80, 580);	
		batcher2.draw(AssetsEng.AllContent, 10, 520);		
		batcher2.draw(AssetsUniversal.BlackLine, 80, 500);	
		batcher2.draw(AssetsEng.ThisAppPowered, 30, 465);
		batcher2.draw(AssetsEng.ThisAppCreated, 280, 465);		
		batcher2.draw(AssetsUniversal.LibGDX, 0, 380);	
		batcher2.draw(AssetsUniversal.Logo, 290,387);	
		batcher2.draw(AssetsUniversal.BlackLine, 80, 372);			
		batcher2.draw(AssetsUniversal.CreditsLeft, 10, 100);	
		batcher2.draw(AssetsUniversal.CreditsRight, 260, 90);				
				 
        batcher2.end();
       

    }

    @Override
    public void render(float delta) {
        update(delta);
        draw(delta);
    }

    @Override
    public void render() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void create() {

    }

    @Override
    public void dispose() {
        batcher.dispose();
        batcher2.dispose();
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
}
