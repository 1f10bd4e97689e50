/*
 * A libGDX lesson screen that shows four chord fingerings in a fixed 480 by 800 world and plays
 * the selected chord. Each frame, render(delta) calls update and then draw. update advances the
 * shared timer through handleInput, which may return to BeginnerScreen on the back key. On a fresh
 * touch, update maps the point into world units and tests it against fixed rectangles for
 * navigation, the lesson-completed toggle, the chord selectors and the play area. The C, G, D and
 * Em flags set by the selectors are read both by the play area, which picks an acoustic or
 * electric sample, and by draw, which overlays that chord's markers.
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

/**
 * Lesson screen for four basic chords (C, G, D, Em). Game drives it through render(float); the
 * ApplicationListener methods here but dispose are empty.
 */
public class BasicChordsScreen implements Screen, ApplicationListener 
{
    Game game;    
    /**
     * Seconds since this screen instance was built; drives the back-key delay and the fade-in, and
     * is never reset, so each new screen starts again at zero.
     */
    float time = 0;
    
    OrthographicCamera guiCam;
    SpriteBatch batcher;
    /**
     * Draws every foreground element, so the fade color set on it in draw leaves the background
     * and action bar base drawn by batcher unaffected.
     */
    SpriteBatch batcher2;
    Vector3 touchPoint;
    
	/**
	 * May be null; share and the in-app ad are only called after a null check, while new screens
	 * receive it as it is.
	 */
	LearnGuitar.DialogListener callback;
    
    /**
     * All bounds are in world units with y growing upward; the action bar row spans y 720 to 800
     * and is split across x into five buttons.
     */
    Rectangle HomeBounds;
    Rectangle PreviousBounds;
    Rectangle NextBounds;
    Rectangle ShareBounds;
    Rectangle ExitBounds;
    Rectangle LessonCompletedBounds;
    Rectangle PlayChordBounds;
    Rectangle EmRBounds;
    Rectangle DRBounds;
    Rectangle GRBounds;
    Rectangle CRBounds;
    
    /**
     * Stays true until the first selector tap and controls only the prompt in draw; because every
     * selector branch assigns all four chord flags, at most one of them is ever true.
     */
    Boolean ChordsOff;
    Boolean C;
    Boolean G;
    Boolean D;
    Boolean Em;

    public BasicChordsScreen(Game game, LearnGuitar.DialogListener callback) 
    {
        this.game = game;
        		
		// Viewport 480x800 centred at (240, 400) makes the world span x 0..480 and y 0..800 on any
		// device, which is the space all the rectangles and draw positions use.
		guiCam = new OrthographicCamera(480, 800);	
        guiCam.position.set(240, 400, 0);        
        batcher = new SpriteBatch();      
        batcher2 = new SpriteBatch();
        touchPoint = new Vector3();
        
        this.callback = callback;
        // The back key is delivered to the app instead of closing it, which lets handleInput route
        // it to BeginnerScreen.
        Gdx.input.setCatchBackKey(true);
        
        HomeBounds = new Rectangle(0, 720, 99, 80);
        PreviousBounds = new Rectangle(100, 720, 99, 80);
        NextBounds = new Rectangle(200, 720, 99, 80);
        ShareBounds = new Rectangle(300, 720, 94, 80);
        ExitBounds = new Rectangle(395, 720, 85, 80);  
        LessonCompletedBounds = new Rectangle(0, 100, 480, 80);
        // Tapping inside this area plays the selected chord; the selectors to its right pick which
        // one.
        PlayChordBounds = new Rectangle(130, 180, 150, 320);
        // Selectors are stacked at x 310..390: Em y 300..335, D 336..368, G 369..401, C 402..438.
        EmRBounds = new Rectangle(310, 300, 80, 35);
        DRBounds = new Rectangle(310, 336, 80, 32);
        GRBounds = new Rectangle(310, 369, 80, 32);
        CRBounds = new Rectangle(310, 402, 80, 36);
        
        ChordsOff = true;
        C = false;
        G = false;
        D = false;
        Em = false;  	
    }

