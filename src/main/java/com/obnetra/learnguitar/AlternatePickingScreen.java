/*
 * Shows the alternate-picking lesson and reacts to taps, following the same per-frame flow as
 * AdvancedStrummingScreen: render(float) calls update for the back key and touches, then draw.
 * Touches are unprojected through guiCam into 480 by 800 coordinates and checked against fixed
 * rectangles. The top bar goes back to the strumming lesson or forward to best practices,
 * sometimes asking the callback for an ad first. The example button plays an acoustic or electric
 * recording, and the lesson strip toggles Settings.Advanced2. The shared time field drives both
 * the back-key delay and the fade-in tint.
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

public class AlternatePickingScreen implements Screen, ApplicationListener {
	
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
	
	/**
	 * Used only to decide whether the next button requests an ad; it is built unseeded, once per
	 * screen instance.
	 */
	public final Random rand;
	
	public AlternatePickingScreen(Game game, LearnGuitar.DialogListener callback) {
	this.game = game;

	guiCam = new OrthographicCamera(480, 800);
	guiCam.position.set(480 / 2, 800 / 2, 0);
	batcher = new SpriteBatch();
	batcher2 = new SpriteBatch();
	touchPoint = new Vector3();

	this.callback = callback;

	// catch back key for this screen.
	Gdx.input.setCatchBackKey(true);

	HomeBounds = new Rectangle(0, 720, 99, 80);
	PreviousBounds = new Rectangle(100, 720, 99, 80);
	NextBounds = new Rectangle(200, 720, 99, 80);
	ShareBounds = new Rectangle(300, 720, 94, 80);
	ExitBounds = new Rectangle(395, 720, 85, 80);
	
	LessonCompletedBounds = new Rectangle(0, 100, 480, 80);
	
	// A single 200 by 100 hit area for the one example, anchored at the same (150, 210) where draw
	// places the example button.
	ExampleBounds = new Rectangle(150, 210, 200, 100);
	
	rand = new Random();
	
	}

	public void update(float deltaTime) {
	handleInput(deltaTime);

	if (Gdx.input.justTouched()) {
	// Converts the pixel position, whose y grows downward, into the camera's 480 by 800 space with
	// y upward before any rectangle test.
	guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

	if (OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y)) {
	   if (Settings.MenuSounds)
	      AssetsAudio.playSound(AssetsAudio.select);

	   // back to the main menu
	   game.setScreen(new MainMenuScreen(game, callback));

	}

	if (OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y)) {
	   if (Settings.MenuSounds)
	      AssetsAudio.playSound(AssetsAudio.select);

	   game.setScreen(new AdvancedStrummingScreen(game, callback));
	}

	if (OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) {
	   if (Settings.MenuSounds)
	      AssetsAudio.playSound(AssetsAudio.select);

	   // occasionally show an ad before moving on
	   if (rand.nextFloat() > 0.6 && callback!=null) 
	   {
		   // nextFloat is uniform in [0, 1), so roughly 40% of next taps (values above 0.6)
		   // request an ad, and only when a callback exists. The screen change below happens
		   // either way.
		   callback.showInAppAd();
	   }

	   game.setScreen(new BestPracticesScreen(game, callback));
	}
	
	if (OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) {
	   if (Settings.MenuSounds)
	      AssetsAudio.playSound(AssetsAudio.select);
	   
	   if (callback != null) {
	   callback.share();
	   }
	}
	
	if (OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y)) {
	   if (Settings.MenuSounds)
	      AssetsAudio.playSound(AssetsAudio.select);
	   
	   Gdx.app.exit();
	}
	
	// Plays only with GuitarSounds on; AcousticOn chooses alt_pick_ac, otherwise the electric
	// alt_pick is used.
	if (OverlapTester.pointInRectangle(ExampleBounds, touchPoint.x, touchPoint.y)) {
        if (Settings.GuitarSounds) {
        
        	if (Settings.AcousticOn) 
        		AssetsAcoustic.playSound(AssetsAcoustic.alt_pick_ac); 
        	else
        		AssetsElectric.playSound(AssetsElectric.alt_pick); 
        
        	}
    }
	
	if (OverlapTester.pointInRectangle(LessonCompletedBounds, touchPoint.x, touchPoint.y)) {
        if (Settings.MenuSounds)
            AssetsAudio.playSound(AssetsAudio.select);
        
        // Flips this lesson's flag. If all six advanced flags and AdvancedComplete are then true,
        // AdvancedComplete is flipped to false and the completed screen opens, so an untick never
        // gets there.
        Settings.setAdvanced2(!Settings.Advanced2); 
        
        // all advanced lessons ticked and the section flagged complete: show the completed screen
        if (Settings.Advanced1 && Settings.Advanced2 && Settings.Advanced3 && Settings.Advanced4 && Settings.Advanced5 && Settings.Advanced6 && Settings.AdvancedComplete)
       	{
           	Settings.setAdvancedComplete(!Settings.AdvancedComplete);
           	game.setScreen(new AdvancedCompleteScreen(game, callback));            	 
        }
        
    }
	
	}

	

	}

	private void handleInput(float deltaTime) {
	   
	time += deltaTime;
	   
	// Once time exceeds 0.5, back goes to AdvancedScreen, not to the strumming lesson that the
	// previous button opens.
	if (time > 0.5 && Gdx.input.isKeyPressed(Keys.BACK)) {
	   game.setScreen(new AdvancedScreen(game, callback));
	}

	}

	public void draw(float deltaTime) {
	GLCommon gl = Gdx.gl;

	time += deltaTime;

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
	// The tint set here outlives end() and applies to the next pass. It moves from alpha 0 to 1 in
	// steps of 0.1 per 0.05 of time, and a time landing exactly on a step boundary keeps the
	// previous value.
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
	
	// alternate picking title
	batcher2.draw(AssetsEng.Two, 90, 683, 22, 33);
	batcher2.draw(AssetsUniversal.BlackLine, 70, 673, 350, 16);
	batcher2.draw(AssetsEng.AlternatePicking, 115, 680);
	
	// alternate picking example explanation
	batcher2.draw(AssetsEng.PickingStrings, 5, 340);
	
	// These images are drawn at their natural texture sizes, so ExampleBounds has to be matched to
	// this position by hand.
	batcher2.draw(AssetsUniversal.SmallButton, 150, 210);
	batcher2.draw(AssetsUniversal.Play, 147, 227);
	batcher2.draw(AssetsEng.Example, 207, 244);
	
	batcher2.draw(AssetsUniversal.BigButton, 48, 90);
	batcher2.draw(AssetsEng.LessonCompleted, 135, 127);
	batcher2.draw(AssetsUniversal.BigTickBox, 65, 107);
	// Shows Tick or Cross over the box at the same position, according to the Advanced2 value that
	// update may have just toggled.
	batcher2.draw(Settings.Advanced2 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 65, 107);
	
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
	// Releases both batches; neither may draw afterwards.
	batcher.dispose();
	batcher2.dispose();
	}

	@Override
	public void render(float deltaTime) {
	// update runs before draw, so the tick drawn this frame already reflects a toggle from this
	// frame's touch.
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
