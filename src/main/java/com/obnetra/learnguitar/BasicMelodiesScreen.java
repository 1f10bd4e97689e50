/*
 * Runs the fifth beginner lesson screen, where the learner taps G, C, Em and D buttons to start or
 * stop a chord sound, plays an example clip, marks the lesson completed, or leaves through an
 * action bar. Each frame render calls update, which polls the back key and the current tap, then
 * draw, which paints the layout and fades in the content using the shared time counter. Chord
 * state lives in the static Settings flags and selects which sound is heard and which buttons are
 * highlighted. Every way out of the screen first clears those flags and stops the four chord
 * sounds for the current instrument so nothing keeps playing on the next screen.
 */
package com.obnetra.learnguitar;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class BasicMelodiesScreen implements Screen, ApplicationListener {

	//Fields
	Game game;
	/**
	 * Fixed 480x800 portrait camera; taps and drawing both use its coordinates, so every rectangle
	 * and draw call below is in these units.
	 */
	OrthographicCamera guiCam;
	/**
	 * batcher draws the opaque background and the action bar base; batcher2 draws everything that
	 * takes the fade-in tint.
	 */
	SpriteBatch batcher, batcher2;
	Vector3 touchPoint;
	LearnGuitar.DialogListener callback;
	/**
	 * Hit areas in world units with the origin at the bottom left, so y 720 to 800 is the action
	 * bar along the top edge.
	 */
	Rectangle HomeBounds, PreviousBounds, NextBounds, ShareBounds, ExitBounds, LessonCompletedBounds;
	Rectangle ExampleBounds, GBounds, CBounds, EmBounds, DBounds;
	Boolean playC, playG, playD, playEm;
	/**
	 * Seconds accumulated since the screen was created; gates the back key and drives the fade-in
	 * alpha.
	 */
	float time = 0;

	//Constructor
	public BasicMelodiesScreen(Game game, LearnGuitar.DialogListener callback) {
		this.game = game;
		guiCam = new OrthographicCamera(480, 800);
		// Centering the camera at half its size makes the visible world run from 0 to 480 in x and
		// 0 to 800 in y.
		guiCam.position.set(480/2, 800/2, 0);
		batcher = new SpriteBatch();
		batcher2 = new SpriteBatch();
		touchPoint = new Vector3();
		this.callback = callback;

		// Delivers the Android back key to handleInput instead of letting the system close the
		// app.
		Gdx.input.setCatchBackKey(true);

		// The five action bar buttons sit side by side; for example Home covers x 0 to 99 and
		// Previous starts at 100, so no two action areas overlap.
		HomeBounds = new Rectangle(0, 720, 99, 80);
		PreviousBounds = new Rectangle(100, 720, 99, 80);
		NextBounds = new Rectangle(200, 720, 99, 80);
		ShareBounds = new Rectangle(300, 720, 94, 80);
		ExitBounds = new Rectangle(395, 720, 85, 80);

		LessonCompletedBounds = new Rectangle(0, 100, 480, 80);

		// Example sits above a two-by-two grid: G and C on the row at y 310, Em and D on the row
		// at y 210.
		ExampleBounds = new Rectangle(150, 404, 190, 80);
		GBounds = new Rectangle(50, 310, 190, 80);
		CBounds = new Rectangle(250, 310, 190, 80);
		EmBounds = new Rectangle(50, 210, 190, 80);
		DBounds = new Rectangle(250, 210, 190, 80);

		playC = false;
		playG = true;
		playD = true;
		playEm = true;

	}

	/**
	 * Handles one frame of input; because none of the hit areas overlap, at most one branch below
	 * runs for a given tap.
	 */
	public void update(float deltaTime)
	{

		handleInput(deltaTime);

		if (Gdx.input.justTouched())
		{
			// Converts the touch from screen pixels with y down into the camera's 480x800 world
			// with y up, so it can be tested against the bounds.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

			if(OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y))
			{
				if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
				// Each flag is cleared through its setter only when it is set, so all four end up
				// false whatever their starting state.
				if (Settings.playG) 	Settings.setplayG(!Settings.playG);   
				if (Settings.playC) 	Settings.setplayC(!Settings.playC);
				if (Settings.playD) 	Settings.setplayD(!Settings.playD);
				if (Settings.playEm) 	Settings.setplayEm(!Settings.playEm);
				//Stop notes
				if (Settings.AcousticOn){
					// Stops every chord sound for the instrument that is currently selected, since
					// any one of them may be playing.
					AssetsAcoustic.em_chord_3_ac.stop();
					AssetsAcoustic.d_chord_3_ac.stop();
					AssetsAcoustic.c_chord_3_ac.stop();
					AssetsAcoustic.g_chord_3_ac.stop();						
				}
				else{
					AssetsElectric.em_chord_3.stop();
					AssetsElectric.d_chord_3.stop();
					AssetsElectric.c_chord_3.stop();
					AssetsElectric.g_chord_3.stop();					
			 	}
				game.setScreen(new MainMenuScreen(game, callback));
			}

			if(OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y))
			{
				if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
				if (Settings.playG) 	Settings.setplayG(!Settings.playG);   
				if (Settings.playC) 	Settings.setplayC(!Settings.playC);
				if (Settings.playD) 	Settings.setplayD(!Settings.playD);
				if (Settings.playEm) 	Settings.setplayEm(!Settings.playEm);
				//Stop notes
				if (Settings.AcousticOn){
					AssetsAcoustic.em_chord_3_ac.stop();
					AssetsAcoustic.d_chord_3_ac.stop();
					AssetsAcoustic.c_chord_3_ac.stop();
					AssetsAcoustic.g_chord_3_ac.stop();						
				}
				else{
					AssetsElectric.em_chord_3.stop();
					AssetsElectric.d_chord_3.stop();
					AssetsElectric.c_chord_3.stop();
					AssetsElectric.g_chord_3.stop();					
			 	}				
				// Previous goes to the chord lesson; the same stop sequence runs first so no chord
				// carries over.
				game.setScreen(new BasicChordsScreen(game, callback));
			}

			if(OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y))
			{
				if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
				if (Settings.playG) 	Settings.setplayG(!Settings.playG);   
				if (Settings.playC) 	Settings.setplayC(!Settings.playC);
				if (Settings.playD) 	Settings.setplayD(!Settings.playD);
				if (Settings.playEm) 	Settings.setplayEm(!Settings.playEm);
				//Stop notes
				if (Settings.AcousticOn){
					AssetsAcoustic.em_chord_3_ac.stop();
					AssetsAcoustic.d_chord_3_ac.stop();
					AssetsAcoustic.c_chord_3_ac.stop();
					AssetsAcoustic.g_chord_3_ac.stop();						
				}
				else{
					AssetsElectric.em_chord_3.stop();
					AssetsElectric.d_chord_3.stop();
					AssetsElectric.c_chord_3.stop();
					AssetsElectric.g_chord_3.stop();					
			 	}				
				game.setScreen(new AmplificationScreen(game, callback));
			}

			if(OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y))
			{
				if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
				if (Settings.playG) 	Settings.setplayG(!Settings.playG);   
				if (Settings.playC) 	Settings.setplayC(!Settings.playC);
				if (Settings.playD) 	Settings.setplayD(!Settings.playD);
				if (Settings.playEm) 	Settings.setplayEm(!Settings.playEm);
				//Stop notes
				if (Settings.AcousticOn){
					AssetsAcoustic.em_chord_3_ac.stop();
					AssetsAcoustic.d_chord_3_ac.stop();
					AssetsAcoustic.c_chord_3_ac.stop();
					AssetsAcoustic.g_chord_3_ac.stop();						
				}
				else{
					AssetsElectric.em_chord_3.stop();
					AssetsElectric.d_chord_3.stop();
					AssetsElectric.c_chord_3.stop();
					AssetsElectric.g_chord_3.stop();					
			 	}				
				// Sharing leaves the chord flags cleared and stays on this screen; the callback is
				// skipped when none was supplied.
				if (callback != null){
					callback.share();
				}
			}

			if(OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y))
			{
				if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
				if (Settings.playG) 	Settings.setplayG(!Settings.playG);   
				if (Settings.playC) 	Settings.setplayC(!Settings.playC);
				if (Settings.playD) 	Settings.setplayD(!Settings.playD);
				if (Settings.playEm) 	Settings.setplayEm(!Settings.playEm);
				//Stop notes
				if (Settings.AcousticOn){
					AssetsAcoustic.em_chord_3_ac.stop();
					AssetsAcoustic.d_chord_3_ac.stop();
					AssetsAcoustic.c_chord_3_ac.stop();
					AssetsAcoustic.g_chord_3_ac.stop();						
				}
				else{
					AssetsElectric.em_chord_3.stop();
					AssetsElectric.d_chord_3.stop();
					AssetsElectric.c_chord_3.stop();
					AssetsElectric.g_chord_3.stop();					
			 	}				
				// Sounds are stopped before the application is asked to exit.
				Gdx.app.exit();
			}
			
			if(OverlapTester.pointInRectangle(LessonCompletedBounds, touchPoint.x, touchPoint.y))
			{
				
				if (Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
				
				// Tapping the completed bar flips this lesson's completion flag, so a second tap
				// unmarks it.
				Settings.setBeginner5(!Settings.Beginner5);
				
				// Example: if all eight lesson flags are true after the flip above and
				// BeginnerComplete is also true, BeginnerComplete is flipped to false, sounds stop
				// and the beginner-complete screen opens; a later tap that leaves the eight flags
				// true no longer enters this branch.
				if ((Settings.Beginner1 &&
					 Settings.Beginner2 &&
					 Settings.Beginner3 &&
					 Settings.Beginner4 &&
					 Settings.Beginner5 &&
					 Settings.Beginner6 &&
					 Settings.Beginner7 &&
					 Settings.Beginner8) && 
					 Settings.BeginnerComplete) 
					{
						Settings.setBeginnerComplete(!Settings.BeginnerComplete);

						if (Settings.playG) 	Settings.setplayG(!Settings.playG);   
						if (Settings.playC) 	Settings.setplayC(!Settings.playC);
						if (Settings.playD) 	Settings.setplayD(!Settings.playD);
						if (Settings.playEm) 	Settings.setplayEm(!Settings.playEm);
						//Stop notes
						if (Settings.AcousticOn){
							AssetsAcoustic.em_chord_3_ac.stop();
							AssetsAcoustic.d_chord_3_ac.stop();
							AssetsAcoustic.c_chord_3_ac.stop();
							AssetsAcoustic.g_chord_3_ac.stop();						
						}
						else{
							AssetsElectric.em_chord_3.stop();
							AssetsElectric.d_chord_3.stop();
							AssetsElectric.c_chord_3.stop();
							AssetsElectric.g_chord_3.stop();					
					 	}				
						game.setScreen(new BeginnerCompleteScreen(game, callback));
					}
			}
			
			

			if(OverlapTester.pointInRectangle(ExampleBounds, touchPoint.x, touchPoint.y))
			{
				// The example clip is heard only when guitar sounds are enabled, and its version
				// follows the chosen instrument.
				if (Settings.GuitarSounds) {
					if (Settings.AcousticOn){AssetsAcoustic.playSound(AssetsAcoustic.chord_example_ac);}
					else {AssetsElectric.playSound(AssetsElectric.chord_example);}
				}
			}

			if(OverlapTester.pointInRectangle(GBounds, touchPoint.x, touchPoint.y))
			{
				// Only the tapped chord's flag is toggled; the other three are forced off, so
				// after any chord tap at most one chord is active.
				Settings.setplayG(!Settings.playG);
				// These flags are written directly rather than through their setters.
				Settings.playC = false;
				Settings.playD = false;
				Settings.playEm = false;
				//Stop off notes
				if (Settings.AcousticOn){
					// Stopping the other three sounds keeps only one chord audible when switching
					// from one chord to another.
					AssetsAcoustic.em_chord_3_ac.stop();
					AssetsAcoustic.d_chord_3_ac.stop();
					AssetsAcoustic.c_chord_3_ac.stop();						
				}
				else{
					AssetsElectric.em_chord_3.stop();
					AssetsElectric.d_chord_3.stop();
					AssetsElectric.c_chord_3.stop();					
			 	}			
				// The new flag value chooses the action, so a first tap on G plays it and a second
				// tap stops it.
				if (Settings.AcousticOn) {if (Settings.playG){AssetsAcoustic.g_chord_3_ac.play();} else {AssetsAcoustic.g_chord_3_ac.stop();}}
				if (!Settings.AcousticOn) {if (Settings.playG){AssetsElectric.g_chord_3.play();} else {AssetsElectric.g_chord_3.stop();}}
			}
			
			if(OverlapTester.pointInRectangle(CBounds, touchPoint.x, touchPoint.y))
			{
				Settings.setplayC(!Settings.playC);
				Settings.playG = false;
				Settings.playD = false;
				Settings.playEm = false;
				//Stop off notes
				if (Settings.AcousticOn){
					AssetsAcoustic.em_chord_3_ac.stop();
					AssetsAcoustic.d_chord_3_ac.stop();
					AssetsAcoustic.g_chord_3_ac.stop();						
				}
				else{
					AssetsElectric.em_chord_3.stop();
					AssetsElectric.d_chord_3.stop();
					AssetsElectric.g_chord_3.stop();					
			 	}			
				if (Settings.AcousticOn) {if (Settings.playC){AssetsAcoustic.c_chord_3_ac.play();} else {AssetsAcoustic.c_chord_3_ac.stop();}}
				if (!Settings.AcousticOn) {if (Settings.playC){AssetsElectric.c_chord_3.play();} else {AssetsElectric.c_chord_3.stop();}}
			}
			
			if(OverlapTester.pointInRectangle(DBounds, touchPoint.x, touchPoint.y))
			{
				// D follows the same pattern as G and C: toggle its own flag, clear the other
				// three, stop their sounds, then play or stop D.
				Settings.setplayD(!Settings.playD);
				Settings.playC = false;
				Settings.playG = false;
				Settings.playEm = false;
				//Stop off notes
				if (Settings.AcousticOn){
					AssetsAcoustic.em_chord_3_ac.stop();
					AssetsAcoustic.g_chord_3_ac.stop();
					AssetsAcoustic.c_chord_3_ac.stop();						
				}
				else{
					AssetsElectric.em_chord_3.stop();
					AssetsElectric.g_chord_3.stop();
					AssetsElectric.c_chord_3.stop();					
			 	}			
				if (Settings.AcousticOn) {if (Settings.playD){AssetsAcoustic.d_chord_3_ac.play();} else {AssetsAcoustic.d_chord_3_ac.stop();}}
				if (!Settings.AcousticOn) {if (Settings.playD){AssetsElectric.d_chord_3.play();} else {AssetsElectric.d_chord_3.stop();}}
			}
			
			if(OverlapTester.pointInRectangle(EmBounds, touchPoint.x, touchPoint.y))
			{
				// Em is handled like the other chord buttons, with G, C and D switched off.
				Settings.setplayEm(!Settings.playEm);
				Settings.playC = false;
				Settings.playD = false;
				Settings.playG = false;
				
				//Stop off notes
				if (Settings.AcousticOn){
					AssetsAcoustic.g_chord_3_ac.stop();
					AssetsAcoustic.d_chord_3_ac.stop();
					AssetsAcoustic.c_chord_3_ac.stop();						
				}
				else{
					AssetsElectric.g_chord_3.stop();
					AssetsElectric.d_chord_3.stop();
					AssetsElectric.c_chord_3.stop();					
			 	}			
				if (Settings.AcousticOn) {if (Settings.playEm){AssetsAcoustic.em_chord_3_ac.play();} else {AssetsAcoustic.em_chord_3_ac.stop();}}
				if (!Settings.AcousticOn) {if (Settings.playEm){AssetsElectric.em_chord_3.play();} else {AssetsElectric.em_chord_3.stop();}}
			}

		}
	}

	/**
	 * Polls the back key rather than waiting for an event, so it is read on every frame while held
	 * once the delay has passed.
	 */
	private void handleInput(float delta) {

		time = time + delta;
		// The back key is ignored until more than half a second has built up, so a press still
		// held when this screen opens is not read at once.
		if (time > 0.5) {

			if (Gdx.input.isKeyPressed(Keys.BACK))
			{
				if (Settings.playG) 	Settings.setplayG(!Settings.playG);   
				if (Settings.playC) 	Settings.setplayC(!Settings.playC);
				if (Settings.playD) 	Settings.setplayD(!Settings.playD);
				if (Settings.playEm) 	Settings.setplayEm(!Settings.playEm);
				//Stop notes
				if (Settings.AcousticOn){
					AssetsAcoustic.em_chord_3_ac.stop();
					AssetsAcoustic.d_chord_3_ac.stop();
					AssetsAcoustic.c_chord_3_ac.stop();
					AssetsAcoustic.g_chord_3_ac.stop();						
				}
				else{
					AssetsElectric.em_chord_3.stop();
					AssetsElectric.d_chord_3.stop();
					AssetsElectric.c_chord_3.stop();
					AssetsElectric.g_chord_3.stop();					
			 	}
				// Back returns to the beginner lesson list after the same cleanup as the action
				// bar buttons.
				game.setScreen(new BeginnerScreen(game, callback));
			}
		}   	
	}

	public void draw(float deltaTime)
	{
		GLCommon gl = Gdx.gl;

		// Draw also adds the frame delta, so time advances by both handleInput's and draw's
		// additions each frame, and the fade and back delay run on that sum.
		time = time + deltaTime;

		gl.glClearColor(1f,0f,0f,1f);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher2.setProjectionMatrix(guiCam.combined);

		// The background fills the whole view, so it is drawn without blending.
		batcher.disableBlending();
		//BACKGROUND
		batcher.begin();
		batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
		batcher.end();


		batcher.enableBlending();
		//BASE "SHADOW" OF ACTIONBAR
		batcher.begin();
		batcher.draw(AssetsUniversal.ActionBarBase, -14, 708, 512, 96);
		batcher.end();

		//STUFF THAT TAKES ALPHA AND HAS TO BE DRAWN LAST
		batcher2.begin();
		// Fades the content in by raising alpha by 0.1 every 0.05 seconds; for example time 0.27
		// falls in the 0.25 to 0.3 step and gives alpha 0.5.
		if (Settings.Animations){
			if (time > 0.0f && time < 0.05){
				// The ranges exclude their end points, so at an exact boundary such as 0.05 no
				// branch matches and the previous tint stays in effect.
				batcher2.setColor(1, 1, 1, 0.00f);
			}
			if (time > 0.05 && time < 0.10){
				batcher2.setColor(1, 1, 1, 0.1f);
			}
			if (time > 0.1 && time < 0.15){
				batcher2.setColor(1, 1, 1, 0.2f);
			}
			if (time > 0.15 && time < 0.2){
				batcher2.setColor(1, 1, 1, 0.3f);
			}
			if (time > 0.2 && time < 0.25){
				batcher2.setColor(1, 1, 1, 0.4f);
			}
			if (time > 0.25 && time < 0.3){
				batcher2.setColor(1, 1, 1, 0.5f);
			}	    		
			if (time > 0.3 && time < 0.35){
				batcher2.setColor(1, 1, 1, 0.6f);
			}
			if (time > 0.35 && time < 0.4){
				batcher2.setColor(1, 1, 1, 0.7f);
			}
			if (time > 0.4 && time < 0.45){
				batcher2.setColor(1, 1, 1, 0.8f);
			}
			if (time > 0.45 && time < 0.5){
				batcher2.setColor(1, 1, 1, 0.9f);
			}		
			// From half a second on the tint is fully opaque; with animations off the tint is
			// never changed here.
			if (time > 0.5){
				batcher2.setColor(1,1,1,1);
			}
		}
		
		// Nothing is drawn in this begin and end pair; its purpose is the tint, which stays on
		// batcher2 for the draws that follow.
		batcher2.end();

		batcher2.enableBlending();
		//ACTIONBAR ELEMENTS
		batcher2.begin();
		batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730,
				452, 66);
		//DRAW THE LOGO
		batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);

		//LESSON NUMBER
		batcher2.draw(AssetsEng.Five, 100, 683 , 22, 33);

		//LESSON TITLE
		batcher2.draw(AssetsEng.BasicMelodies, 130, 675);

		//BLACK LINE
		batcher2.draw(AssetsUniversal.BlackLine, 80, 675);

		//BEGINNER INFORMATION
		batcher2.draw(AssetsEng.YouCanPluck, 7	, 490);

		//DRAW THE BUTTONS
		batcher2.draw(AssetsUniversal.SmallButton, 150, 400); //EXAMPLE
		batcher2.draw(AssetsUniversal.SmallButton, 50, 300); //G
		batcher2.draw(AssetsUniversal.SmallButton, 250, 300); //C
		batcher2.draw(AssetsUniversal.SmallButton, 50, 200); //Em
		batcher2.draw(AssetsUniversal.SmallButton, 250, 200); //D

		//DRAW THE HIGHLIGHT BUTTONS
		if (Settings.playG){
			// Highlights are drawn after the plain buttons and slightly larger, so the active
			// chord's button shows the red frame over its base.
			batcher2.draw(AssetsUniversal.PosButtonRed, 46, 301, 202, 96);
		}
		if (Settings.playC){
			batcher2.draw(AssetsUniversal.PosButtonRed, 246, 301, 202, 96);
		}
		if (Settings.playEm){
			batcher2.draw(AssetsUniversal.PosButtonRed, 46, 201, 202, 96);
		}
		if (Settings.playD){
			batcher2.draw(AssetsUniversal.PosButtonRed, 246, 201, 202, 96);
		}
		
		//PLAY BUTTONS FOR THE BUTTON
		batcher2.draw(AssetsUniversal.Play, 150, 415); //EXAMPLE
		// Play icons and labels are drawn after the highlights so they stay visible on top of the
		// red frame.
		batcher2.draw(AssetsUniversal.Play, 50, 315); //G
		batcher2.draw(AssetsUniversal.Play, 250, 315); //C
		batcher2.draw(AssetsUniversal.Play, 50, 215); //Em
		batcher2.draw(AssetsUniversal.Play, 250, 215); //D

		//DRAW THE TEXT FOR THE BUTTONS
		batcher2.draw(AssetsEng.Example, 209, 430);
		batcher2.draw(AssetsEng.LargeG, 100, 315);
		batcher2.draw(AssetsEng.LargeC, 300, 315);
		batcher2.draw(AssetsEng.LargeEm, 100, 215);
		batcher2.draw(AssetsEng.LargeD, 300, 215);

		//LESSON COMPLETED DRAWING
		batcher2.draw(AssetsUniversal.BigButton, 48, 90);
		batcher2.draw(AssetsEng.LessonCompleted, 135, 127);	
				//TICK BOX
		batcher2.draw(AssetsUniversal.BigTickBox, 65, 107);
		// The box shows a tick when this lesson's flag is set and a cross otherwise, matching the
		// toggle in update.
		if (Settings.Beginner5){
						//TICK
			batcher2.draw(AssetsUniversal.Tick, 65, 107);	
		}
		else{
						//CROSS
			batcher2.draw(AssetsUniversal.Cross, 65, 107);
		}
		batcher2.end();

	}

	@Override
	public void pause(){
	}

	@Override
	public void resume(){
	}

	/**
	 * Releases both sprite batches; nothing else owned by this screen is disposed here.
	 */
	@Override
	public void dispose(){
		batcher.dispose();
		batcher2.dispose();
	}

	@Override
	public void render(float deltaTime) {
		// Input runs before drawing, so a tap's flag change is shown in the same frame.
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

	/**
	 * The ApplicationListener methods are left empty; the screen is driven through render(float)
	 * from the Game.
	 */
	@Override
	public void create() {		
	}

	@Override
	public void render() {		
	}
}