    public void update(float deltaTime)
    {    	
    	handleInput(deltaTime);    	    	
    	
    	// justTouched is true only on the frame a touch begins, so a held finger does not repeat
    	// an action.
    	if(Gdx.input.justTouched())
    	{
            // Converts pixel coordinates, whose y grows downward, into world coordinates so they
            // can be compared with the bounds above.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            
            // Button clicks
            if (OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y)) 
            {
            	if(Settings.MenuSounds) { AssetsAudio.playSound(AssetsAudio.select); }            	
            	// After setScreen the remaining rectangle tests still run in this call with the
            	// same point.
            	game.setScreen(new MainMenuScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y)) 
            {
            	if(Settings.MenuSounds) { AssetsAudio.playSound(AssetsAudio.select); }            	
            	game.setScreen(new BasicTheoryScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) 
            {
            	if(Settings.MenuSounds) { AssetsAudio.playSound(AssetsAudio.select); }            	
            	// nextFloat is uniform in [0, 1), so the ad is requested on roughly 30% of Next
            	// taps before moving on.
            	if(rand.nextFloat() > 0.7)
            	{
            		if(callback != null)
            		{
            			callback.showInAppAd();    
            		}
            	}
            	game.setScreen(new BasicMelodiesScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) 
            {
            	if(Settings.MenuSounds) { AssetsAudio.playSound(AssetsAudio.select); }
            	if(callback != null)
            	{
            		callback.share();   
            	}
            }
            if (OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y)) 
            {
            	if(Settings.MenuSounds) { AssetsAudio.playSound(AssetsAudio.select); }
            	Gdx.app.exit();
            }
            if (OverlapTester.pointInRectangle(LessonCompletedBounds, touchPoint.x, touchPoint.y)) 
            {
            	if(Settings.MenuSounds) { AssetsAudio.playSound(AssetsAudio.select); }
            	// Each tap flips this lesson's flag, and draw shows a tick or cross to match.
            	Settings.setBeginner4(!Settings.Beginner4);
            	
            	// Only when all eight lesson flags and BeginnerComplete are true does
            	// BeginnerComplete get toggled and the completion screen open.
            	if(Settings.Beginner1 == true && Settings.Beginner2 == true && Settings.Beginner3 == true && Settings.Beginner4 == true && Settings.Beginner5 == true && Settings.Beginner6 == true && Settings.Beginner7 == true
            			&& Settings.Beginner8 == true && Settings.BeginnerComplete == true)
            	{
                	Settings.setBeginnerComplete(!Settings.BeginnerComplete);
    				game.setScreen(new BeginnerCompleteScreen(game, callback));
            	}
            }
            if (OverlapTester.pointInRectangle(CRBounds, touchPoint.x, touchPoint.y)) 
            {
            	if(Settings.MenuSounds) { AssetsAudio.playSound(AssetsAudio.select); }
            	
            	// Selecting a chord clears the other three flags and hides the prompt; the sound
            	// only plays on a later tap in the play area.
            	C = true;
            	D = false;
            	G = false;
            	Em = false;
            	
            	ChordsOff = false;
            }
            if (OverlapTester.pointInRectangle(GRBounds, touchPoint.x, touchPoint.y)) 
            {
            	if(Settings.MenuSounds) { AssetsAudio.playSound(AssetsAudio.select); }
            	
            	C = false;
            	D = false;
            	G = true;
            	Em = false;
            	
            	ChordsOff = false;
            }
            if (OverlapTester.pointInRectangle(DRBounds, touchPoint.x, touchPoint.y)) 
            {
            	if(Settings.MenuSounds) { AssetsAudio.playSound(AssetsAudio.select); }
            	
            	C = false;
            	D = true;
            	G = false;
            	Em = false;
            	
            	ChordsOff = false;
            }
            if (OverlapTester.pointInRectangle(EmRBounds, touchPoint.x, touchPoint.y)) 
            {
            	if(Settings.MenuSounds) { AssetsAudio.playSound(AssetsAudio.select); }
            	
            	C = false;
            	D = false;
            	G = false;
            	Em = true;
            	
            	ChordsOff = false;
            }
            // Nothing plays when no chord is selected or GuitarSounds is off; AcousticOn chooses
            // between the acoustic and electric sample sets.
            if (OverlapTester.pointInRectangle(PlayChordBounds, touchPoint.x, touchPoint.y)) 
            {
            	if(C && Settings.GuitarSounds == true)
            	{
            		if(Settings.AcousticOn)
            		{
            			AssetsAcoustic.playSound(AssetsAcoustic.c_chord_ac);
            		}
            		else
            		{
            			AssetsElectric.playSound(AssetsElectric.c_chord);	
            		}
            	}
            	if(D && Settings.GuitarSounds == true)
            	{
            		if(Settings.AcousticOn)
            		{
            			AssetsAcoustic.playSound(AssetsAcoustic.d_chord_ac);	
            		}
            		else
            		{
            			AssetsElectric.playSound(AssetsElectric.d_chord); 
            		}
            	}
            	if(G && Settings.GuitarSounds == true)
            	{
            		if(Settings.AcousticOn)
            		{
            			AssetsAcoustic.playSound(AssetsAcoustic.g_chord_ac);	
            		}
            		else
            		{
            			AssetsElectric.playSound(AssetsElectric.g_chord); 	
            		}
            	}
            	if(Em && Settings.GuitarSounds == true)
            	{
            		if(Settings.AcousticOn)
            		{
            			AssetsAcoustic.playSound(AssetsAcoustic.em_chord_ac);
            		}
            		else
            		{
            			AssetsElectric.playSound(AssetsElectric.em_chord); 
            		}
            	}
            }
    	}        
    }
    
