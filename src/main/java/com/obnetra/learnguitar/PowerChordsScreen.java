/*
 * Shows one guitar lesson page: a fretboard diagram with two playable example chords and a button
 * that marks the lesson done. Each frame render runs update, which reads touches and the Back key,
 * and then draw, which paints the page. Touches are unprojected into a 480x800 world and tested
 * against fixed rectangles to move to other screens, share, exit, play a chord sound or toggle the
 * Settings flag for this lesson. The time field is shared by both passes: it fades in the sprites
 * from batcher2 and holds off the Back key for the first half unit.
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
 * Only the Screen methods do work; the ApplicationListener methods create and render() are empty,
 * so the class is driven through Game.setScreen and render(float).
 */
public class PowerChordsScreen implements Screen, ApplicationListener {
    
	Game game;
    OrthographicCamera guiCam;
    SpriteBatch batcher;
    SpriteBatch batcher2;
    /**
     * Accumulated frame time, advanced by delta in both handleInput and draw, so each render call
     * adds delta twice.
     */
    float time = 0;
    LearnGuitar.DialogListener callback;
    Vector3 touchPoint;
    

    Rectangle HomeBounds;
    Rectangle PreviousBounds;
    Rectangle NextBounds;
    Rectangle ShareBounds;
    Rectangle ExitBounds;
    Rectangle LessonCompletedBounds;
    Rectangle Example1Bounds;
    Rectangle Example2Bounds;
    
	
    public PowerChordsScreen(Game game, LearnGuitar.DialogListener callback) {        
        this.game = game;
        // A fixed 480x800 viewport centred at (240, 400) puts world (0,0) at the bottom-left
        // corner, which is the space every Rectangle below uses.
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(480 / 2, 800 / 2, 0);
        batcher = new SpriteBatch();
        batcher2 = new SpriteBatch();
        touchPoint = new Vector3();
        this.callback = callback;
    	// Makes the Android Back key reach handleInput instead of closing the app.
    	Gdx.input.setCatchBackKey(true);
        // The five action-bar buttons share the strip y 720..800 and split the 480 width: 0..99,
        // 100..199, 200..299, 300..394 and 395..480.
        HomeBounds = new Rectangle(0, 720, 99, 80);
        PreviousBounds = new Rectangle(100, 720, 99, 80);
        NextBounds = new Rectangle(200, 720, 99, 80);
        ShareBounds = new Rectangle(300, 720, 94, 80);
        ExitBounds = new Rectangle(395, 720, 85, 80);
        // Spans the full width at y 100..180, enclosing the BigButton drawn at (48, 90).
        LessonCompletedBounds = new Rectangle(0, 100, 480, 80); 
        // The two example areas are stacked at x 280..350: y 190..240 and 241..291. They sit
        // around the PlayButtons drawn at (280, 180) and (280, 230).
        Example1Bounds = new Rectangle(280, 190, 70, 50);
        Example2Bounds = new Rectangle(280, 241, 70, 50);
    }

