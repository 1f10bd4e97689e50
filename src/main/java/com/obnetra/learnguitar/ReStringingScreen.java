/*
 * Shows a lesson page about fitting new strings, made of fixed images, with navigation and a
 * button that marks the lesson done. Each render call runs update, which tests unprojected touches
 * against fixed rectangles in a 480x800 world and checks the Back key, and then draw. Update
 * switches screens, shares, exits or toggles this lesson's Settings flag. The shared time field
 * fades in batcher2's sprites and delays the Back key until it passes 0.5.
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
 * Work happens only through the Screen methods; create and render() from ApplicationListener do
 * nothing.
 */
public class ReStringingScreen implements Screen, ApplicationListener {
    
	Game game;
    OrthographicCamera guiCam;
    SpriteBatch batcher;
    SpriteBatch batcher2;
    /**
     * Advanced in both handleInput and draw, so it grows by twice delta each render.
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
    
	
    public ReStringingScreen(Game game, LearnGuitar.DialogListener callback) {        
        this.game = game;
        // Centring the 480x800 camera at (240, 400) makes world (0,0) the bottom-left corner,
        // matching the Rectangle coordinates.
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(480 / 2, 800 / 2, 0);
        batcher = new SpriteBatch();
        batcher2 = new SpriteBatch();
        touchPoint = new Vector3();
        this.callback = callback;
    	// Lets handleInput see the Android Back key rather than the app closing.
    	Gdx.input.setCatchBackKey(true);
        // The buttons tile the top strip y 720..800: Home 0..99, Previous 100..199, Next 200..299,
        // Share 300..394, Exit 395..480.
        HomeBounds = new Rectangle(0, 720, 99, 80);
        PreviousBounds = new Rectangle(100, 720, 99, 80);
        NextBounds = new Rectangle(200, 720, 99, 80);
        ShareBounds = new Rectangle(300, 720, 94, 80);
        ExitBounds = new Rectangle(395, 720, 85, 80);
        // Full-width strip y 100..180 over the BigButton at (48, 90).
        LessonCompletedBounds = new Rectangle(0, 100, 480, 80); 
    }

    public void update(float deltaTime) {
        
        handleInput(deltaTime);
        // One touch per frame is handled; the ifs are independent, but the rectangles do not
        // overlap, so a point fires at most one.
        if (Gdx.input.justTouched()) {
            // Maps the screen point, with y downward, into world units with y upward.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
                game.setScreen(new MainMenuScreen(game,callback));            
            }
            if (OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
            	game.setScreen(new MetronomeScreen(game,callback));              
            }
            if (OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
            	game.setScreen(new IntermediateScreen(game, callback));   
            }  
            if (OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds) {AssetsAudio.playSound(AssetsAudio.select);}
            	if (callback != null)   callback.share();
            }
            if (OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
                Gdx.app.exit();
            }  
            if (OverlapTester.pointInRectangle(LessonCompletedBounds, touchPoint.x, touchPoint.y)){
            	if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
            	// Toggles the eighth beginner flag; draw shows it as a tick or cross on the next
            	// frame.
            	Settings.setBeginner8(!Settings.Beginner8);
            	// Fires only the first time all eight beginner flags are set. Once
            	// BeginnerComplete is false, re-ticking does not show the completion screen again.
            	if (Settings.Beginner1 && Settings.Beginner2 && Settings.Beginner3 && Settings.Beginner4 && Settings.Beginner5 && Settings.Beginner6 && Settings.Beginner7 && Settings.Beginner8 && Settings.BeginnerComplete) {
            		// BeginnerComplete is true at this point, so this sets it to false.
            		Settings.setBeginnerComplete(!Settings.BeginnerComplete);
            		game.setScreen(new BeginnerCompleteScreen(game,callback));
            	}
            }
                      
           }
    }
    private void handleInput(float delta) {
        time += delta;
        
    // Ignores Back until time exceeds 0.5, so a Back press carried over from the previous screen
    // is not acted on at once.
    if (time > 0.5){    
        	if (Gdx.input.isKeyPressed(Keys.BACK)){
        		game.setScreen(new BeginnerScreen(game, callback));
            }
        }
        
    }
    
    /**
     * Draws the opaque background and action-bar base with batcher, then the lesson art through
     * batcher2 under the fade colour.
     */
    public void draw (float delta) {
    	
    	GLCommon gl = Gdx.gl;
    	time += delta;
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
        
        
        // Raises the alpha by 0.1 per 0.05 of time, from 0 up to 1 at time 0.5. For example, time
        // 0.33 gives 0.6. Exact boundary values match no band and keep the previous colour.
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
        
        // Only sets the colour; it persists on batcher2 for the drawing pass that follows.
        batcher2.end();
        
        
		
        
        batcher2.enableBlending();
        batcher2.begin();
        
        batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730, 452, 66);      
        batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);
        
        //Title
        
        batcher2.draw(AssetsEng.Eight, 70, 676, 22, 33);
        batcher2.draw(AssetsUniversal.BlackLine, 55, 665);
        batcher2.draw(AssetsEng.ReStringing, 100, 670);
        batcher2.draw(AssetsEng.FromTime, 210, 480);
        batcher2.draw(AssetsEng.FindWhat, 160, 180);
        batcher2.draw(AssetsUniversal.GuitarHead,5,300);
        //draw a white line to represent the new guitar strings
        
        if (Settings.AcousticOn){batcher2.draw (AssetsUniversal.AcousticLeft, 10, 174);}
    	else {batcher2.draw (AssetsUniversal.ElectricLeft, 10, 174);}
        
        batcher2.draw(AssetsUniversal.WhiteLineDiag, 100, 212);
        batcher2.draw(AssetsUniversal.WhiteLineZigZag, 124, 432);
        batcher2.draw(AssetsUniversal.WhiteLinesLower, -5, 365);
        batcher2.draw(AssetsUniversal.WhiteLinesUpper, -5, 365);
         
         
        
        batcher2.draw(AssetsUniversal.BigButton, 48, 90);
        batcher2.draw(AssetsEng.LessonCompleted, 135, 127);
        //tick or cross
        batcher2.draw (AssetsUniversal.BigTickBox, 65, 107);
        // The tick or cross is drawn over the box at the same position.
        if (Settings.Beginner8) {batcher2.draw(AssetsUniversal.Tick, 65, 107);}
        else {batcher2.draw(AssetsUniversal.Cross, 65, 107);}
       
        
        batcher2.end(); 
      
  }
		
	
	
	@Override
	public void render (float delta) {
		// Updates before drawing, so a screen change from a touch still shows this screen for one
		// more frame.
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

	@Override
	public void dispose () {
		// Frees the two SpriteBatch objects created in the constructor.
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
