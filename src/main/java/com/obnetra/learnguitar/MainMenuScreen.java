/*
 * Shows the main menu on a 480x800 virtual screen and routes taps to other screens or platform
 * actions. Each render call runs update and then draw. Update checks the back key and hit-tests a
 * fresh tap against fixed rectangles. Draw paints the background, the action bar and the menu
 * buttons. The time counter is shared by both halves: it gates the back key and drives a fade-in
 * of everything batcher2 draws.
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

public class MainMenuScreen implements Screen, ApplicationListener {
	Game game;
    OrthographicCamera guiCam;
    SpriteBatch batcher;
    SpriteBatch batcher2;
    Vector3 touchPoint;
    /**
     * Both handleInput and draw add the frame delta, so this grows by two deltas per render call,
     * e.g. 2/60 of a second at 60 frames per second.
     */
    float time = 0;
    Rectangle HomeBounds;
    Rectangle PreviousBounds;
    Rectangle NextBounds;
    Rectangle ShareBounds;
    Rectangle ExitBounds;
    Rectangle BeginnerBounds;
    Rectangle IntermediateBounds;
    Rectangle AdvancedBounds;
    Rectangle SettingsBounds;
    Rectangle HelpBounds;
    Rectangle MoreAppsBounds;
    Rectangle CreditsBounds;
    /**
     * May be null; calls on it are guarded, and it is handed unchanged to every screen opened from
     * here.
     */
    LearnGuitar.DialogListener callback;
    Random rand;
	
	@Override
	public void resize(int width, int height) {
		
	}
	
	/**
	 * Only the two batches are released; the regions drawn here come from the shared asset
	 * classes.
	 */
	@Override
	public void dispose() {
		batcher.dispose();
		batcher2.dispose();
	}
	
	@Override
	public void create() {
		
	}
	
	public MainMenuScreen(Game game, LearnGuitar.DialogListener callback) {
        this.game = game;
        // The camera spans 480 by 800 world units centered at (240, 400), so world coordinates run
        // from (0, 0) bottom-left to (480, 800) whatever the device resolution.
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(480/2, 800/2, 0);
        batcher = new SpriteBatch();
        batcher2 = new SpriteBatch();
        touchPoint = new Vector3();
        this.callback = callback;
        // Catching the back key keeps the platform from acting on it, so handleInput decides what
        // it does.
        Gdx.input.setCatchBackKey(true);

        // Action bar hit areas are five boxes across the top 80 units (y 720 to 800), with
        // one-unit gaps such as x 99 to 100 that belong to no box.
        HomeBounds = new Rectangle(0, 720, 99, 80);
        PreviousBounds = new Rectangle(100, 720, 99, 80);
        NextBounds = new Rectangle(200, 720, 99, 80);
        ShareBounds = new Rectangle(300, 720, 94, 80);
        ExitBounds = new Rectangle(395, 720, 85, 80);
        
        // Menu rows are full width and stack downward in 80-unit steps from y 585; their ranges
        // are disjoint, so at most one row matches a tap.
        BeginnerBounds = new Rectangle(0, 585, 480, 80);
        IntermediateBounds = new Rectangle(0, 505, 480, 79);
        AdvancedBounds = new Rectangle(0, 425, 480, 79);
        SettingsBounds = new Rectangle(0, 345, 480, 79);
        HelpBounds = new Rectangle(0, 265, 480, 79);
        MoreAppsBounds = new Rectangle(0, 185, 480, 79);
        CreditsBounds = new Rectangle(0, 105, 480, 79);
        
        rand = new Random();
    }
	
	public void update(float deltaTime) {
        handleInput(deltaTime);
        if (Gdx.input.justTouched()) {
            // unproject turns the pixel position, whose y grows downward, into world coordinates
            // with y growing upward, matching the bounds above.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
           
            // Home, Previous and Next have no action on this menu and only play the error sound.
            if (OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds) {AssetsAudio.playSound(AssetsAudio.error);}            	
            	}
            
            if (OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds) {AssetsAudio.playSound(AssetsAudio.error);}            	
            	}            
            
            if (OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds) {AssetsAudio.playSound(AssetsAudio.error);}  
            	}
            
            if (OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds) {AssetsAudio.playSound(AssetsAudio.select);}
            	if (callback != null)
            		callback.share();
            	}
            
            if (OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds) {AssetsAudio.playSound(AssetsAudio.select);}
            	Gdx.app.exit();
            }
            
            if (OverlapTester.pointInRectangle(BeginnerBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds) {AssetsAudio.playSound(AssetsAudio.select);}
            	// nextFloat is uniform in [0, 1), so an ad is requested on about one in five level
            	// selections. The screen switch below runs either way, because the nested ifs
            	// cover only the ad call.
            	if (rand.nextFloat() > 0.8)
            		if (callback != null)
            			callback.showInAppAd();
            	game.setScreen(new BeginnerScreen(game, callback));
            }
            
            if (OverlapTester.pointInRectangle(IntermediateBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds) {AssetsAudio.playSound(AssetsAudio.select);}
            	if (rand.nextFloat() > 0.8)
            		if (callback != null)
            			callback.showInAppAd();
            	game.setScreen(new IntermediateScreen(game, callback));
            	}
            if (OverlapTester.pointInRectangle(AdvancedBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds) {AssetsAudio.playSound(AssetsAudio.select);}
            	if (rand.nextFloat() > 0.8)
            		if (callback != null)
            			callback.showInAppAd();
            	game.setScreen(new AdvancedScreen(game, callback));
            	}
            if (OverlapTester.pointInRectangle(HelpBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds) {AssetsAudio.playSound(AssetsAudio.select);}
            	game.setScreen(new HelpScreen(game, callback));
            	}
            if (OverlapTester.pointInRectangle(MoreAppsBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds) {AssetsAudio.playSound(AssetsAudio.select);}
            	game.setScreen(new MoreAppsScreen(game, callback));
            	}
            if (OverlapTester.pointInRectangle(CreditsBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds) {AssetsAudio.playSound(AssetsAudio.select);}
            	game.setScreen(new CreditsScreen(game, callback));
            	}
            if (OverlapTester.pointInRectangle(SettingsBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds) {AssetsAudio.playSound(AssetsAudio.select);}
            	game.setScreen(new SettingsScreen(game, callback));
            	}
        }
        
        }
	
	private void handleInput(float delta) {
		
		time += delta;
			
			// Ignore the back key for the first half second so the press that opened this screen doesn't exit
			if (time > 0.5) 
			{	
				// isKeyPressed reports a held key rather than a fresh press, so back still held
				// once the threshold passes exits on that frame.
				if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
					Gdx.app.exit();
			}		
        	}	
			
		}
	
	public void draw (float delta) {
		
        GLCommon gl = Gdx.gl;
        time += delta;
        // The red clear never shows, because the background is drawn over the whole view with
        // blending off, replacing every pixel.
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        guiCam.update();

        batcher.setProjectionMatrix(guiCam.combined);
        batcher2.setProjectionMatrix(guiCam.combined);
        
        // Blending is off only for the full-screen background, where nothing behind needs to show
        // through, and is switched back on before the action bar.
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
        batcher.end();
        
        batcher.enableBlending();
        
        batcher.begin();
        batcher.draw(AssetsUniversal.ActionBarBase, -14, 708, 512, 96);
        batcher.end();
        
        batcher2.begin();
        
        // Fade in over the first half second
        if (Settings.Animations) {
        // Each 0.05 step raises the alpha by 0.1, e.g. time 0.27 falls in 0.25 to 0.3 and gives
        // 0.5. A time exactly on a step such as 0.1 matches no branch and keeps the previous
        // frame's color. With Animations off, the color is never changed here.
        if (time > 0 && time < 0.05) 
		{	
        	batcher2.setColor(1, 1, 1, 0);
        	}
        if (time > 0.05 && time < 0.1) 
		{	
        	batcher2.setColor(1, 1, 1, 0.1f);
        	}
        if (time > 0.1 && time < 0.15) 
		{	
        	batcher2.setColor(1, 1, 1, 0.2f);
        	}
        if (time > 0.15 && time < 0.2) 
		{	
        	batcher2.setColor(1, 1, 1, 0.3f);
        	}
        if (time > 0.2 && time < 0.25) 
		{	
        	batcher2.setColor(1, 1, 1, 0.4f);
        	}
        if (time > 0.25 && time < 0.3) 
		{	
        	batcher2.setColor(1, 1, 1, 0.5f);
        	}
        if (time > 0.3 && time < 0.35) 
		{	
        	batcher2.setColor(1, 1, 1, 0.6f);
        	}
        if (time > 0.35 && time < 0.4) 
		{	
        	batcher2.setColor(1, 1, 1, 0.7f);
        	}
        if (time > 0.4 && time < 0.45) 
		{	
        	batcher2.setColor(1, 1, 1, 0.8f);
        	}
        if (time > 0.45 && time < 0.5)
		{	
        	batcher2.setColor(1, 1, 1, 0.9f);
        	}
        if (time > 0.5)
		{	
        	batcher2.setColor(1, 1, 1, 1);
        	}
        }
        
        // This begin and end pair draws nothing. The color set inside stays on batcher2 and tints
        // every region drawn in the next block.
        batcher2.end();
        
        batcher2.enableBlending();
        
        batcher2.begin();
        batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730, 452, 66);
        batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);
        // Buttons sit at x 50 every 80 units from y 95. Each lower edge is ten units below its
        // touch row's, e.g. 575 against BeginnerBounds at 585.
        batcher2.draw(AssetsUniversal.BigButton, 50, 95);
        batcher2.draw(AssetsUniversal.BigButton, 50, 175);
        batcher2.draw(AssetsUniversal.BigButton, 50, 255);
        batcher2.draw(AssetsUniversal.BigButton, 50, 335);
        batcher2.draw(AssetsUniversal.BigButton, 50, 415);
        batcher2.draw(AssetsUniversal.BigButton, 50, 495);
        batcher2.draw(AssetsUniversal.BigButton, 50, 575);
        batcher2.draw(AssetsEng.MainMenu, 78, 665);
        batcher2.draw(AssetsUniversal.SettingsSymbol, 70, 355);
        batcher2.draw(AssetsUniversal.HelpSymbol, 70, 275);
        batcher2.draw(AssetsEng.Credits, 110, 112);
        batcher2.draw(AssetsEng.MoreApps, 78, 200);
        batcher2.draw(AssetsEng.Help, 170, 280);
        batcher2.draw(AssetsEng.Settings, 123, 362);
        batcher2.draw(AssetsEng.Advanced, 87, 442);
        batcher2.draw(AssetsEng.Intermediate, 64, 516);
        batcher2.draw(AssetsEng.Beginner, 91, 597);
        batcher2.end();
	}

	
	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	/**
	 * update runs before draw, so a tap that switches screens still lets this frame's draw finish
	 * here.
	 */
	@Override
	public void render(float delta) {
		update(delta);
	    draw(delta);
		
	}

	/**
	 * The no-argument ApplicationListener render does nothing; frames arrive through
	 * render(float).
	 */
	@Override
	public void render() {
		
	}

	@Override
	public void show() {
		
	}

	@Override
	public void hide() {
		
	}
}