    private void handleInput(float delta)
    {
    	// Handling Animation timing
    	time += delta;
    	
        // Handling Android back   
        if(time > 0.5)
        {
            // The key state is polled rather than event driven, so it fires on any frame the key
            // is down once the delay has passed.
            if (Gdx.input.isKeyPressed(Keys.BACK))
            {
            	game.setScreen(new BeginnerScreen(game, callback));
            	return;        	    
            }
        }     
    }

    public void draw(float delta) 
    {
        GLCommon gl = Gdx.gl;
        
        // Handling Animation timing
    	time += delta;        	
        
        /////////////////////////////////////////////////////////////////////////
        /////////////// Screen Setup ///////////////////////////////////////
        /////////////////////////////////////////////////////////////////////////
    	
        gl.glClearColor(1,0,0,1);
        // The red clear color is fully covered by the opaque background drawn next.
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);        
        guiCam.update();
        
        batcher.setProjectionMatrix(guiCam.combined);   
        batcher2.setProjectionMatrix(guiCam.combined);
                
        /////////////////////////////////////////////////////////////////////////
        /////////////// Background //////////////////////////////////////////////
        /////////////////////////////////////////////////////////////////////////

        batcher.disableBlending();
        // Blending is off for the background because it fills the whole 480x800 world and needs no
        // transparency.
        batcher.begin();    
        	batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);           
        batcher.end();

        batcher.enableBlending();
        batcher.begin(); 
	        // 512 wide from x -14, so the bar base overhangs both sides of the 480-wide world.
	        batcher.draw(AssetsUniversal.ActionBarBase, -14, 708, 512, 96);  		
        batcher.end();

        batcher2.begin();
 		    // Alpha rises by 0.1 every 0.05 of time; for example time 0.12 falls in the .10 to .15
 		    // band and gives alpha 0.2. A value exactly on a boundary matches no band and keeps
 		    // the previous color, and the color stays set on batcher2 after end so it applies to
 		    // the next begin.
 		    if(Settings.Animations) 
		    {     		    	
        		if(time > 0    && time < .05 ) {  batcher2.setColor(1.0f, 1.0f, 1.0f, 0.0f);  } 
        		if(time > .05  && time < .10 ) {  batcher2.setColor(1.0f, 1.0f, 1.0f, 0.1f);  }
        		if(time > .10  && time < .15 ) {  batcher2.setColor(1.0f, 1.0f, 1.0f, 0.2f);  }
        		if(time > .15  && time < .20 ) {  batcher2.setColor(1.0f, 1.0f, 1.0f, 0.3f);  } 
        		if(time > .20  && time < .25 ) {  batcher2.setColor(1.0f, 1.0f, 1.0f, 0.4f);  } 
        		if(time > .25  && time < .30 ) {  batcher2.setColor(1.0f, 1.0f, 1.0f, 0.5f);  } 
        		if(time > .30  && time < .35 ) {  batcher2.setColor(1.0f, 1.0f, 1.0f, 0.6f);  }
        		if(time > .35  && time < .40 ) {  batcher2.setColor(1.0f, 1.0f, 1.0f, 0.7f);  }
        		if(time > .40  && time < .45 ) {  batcher2.setColor(1.0f, 1.0f, 1.0f, 0.8f);  }
        		if(time > .45  && time < .50 ) {  batcher2.setColor(1.0f, 1.0f, 1.0f, 0.9f);  }
        		if(time > .50)		           {  batcher2.setColor(1.0f, 1.0f, 1.0f, 1.0f);  }
		    }              	            	            
        batcher2.end();				 	        
        
        batcher2.enableBlending();
        // Everything drawn in this batch takes the fade color set above.
        batcher2.begin();        	        	
        	// Background elements     	
        	batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730, 452, 66);
        	batcher2.draw(AssetsUniversal.ObneTra2012 , 320, 75);
        	
        	// Text
            batcher2.draw(AssetsEng.Four , 100, 686, 20, 30);
            batcher2.draw(AssetsEng.BasicChords, 130, 680);
        	batcher2.draw(AssetsUniversal.BlackLine, 80, 680);
            batcher2.draw(AssetsEng.HereAreSome , -1, 513);
            batcher2.draw(AssetsEng.TapToChange , 394, 323);
    	            
            // Chords UnderLay
            batcher2.draw(AssetsUniversal.ChordsUnderlay , 75, 165);
            // The prompt shows only until the first chord is selected.
            if(ChordsOff) { batcher2.draw(AssetsEng.TapHereTo , 152, 260); }
            
            // Each chord block draws its red label beside its selector and its markers at fixed
            // positions over the underlay; because at most one flag is true, only one block draws.
            if(C) { 
            	// Text
            	batcher2.draw(AssetsUniversal.Cred , 328, 406);
                // Black Box
                batcher2.draw(AssetsUniversal.Black1 , 225, 410);
                batcher2.draw(AssetsUniversal.Black2 , 183, 310);
                batcher2.draw(AssetsUniversal.Black3 , 157, 210);
                // Red Box
                batcher2.draw(AssetsUniversal.RedCross , 133, 310);
            }
            if(G) {
            	// Text 
            	batcher2.draw(AssetsUniversal.Gred , 326, 372);
                // Black Box
            	batcher2.draw(AssetsUniversal.Black4 , 257, 210);
            	batcher2.draw(AssetsUniversal.Black3 , 232, 210);
            	batcher2.draw(AssetsUniversal.Black1 , 159, 300);
            	batcher2.draw(AssetsUniversal.Black2 , 132, 210);
            }
            if(D) {
            	// Text
            	batcher2.draw(AssetsUniversal.Dred , 328, 339);
                // Black Box 
                batcher2.draw(AssetsUniversal.Black2 , 251, 300);
                batcher2.draw(AssetsUniversal.Black3 , 232, 210);
                batcher2.draw(AssetsUniversal.Black1 , 210, 300);
                // Red Box
                batcher2.draw(AssetsUniversal.RedCross , 157, 300);
                batcher2.draw(AssetsUniversal.RedCross , 132, 300);
            }       
            if(Em) {
            	// Text
            	batcher2.draw(AssetsUniversal.Emred , 314, 306);
                // Black Box
            	batcher2.draw(AssetsUniversal.Black2 , 157, 300);
            	batcher2.draw(AssetsUniversal.Black3 , 185, 300);
            }
            
            // Ticky Box
            batcher2.draw(AssetsUniversal.BigButton , 48, 90); 
            batcher2.draw(AssetsEng.LessonCompleted , 135, 127); 
            batcher2.draw(AssetsUniversal.BigTickBox , 65, 107);
            // Tick and cross share the same position, so exactly one of them shows for the current
            // flag.
            if(Settings.Beginner4) { batcher2.draw(AssetsUniversal.Tick , 65, 107); } else { batcher2.draw(AssetsUniversal.Cross , 65, 107); }
                                         
            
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
		// Frees both SpriteBatches created in the constructor, so draw must not run after this.
		batcher.dispose();
		batcher2.dispose();
	}

	@Override
	public void create() {
	}

	@Override
	public void render() {
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}
	public void render(float delta) {
		// Input is handled before drawing, so a chord selected by a touch shows in the same frame.
		update(delta);
        draw(delta);
	}

	@Override
	public void resize(int width, int height) {
	}
	

    /**
     * Used only by the Next button to decide whether to request an ad.
     */
    public final Random rand = new Random();

}