    /**
     * Runs handleInput first so time advances even on frames with no touch, then handles at most
     * one new touch per frame.
     */
    public void update(float deltaTime) {
        handleInput(deltaTime);
        if (Gdx.input.justTouched()) {
            // Converts the touch from screen pixels, where y grows downward, into camera world
            // units, where y grows upward.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
             
            // These are separate ifs, not else-if, so a point inside several rectangles would fire
            // each of them; the rectangles shown do not overlap.
            if (OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
                game.setScreen(new MainMenuScreen(game,callback));            
            }
            if (OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
            	game.setScreen(new IntermediateScreen(game,callback));               
            }
            if (OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
            	game.setScreen(new PentatonicScaleScreen(game, callback));   
            }  
            if (OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds) {AssetsAudio.playSound(AssetsAudio.select);}
            	if (callback != null)   callback.share();
            }
            if (OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
                Gdx.app.exit();
            } 
            if (OverlapTester.pointInRectangle(Example1Bounds, touchPoint.x, touchPoint.y)){
            	// Plays the chord only when guitar sounds are on, choosing the acoustic or
            	// electric sample from Settings.AcousticOn.
            	if (Settings.GuitarSounds){
            		if (Settings.AcousticOn) AssetsAcoustic.playSound(AssetsAcoustic.p_chord_2_ac);
            		else AssetsElectric.playSound(AssetsElectric.p_chord_2);}
            }
            if (OverlapTester.pointInRectangle(Example2Bounds, touchPoint.x, touchPoint.y)){
            	if (Settings.GuitarSounds) {
            	if (Settings.AcousticOn) AssetsAcoustic.playSound(AssetsAcoustic.p_chord_1_ac);
            	else AssetsElectric.playSound(AssetsElectric.p_chord_1);}
            }
            if (OverlapTester.pointInRectangle(LessonCompletedBounds, touchPoint.x, touchPoint.y)){
            	if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
            	// Each tap flips this lesson's flag; draw reads it back every frame to show the
            	// tick or the cross.
            	Settings.setIntermediate1(!Settings.Intermediate1);
            	// Fires only the first time all six intermediate lessons are ticked. Once
            	// IntermediateComplete is false, clearing and re-ticking a lesson does not show the
            	// completion screen again.
            	if (Settings.Intermediate1 && Settings.Intermediate2 && Settings.Intermediate3 && Settings.Intermediate4 && Settings.Intermediate5 && Settings.Intermediate6 && Settings.IntermediateComplete) {
            		// IntermediateComplete is true here, so this sets it to false.
            		Settings.setIntermediateComplete(!Settings.IntermediateComplete);
            		game.setScreen(new IntermediateCompleteScreen(game,callback));
            	}
            }
             
           }
    }

    /**
     * Back is acted on only after time passes 0.5. A fresh screen starts at 0, so a Back press
     * still held from the previous screen does not bounce straight back.
     */
    private void handleInput(float delta) {
        time += delta;
        
    if (time > 0.5){ 
        	if (Gdx.input.isKeyPressed(Keys.BACK )){
        		game.setScreen(new IntermediateScreen(game, callback));
            }
        }
        
    }
    
    /**
     * Draws in layers: an opaque background, the action-bar base, then every lesson sprite through
     * batcher2 tinted by the fade alpha.
     */
    public void draw (float delta) {
    	
    	GLCommon gl = Gdx.gl;
    	time += delta;
    	// The red clear is fully covered by the 480x800 background drawn next.
    	gl.glClearColor(1, 0, 0, 1);
    	gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
    	guiCam.update();
    	batcher.setProjectionMatrix(guiCam.combined);
    	batcher2.setProjectionMatrix(guiCam.combined);
    	//Background art and action bar base
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
        batcher.end();
        batcher.enableBlending();
        batcher.begin();
        batcher.draw( AssetsUniversal.ActionBarBase, -14, 708, 512, 96);
        batcher.end();
        batcher2.begin();
        
        // Steps batcher2's alpha from 0 to 1 in tenths over time 0..0.5. For example, time 0.12
        // matches only the 0.1..0.15 band and gives alpha 0.2. A time exactly on a boundary such
        // as 0.05 matches no band and keeps the last colour. When Animations is off, the colour is
        // never set here.
        if (Settings.Animations ==true){  
        	if (time > 0 && time < 0.05)
            {batcher2.setColor(1,1,1,0);}
        	if (time > 0.05 && time < 0.1)
        	{batcher2.setColor(1,1,1,0.1f);}
        	if (time > 0.1 && time < 0.15)
        	{batcher2.setColor(1,1,1,0.2f);}
        	if (time > 0.15 && time < 0.2)
        	{batcher2.setColor(1,1,1,0.3f);}
        	if (time > 0.2 && time < 0.25)
        	{batcher2.setColor(1,1,1,0.4f);}
        	if (time > 0.25 && time < 0.3)
        	{batcher2.setColor(1,1,1,0.5f);}
        	if (time > 0.3 && time < 0.35)
        	{batcher2.setColor(1,1,1,0.6f);}
        	if (time > 0.35 && time < 0.4)
        	{batcher2.setColor(1,1,1,0.7f);}
        	if (time > 0.4 && time < 0.45)
        	{batcher2.setColor(1,1,1,0.8f);}
        	if (time > 0.45 && time < 0.5)
        	{batcher2.setColor(1,1,1,0.9f);}
        	if (time > 0.5)
        	{batcher2.setColor(1,1,1,1);}
        }
        
        // The begin/end pair only sets the colour; setColor stays on the batch and tints every
        // sprite drawn after the next begin.
        batcher2.end();
        
        
		
        
        batcher2.enableBlending();
        batcher2.begin();
        
        batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730, 452, 66);      
        batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);
        
        //Title
        
        batcher2.draw(AssetsEng.One, 90, 680, 22, 33);
        batcher2.draw(AssetsUniversal.BlackLine, 75, 670);
        batcher2.draw(AssetsEng.PowerChords, 120, 683);
        batcher2.draw (AssetsEng.APower, 160, 290);
        batcher2.draw(AssetsUniversal.Zero, 5, 640);
        batcher2.draw(AssetsUniversal.FretBoard, -2, 295);
        batcher2.draw(AssetsUniversal.RedCircle, 14, 618);
        batcher2.draw(AssetsUniversal.RedCircle, 31, 515);
        batcher2.draw(AssetsUniversal.GreenCircle, 30, 465);
        batcher2.draw(AssetsUniversal.GreenCircle, 51, 360);
        batcher2.draw(AssetsUniversal.RedCircle, 130, 250);
        batcher2.draw(AssetsUniversal.GreenCircle, 130, 200);
        batcher2.draw(AssetsEng.EqualsExample, 160, 250);
        batcher2.draw(AssetsEng.EqualsExample, 160, 200);
        batcher2.draw(AssetsUniversal.PlayButton, 280, 230);
        batcher2.draw(AssetsUniversal.PlayButton, 280, 180);
        
        
        batcher2.draw(AssetsUniversal.BigButton, 48, 90);
        batcher2.draw(AssetsEng.LessonCompleted, 135, 127);
        //tick or cross
        batcher2.draw (AssetsUniversal.BigTickBox, 65, 107);
        // The box is drawn first, then the tick or cross is drawn at the same spot on top of it.
        if (Settings.Intermediate1) {batcher2.draw(AssetsUniversal.Tick, 65, 107);}
        else {batcher2.draw(AssetsUniversal.Cross, 65, 107);}
        
        
        batcher2.end(); 
      
  }
		
	
	
	/**
	 * Input runs before drawing, so a screen switch made in update still lets this screen draw its
	 * last frame.
	 */
	@Override
	public void render (float delta) {
		update(delta);
		draw(delta);
	}
	
	@Override
	public void resize (int width, int height) {

	}

	@Override
	public void show () {
		

	}

	@Override
	public void hide () {
		

	}

	@Override
	public void pause () {
		

	}

	@Override
	public void resume () {

	}

	/**
	 * Releases both SpriteBatch instances that were made in the constructor.
	 */
	@Override
	public void dispose () {
		batcher.dispose();
		batcher2.dispose();
	}
	
	@Override
	public void create() {
		
	}
	
	@Override
	public void render() {
		
	}


}
