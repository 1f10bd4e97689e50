/*
 * Shows the advanced strumming lesson on a 480 by 800 virtual screen and reacts to taps on it.
 * Each frame, render(float) calls update and then draw. update reads the back key and any new
 * touch, and draw paints the page. Touches are unprojected through guiCam and tested against fixed
 * rectangles: the top bar navigates, shares or exits, three example buttons play a guitar sound
 * chosen by Settings, and the lesson strip toggles Settings.Advanced1. The time field is shared by
 * handleInput and draw, and it gates both the back key and the fade-in tint.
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

public class AdvancedStrummingScreen implements Screen, ApplicationListener {
	
	/**
	 * Starts at zero when the screen is built, and both handleInput and draw add the frame delta
	 * to it.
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
	
	Rectangle ExampleBounds;
	Rectangle Example1Bounds;
	Rectangle Example2Bounds;
	
	public AdvancedStrummingScreen(Game game, LearnGuitar.DialogListener callback) {
	this.game = game;

	// Centring a 480 by 800 camera at (240, 400) gives world coordinates from 0 to 480 across and
	// 0 to 800 up, with the origin at the bottom left. Every Rectangle and draw call below uses
	// this space, whatever the device's pixel size.
	guiCam = new OrthographicCamera(480, 800);
	guiCam.position.set(480 / 2, 800 / 2, 0);
	batcher = new SpriteBatch();
	batcher2 = new SpriteBatch();
	touchPoint = new Vector3();

	this.callback = callback;

	// catch back key for this screen.
	Gdx.input.setCatchBackKey(true);

	// The five top-bar buttons sit side by side between y 720 and 800 without overlapping, for
	// example x 0–99 for home and 100–199 for previous, so a tap hits at most one of them.
	HomeBounds = new Rectangle(0, 720, 99, 80);
	PreviousBounds = new Rectangle(100, 720, 99, 80);
	NextBounds = new Rectangle(200, 720, 99, 80);
	ShareBounds = new Rectangle(300, 720, 94, 80);
	ExitBounds = new Rectangle(395, 720, 85, 80);
	
	LessonCompletedBounds = new Rectangle(0, 100, 480, 80);
	
	// These hit areas are kept apart from the button positions used in draw, so moving a button
	// image means moving its rectangle here by hand.
	ExampleBounds = new Rectangle(250, 410, 150, 70);
	Example1Bounds = new Rectangle(170, 190, 150, 70);
	Example2Bounds = new Rectangle(330, 190, 150, 70);
	
	}

	public void update(float deltaTime) {
	handleInput(deltaTime);

	if (Gdx.input.justTouched()) {
	// unproject turns the screen pixel, whose y grows downward, into camera coordinates whose y
	// grows upward. For example, a tap on the top row of pixels lands near y 800, inside the
	// top-bar rectangles.
	guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

	// The checks are independent ifs rather than else-ifs. Because no rectangles overlap, one tap
	// still triggers one action, and after a setScreen the remaining checks simply miss.
	if (OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y)) {
	   if (Settings.MenuSounds)
	      AssetsAudio.playSound(AssetsAudio.select);

	   // back to the main menu
	   game.setScreen(new MainMenuScreen(game, callback));

	}

	if (OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y)) {
	   if (Settings.MenuSounds)
	      AssetsAudio.playSound(AssetsAudio.select);

	   game.setScreen(new AdvancedScreen(game, callback));
	}

	if (OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) {
	   if (Settings.MenuSounds)
	      AssetsAudio.playSound(AssetsAudio.select);

	   game.setScreen(new AlternatePickingScreen(game, callback));
	}
	
	if (OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) {
	   if (Settings.MenuSounds)
	      AssetsAudio.playSound(AssetsAudio.select);
	   
	   // share is called only when a listener was supplied, so a null callback just makes this
	   // button play its click.
	   if (callback != null) {
	   callback.share();
	   }
	}
	
	if (OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y)) {
	   if (Settings.MenuSounds)
	      AssetsAudio.playSound(AssetsAudio.select);
	   
	   Gdx.app.exit();
	}
	
	// Nothing plays when GuitarSounds is off; otherwise AcousticOn picks between the acoustic and
	// electric recording of the same example.
	if (OverlapTester.pointInRectangle(ExampleBounds, touchPoint.x, touchPoint.y)) {
        if (Settings.GuitarSounds) {
        
        	if (Settings.AcousticOn) 
        		AssetsAcoustic.playSound(AssetsAcoustic.triplet_ac); 
        	else
        		AssetsElectric.playSound(AssetsElectric.triplet); 
        
        	}
    }
	
	if (OverlapTester.pointInRectangle(Example1Bounds, touchPoint.x, touchPoint.y)) {
        if (Settings.GuitarSounds) {
        	if (Settings.AcousticOn) 
        		AssetsAcoustic.playSound(AssetsAcoustic.strum_1_ac); 
        	else
        		AssetsElectric.playSound(AssetsElectric.strum_1); 
    	}
	}
	
	if (OverlapTester.pointInRectangle(Example2Bounds, touchPoint.x, touchPoint.y)) {
        if (Settings.GuitarSounds) {
        	if (Settings.AcousticOn) 
        		AssetsAcoustic.playSound(AssetsAcoustic.strum_2_ac); 
        	else
        		AssetsElectric.playSound(AssetsElectric.strum_2); 
    	}
	}
	
	if (OverlapTester.pointInRectangle(LessonCompletedBounds, touchPoint.x, touchPoint.y)) {
        if (Settings.MenuSounds)
            AssetsAudio.playSound(AssetsAudio.select);
        
        // Each tap flips the flag, so the strip ticks and unticks the lesson rather than only
        // marking it done.
        Settings.setAdvanced1(!Settings.Advanced1); 
        
        // all advanced lessons ticked and the section flagged complete: show the completed screen
        if (Settings.Advanced1 && Settings.Advanced2 && Settings.Advanced3 && Settings.Advanced4 && Settings.Advanced5 && Settings.Advanced6 && Settings.AdvancedComplete)
       	{
           	// This branch is reached only when all six advanced flags and AdvancedComplete are
           	// true after the toggle above, so unticking Advanced1 never gets here.
           	// AdvancedComplete is then flipped to false before the completed screen opens.
           	Settings.setAdvancedComplete(!Settings.AdvancedComplete);
           	game.setScreen(new AdvancedCompleteScreen(game, callback));            	 
        }
        
    }
	
	}

	

	}

	private void handleInput(float deltaTime) {
	   
	time += deltaTime;
	   
	// Back is ignored until time passes 0.5. After that it opens AdvancedScreen, the same target
	// as the previous button.
	if (time > 0.5 && Gdx.input.isKeyPressed(Keys.BACK)) {
	   game.setScreen(new AdvancedScreen(game, callback));
	}

	}

	public void draw(float deltaTime) {
	GLCommon gl = Gdx.gl;

	time += deltaTime;

	// Clears the screen to opaque red before the full-size background is drawn over every pixel.
	gl.glClearColor(1, 0, 0, 1);
	gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
	guiCam.update();

	batcher.setProjectionMatrix(guiCam.combined);
	batcher2.setProjectionMatrix(guiCam.combined);

	batcher.disableBlending(); // background drawn without blending
	batcher.begin();
	batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
	batcher.end();

	batcher.enableBlending(); // action bar drawn with blending
	batcher.begin();
	batcher.draw(AssetsUniversal.ActionBarBase, -14, 708, 512, 96);
	batcher.end();

	batcher2.begin();
	// batcher2 keeps its colour after end(), so this begin/end pass draws nothing and only sets
	// the tint for every draw in the next pass. Alpha rises by 0.1 for each 0.05 of time; for
	// example, time 0.27 falls in 0.25–0.3 and gives 0.5. A time exactly on a boundary, such as
	// 0.05, matches no branch and keeps the previous tint.
	if (Settings.Animations) {
	// fade in over the first half second
	if (time > 0 && time < 0.05) batcher2.setColor(1, 1, 1, 0);
	if (time > 0.05 && time < 0.1) batcher2.setColor(1, 1, 1, 0.1f);
	if (time > 0.1 && time < 0.15) batcher2.setColor(1, 1, 1, 0.2f);
	if (time > 0.15 && time < 0.2) batcher2.setColor(1, 1, 1, 0.3f);
	if (time > 0.2 && time < 0.25) batcher2.setColor(1, 1, 1, 0.4f);
	if (time > 0.25 && time < 0.3) batcher2.setColor(1, 1, 1, 0.5f);
	if (time > 0.3 && time < 0.35) batcher2.setColor(1, 1, 1, 0.6f);
	if (time > 0.35 && time < 0.4) batcher2.setColor(1, 1, 1, 0.7f);
	if (time > 0.4 && time < 0.45) batcher2.setColor(1, 1, 1, 0.8f);
	if (time > 0.45 && time < 0.5) batcher2.setColor(1, 1, 1, 0.9f);
	if (time > 0.5) batcher2.setColor(1, 1, 1, 1);
	}
	batcher2.end();

	batcher2.enableBlending();
	batcher2.begin();
	
	// action bar elements
	batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730, 452, 66);
	
	// logo
	batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);
	
	// "1"
	batcher2.draw(AssetsEng.One, 75, 683, 22, 33);
	
	// "Strumming"
	batcher2.draw(AssetsUniversal.BlackLine, 64, 673, 380, 16);
	batcher2.draw(AssetsEng.AdvancedStrummingDash, 95, 696);
	batcher2.draw(AssetsEng.Advanced1Strumming, 90, 680);
	
	// "2 - Strumming"
	batcher2.draw(AssetsEng.Advanced2Strumming, 250, 683);
	
	// "There are many different strums..."
	batcher2.draw(AssetsEng.ThereAreMany, 5, 600);
	
	// "Triplets"
	batcher2.draw(AssetsEng.Triplets, 5, 460);
	
	// Play Example audio
	batcher2.draw(AssetsUniversal.SmallButton, 250, 410, 142, 73);
	batcher2.draw(AssetsUniversal.Play, 243, 422, 50, 50);
	batcher2.draw(AssetsEng.Example, 293, 436, 88, 22);
	        
	// "You can just strum the guitar..."
	batcher2.draw(AssetsEng.YouCanJust, 5, 235);
	
	// Play Example Audio 1
	batcher2.draw(AssetsUniversal.SmallButton, 180, 190, 142, 73);
	batcher2.draw(AssetsUniversal.Play, 173, 202, 50, 50);
	batcher2.draw(AssetsEng.Example, 218, 216, 88, 22);
	batcher2.draw(AssetsEng.One, 307, 217, 13, 22);
	        
	// Play Example Audio 2
	batcher2.draw(AssetsUniversal.SmallButton, 330, 190, 142, 73);
	batcher2.draw(AssetsUniversal.Play, 323, 202, 50, 50);
	batcher2.draw(AssetsEng.Example, 367, 216, 88, 22);
	batcher2.draw(AssetsEng.Two, 456, 217, 13, 22);
	        
	// lesson completed toggle
	batcher2.draw(AssetsUniversal.BigButton, 48, 90);
	batcher2.draw(AssetsEng.LessonCompleted, 135, 127);
	batcher2.draw(AssetsUniversal.BigTickBox, 65, 107);
	// Tick or Cross is drawn over BigTickBox at the same spot, following the Advanced1 value left
	// by update this frame.
	batcher2.draw(Settings.Advanced1 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 65, 107);
		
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
	// Releases both batches; neither may draw after this.
	batcher.dispose();
	batcher2.dispose();
	}

	@Override
	public void render(float deltaTime) {
	// update runs first, so a toggle made by this frame's touch already shows in the tick that
	// draw paints.
	update(deltaTime);
	draw(deltaTime);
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

	/**
	 * Left empty, because this screen's frames arrive through render(float).
	 */
	@Override
	public void render() {

	}

}
