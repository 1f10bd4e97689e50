/*
 * Shows the disclaimer page on a 480 by 800 virtual screen with the same top action bar plus a
 * Continue button near the bottom. Each render(float) runs update, for the Back key and taps, then
 * draw, for the background, action bar, disclaimer text, tick and cross marks and the Continue
 * button. Continue and Next both clear Settings.Disclaimer and move on to a new
 * GuitarSelectScreen, while Back returns to BeginnerScreen. The field time grows in both
 * handleInput and draw, twice the delta per frame, and drives both the Back-key delay and the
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
 * Disclaimer page, left by Continue or Next for guitar selection, or by Back for BeginnerScreen.
 * Only render(float) and dispose() do any work; the other ApplicationListener methods are empty.
 */
public class DisclaimerScreen implements Screen, ApplicationListener {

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
    Rectangle ContinueBounds;
	/**
	 * Shared by handleInput and draw; starting at 0 makes the fade begin at its lowest alpha.
	 */
	float time = 0;
	
    public DisclaimerScreen(Game game, LearnGuitar.DialogListener callback) {

        this.game = game;
        // The camera spans 0 to 480 by 0 to 800 with the origin at bottom-left, the units of every
        // rectangle and draw position here.
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(480 / 2, 800 / 2, 0);
        batcher = new SpriteBatch();
		batcher2 = new SpriteBatch();
        touchPoint = new Vector3();
        this.callback = callback;
        // Needed so the Back key reaches handleInput instead of being handled by the system.
        Gdx.input.setCatchBackKey(true);
        HomeBounds = new Rectangle(0, 720, 99, 80);
	    PreviousBounds = new Rectangle(100, 720, 99, 80);	    
	    NextBounds = new Rectangle(200, 720, 99, 80);	    
	    ShareBounds = new Rectangle(300, 720, 94, 80);	    
        ExitBounds = new Rectangle(395, 720, 85, 80);
        // Matches the SmallButton drawn at (280, 105) with size 192 by 84, so a tap anywhere on
        // the drawn button counts as Continue.
        ContinueBounds = new Rectangle(280, 105, 192, 84);	    
	}

	public void update(float deltaTime) {
        handleInput(deltaTime);
        if (Gdx.input.justTouched()) {
            // Converts the y-down pixel touch to camera units; a tap near the bottom-right of the
            // screen maps to about (470, 10), below ContinueBounds, which starts at y 105.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            // Home and Previous only play the error sound and change no screen.
            if (OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y)) {
				if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.error);
            }

			if (OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y)) {
				if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.error);
            }

			if (OverlapTester.pointInRectangle(ContinueBounds, touchPoint.x, touchPoint.y)) {
				if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
				
				// The flag is set to false only when it is true, so after Continue it is always
				// false; a false flag is left alone rather than toggled back on.
				if (Settings.Disclaimer == true) {Settings.setDisclaimer(!Settings.Disclaimer);}
        	    game.setScreen(new GuitarSelectScreen(game, callback));                
            }

			// Next does the same as Continue.
			if (OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) {
				if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
				if (Settings.Disclaimer == true) {Settings.setDisclaimer(!Settings.Disclaimer);}
                game.setScreen(new GuitarSelectScreen(game, callback));                
            }

            if (OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y)) {
				if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
                Gdx.app.exit();
            }

            // With a null callback the tap only plays the sound.
            if (OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) {
				if(Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
                if (callback != null) {
                    callback.share();
                }
            }

        }

    }

    private void handleInput(float delta) {
		time += delta;
        // Back counts only once time passes 0.5, about a quarter second of frames because draw
        // also adds delta; it then opens a new BeginnerScreen.
        if (time > 0.5  && Gdx.input.isKeyPressed(Input.Keys.BACK)) {
		game.setScreen(new BeginnerScreen(game, callback));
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

        // The background is drawn opaque with blending off, then blending is restored for the
        // action bar base, which runs from x -14 to 498.
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
        batcher.end();
		 batcher.enableBlending();
        batcher.begin();
        batcher.draw(AssetsUniversal.ActionBarBase, -14, 708,512,96);
        batcher.end();
	             		
		// With Animations on, time 0.12 gives alpha 0.2 and anything above 0.5 gives 1, with 0.1
		// steps every 0.05; on an exact boundary the previous frame's colour stays. With
		// Animations off the colour is left unchanged.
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
        // The alpha set above carries into this batch, so all disclaimer content fades in as one
        // layer.
        batcher2.enableBlending();  
        batcher2.begin();        
        batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730,452,66);	             
        
        batcher2.draw(AssetsEng.Disclaimer, 16,  680);	
        batcher2.draw(AssetsEng.ThisAppDiscussesUpon, 10, 440);		
		batcher2.draw(AssetsEng.WhatThisAppCan, 35,  400);
		batcher2.draw(AssetsEng.TeachYou, 39,  360);
		batcher2.draw(AssetsEng.Provide, 40, 320);
		batcher2.draw(AssetsEng.HelpYou, 39, 280);				
		batcher2.draw(AssetsEng.WhatThisApp, 35, 227);
		batcher2.draw(AssetsEng.WhatThisAppCannot, 220, 230);
		batcher2.draw(AssetsEng.TurnYou, 38,  185);		
		batcher2.draw(AssetsEng.Replace, 40,    145);			
		// The three ticks line up with the three lines drawn at y 360, 320 and 280, and the two
		// crosses with the lines at y 185 and 145.
		batcher2.draw(AssetsUniversal.SmallTick, 4, 358);
		batcher2.draw(AssetsUniversal.SmallTick, 4, 318);
		batcher2.draw(AssetsUniversal.SmallTick, 4, 278);
		batcher2.draw(AssetsUniversal.SmallCross, 6, 183);		
		batcher2.draw(AssetsUniversal.SmallCross, 6, 143);
		batcher2.draw(AssetsUniversal.SmallButton, 280, 105, 192, 84);
		batcher2.draw(AssetsEng.Continue, 296, 132);	  				
		batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);				
				 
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
        // Frees only the two batches built in the constructor; the textures come from the asset
        // classes.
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
