/*
 * Shows a guitar lesson screen with a fretboard and five selectable pentatonic scale positions,
 * along with a top navigation bar and a lesson-completed toggle. Each frame, render calls update
 * and then draw. update turns a new touch into 480x800 camera coordinates, tests it against fixed
 * rectangles, and either switches screens, shares, exits, picks a position or flips the lesson
 * flag in Settings. draw reads the Pos flags and Settings to decide which overlays to paint. The
 * time field is shared by the back-key delay and the fade-in.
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

public class PentatonicScaleScreen implements Screen, ApplicationListener {
	/**
	 * Seconds since the screen was built. Both handleInput and draw add delta to it, so each
	 * render call advances it by twice the frame delta. At 60 fps (delta ≈ 0.0167) it gains about
	 * 0.033 per frame and passes 0.5 after roughly 15 frames.
	 */
	float time = 0;
	Game game;
	OrthographicCamera guiCam;
	/**
	 * Draws the opaque background and the action bar. Content that takes part in the fade-in goes
	 * through batcher2 instead.
	 */
	SpriteBatch batcher;
	SpriteBatch batcher2;
	/**
	 * Reused for every touch so that no new vector is allocated per frame.
	 */
	Vector3 touchPoint;

	LearnGuitar.DialogListener callback;
	/**
	 * The five top-bar regions sit side by side in the band y 720–800. LessonCompletedBounds spans
	 * the full width at y 100–180.
	 */
	Rectangle HomeBounds;
	Rectangle PreviousBounds;
	Rectangle NextBounds;
	Rectangle ShareBounds;
	Rectangle ExitBounds;
	Rectangle LessonCompletedBounds;

	/**
	 * At most one of these is true after a position touch, because each position block clears the
	 * other four. All start false, so no scale overlay is drawn until the user picks a position.
	 */
	Boolean Pos1;
	Boolean Pos2;
	Boolean Pos3;
	Boolean Pos4;
	Boolean Pos5;

	/**
	 * These rectangles match the PosButtonPlain drawing spots in draw. Neighbours share an edge
	 * (Pos1 ends at x 97, Pos2 starts at x 96). If a point counts as inside both, the later check
	 * in update wins.
	 */
	Rectangle Pos1Bounds;
	Rectangle Pos2Bounds;
	Rectangle Pos3Bounds;
	Rectangle Pos4Bounds;
	Rectangle Pos5Bounds;

	/**
	 * Setting catchBackKey makes the Android back key reach handleInput instead of leaving the
	 * app.
	 */
	public PentatonicScaleScreen (Game game, LearnGuitar.DialogListener callback) {
		this.game = game;
		// Centring a 480x800 camera at (240, 400) makes world coordinates run from 0–480 and 0–800
		// with the origin at the bottom left, which is the space every Rectangle and draw call
		// here uses.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(240, 400, 0);

		batcher = new SpriteBatch();
		batcher2 = new SpriteBatch();
		touchPoint = new Vector3();
		this.callback = callback;

		Gdx.input.setCatchBackKey(true);

		HomeBounds = new Rectangle(0, 720, 99, 80);
		PreviousBounds = new Rectangle(100, 720, 99, 80);
		NextBounds = new Rectangle(200, 720, 99, 80);
		ShareBounds = new Rectangle(300, 720, 94, 80);
		ExitBounds = new Rectangle (395, 720, 85, 80);
		LessonCompletedBounds = new Rectangle(0, 100, 480, 80);
		Pos1 = false;
		Pos2 = false;
		Pos3 = false;
		Pos4 = false;
		Pos5 = false;

				Pos1Bounds = new Rectangle (1, 330, 96, 64);
				Pos2Bounds = new Rectangle (96, 330, 96, 64);
				Pos3Bounds = new Rectangle (191, 330, 96, 64);
				Pos4Bounds = new Rectangle (286, 330, 96, 64);
				Pos5Bounds = new Rectangle (381, 330, 96, 64);
	}

	@Override
	public void create () {
		
	}

	/**
	 * Nothing is recomputed here: the camera viewport stays 480x800 and is stretched to whatever
	 * size the window is.
	 */
	@Override
	public void resize(int width, int height) {
	}
	
	/**
	 * Back-key polling happens first. Touch handling then runs only on the frame a touch begins.
	 * The blocks do not return after setScreen, so every later check still runs against the same
	 * point. Because the rectangles lie in separate bands, in practice only one fires.
	 */
	public void update (float deltaTime) {
		handleInput(deltaTime);

		if (Gdx.input.justTouched()) {
			// unproject turns screen pixels (y down) into camera units (y up). On a 480x800
			// display, a touch at (50, 40) becomes (50, 760), which lies inside HomeBounds.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y) ) {
				if (Settings.MenuSounds)AssetsAudio.playSound(AssetsAudio.select);				
				game.setScreen(new MainMenuScreen(game,callback));
			}
			
			if (OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y) ) {
				if (Settings.MenuSounds)AssetsAudio.playSound(AssetsAudio.select);
				game.setScreen(new PowerChordsScreen(game, callback));			
			}
			
			if (OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y) ) {
				if (Settings.MenuSounds)AssetsAudio.playSound(AssetsAudio.select);
				game.setScreen(new VibratoSlidingScreen(game, callback));			
			}
			
			if (OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y) ) {
				if (Settings.MenuSounds)AssetsAudio.playSound(AssetsAudio.select);
				if(callback != null)callback.share();
			}
			
			if (OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y) ) {
				if (Settings.MenuSounds)AssetsAudio.playSound(AssetsAudio.select);
				Gdx.app.exit();
			}
			
			if (OverlapTester.pointInRectangle(Pos1Bounds, touchPoint.x, touchPoint.y) ) {
				if (Settings.MenuSounds)AssetsAudio.playSound(AssetsAudio.select);
				Pos1 = true;
				Pos2 = false;
				Pos3 = false;
				Pos4 = false;
				Pos5 = false;				
			}			
			
			if (OverlapTester.pointInRectangle(Pos2Bounds, touchPoint.x, touchPoint.y) ) {
				if (Settings.MenuSounds)AssetsAudio.playSound(AssetsAudio.select);
				Pos1 = false;
				Pos2 = true;
				Pos3 = false;
				Pos4 = false;
				Pos5 = false;				
			}			

			if (OverlapTester.pointInRectangle(Pos3Bounds, touchPoint.x, touchPoint.y) ) {
				if (Settings.MenuSounds)AssetsAudio.playSound(AssetsAudio.select);
				Pos1 = false;
				Pos2 = false;
				Pos3 = true;
				Pos4 = false;
				Pos5 = false;				
			}	

			if (OverlapTester.pointInRectangle(Pos4Bounds, touchPoint.x, touchPoint.y) ) {
				if (Settings.MenuSounds)AssetsAudio.playSound(AssetsAudio.select);
				Pos1 = false;
				Pos2 = false;
				Pos3 = false;
				Pos4 = true;
				Pos5 = false;				
			}

			if (OverlapTester.pointInRectangle(Pos5Bounds, touchPoint.x, touchPoint.y) ) {
				if (Settings.MenuSounds)AssetsAudio.playSound(AssetsAudio.select);
				Pos1 = false;
				Pos2 = false;
				Pos3 = false;
				Pos4 = false;
				Pos5 = true;				
			}	
			
			if (OverlapTester.pointInRectangle(LessonCompletedBounds, touchPoint.x, touchPoint.y) ) {
				if (Settings.MenuSounds)AssetsAudio.playSound(AssetsAudio.select);
				// Each touch on the lesson button flips Intermediate2 through the Settings setter,
				// so touching it twice undoes the change.
				Settings.setIntermediate2(!Settings.Intermediate2);
				// The completion screen opens only when all six intermediate flags and
				// IntermediateComplete are already true. The call below then flips
				// IntermediateComplete to false before switching screens.
				if (Settings.Intermediate1 && Settings.Intermediate2 && Settings.Intermediate3 && Settings.Intermediate4 && Settings.Intermediate5 && Settings.Intermediate6 && Settings.IntermediateComplete) {
					Settings.setIntermediateComplete(!Settings.IntermediateComplete);
					game.setScreen(new IntermediateCompleteScreen(game,callback));					
				}
			}
		}
	}

	/**
	 * The back key is honoured only once time passes 0.5, so a back press in roughly the first
	 * quarter second of frames is ignored. Because the key is polled rather than treated as an
	 * event, holding it down requests a new IntermediateScreen on every frame until the switch
	 * happens.
	 */
	private void handleInput (float delta) {
		time += delta;
		if (time > .5) {
			if (Gdx.input.isKeyPressed(Keys.BACK))game.setScreen(new IntermediateScreen(game,callback));
		}				
	}

	public void draw (float delta) {
		GLCommon gl = Gdx.gl;
		
		time += delta;

		// The red clear colour is covered at once by the full-screen background drawn below.
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher2.setProjectionMatrix(guiCam.combined);

		// With blending off, the background is written as a solid base layer. Blending is turned
		// back on for the action bar so its transparent parts show the background through.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
		batcher.end();

		batcher.enableBlending();
		batcher.begin();
		batcher.draw(AssetsUniversal.ActionBarBase, -14, 708, 512, 96);
		batcher.end();

		// This begin/end pair draws nothing. It only sets batcher2's tint, which stays in effect
		// for the next batch. Between 0 and 0.5 the alpha steps up by 0.1 every 0.05 seconds. At
		// exact boundaries such as 0.05, no branch matches and the previous tint is kept. With
		// Animations off the tint is never changed, so content appears at full opacity.
		batcher2.begin();

        if (Settings.Animations) {
        		if (time > 0 && time < .05) 	batcher2.setColor(1, 1, 1, 0);
        		if (time > .05 && time < .1) batcher2.setColor(1, 1, 1, .1f);        
        		if (time > .1 && time < .15) 	batcher2.setColor(1, 1, 1, .2f);        
        		if (time > .15 && time < .2) 	batcher2.setColor(1, 1, 1, .3f);        
        		if (time > .2 && time < .25) 	batcher2.setColor(1, 1, 1, .4f);        
        		if (time > .25 && time < .3) 	batcher2.setColor(1, 1, 1, .5f);        
        		if (time > .3 && time < .35) 	batcher2.setColor(1, 1, 1, .6f);        
        		if (time > .35 && time < .4) 	batcher2.setColor(1, 1, 1, .7f);        
        		if (time > .4 && time < .45) 	batcher2.setColor(1, 1, 1, .8f);        
        		if (time > .45 && time < .5) 	batcher2.setColor(1, 1, 1, .9f);        
        		if (time > .5) 	batcher2.setColor(1, 1, 1, 1);        
        }
		
		batcher2.end();

		batcher2.enableBlending();
		batcher2.begin();
		batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730, 452, 66);
		batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);
		batcher2.draw(AssetsEng.Two, 90, 685, 22, 33);
		batcher2.draw(AssetsUniversal.BlackLine, 75, 675);		
		
		batcher2.draw(AssetsEng.Pentatonic, 120, 683);
		batcher2.draw(AssetsEng.AScale, 0, 390);
		
		// The plain buttons are drawn first. The red highlight for the chosen position is drawn
		// over them one pixel inset, and the Pos labels come last so they stay visible on top.
		batcher2.draw(AssetsUniversal.PosButtonPlain, 1, 330);
		batcher2.draw(AssetsUniversal.PosButtonPlain, 96, 330);
		batcher2.draw(AssetsUniversal.PosButtonPlain, 191, 330);
		batcher2.draw(AssetsUniversal.PosButtonPlain, 286, 330);
		batcher2.draw(AssetsUniversal.PosButtonPlain, 381, 330);

		batcher2.draw(AssetsUniversal.FretBoardSide, 0, 180);

		// Each position block draws note markers at fretboard coordinates. Neighbouring positions
		// reuse spots: Pos1's White4 markers at x 165 reappear as White1 markers in Pos2.
		if (Pos1) {
			batcher2.draw(AssetsUniversal.PosButtonRed, 2, 331);

			batcher2.draw(AssetsUniversal.White1, 67, 185);		
			batcher2.draw(AssetsUniversal.White1, 67, 205);		
			batcher2.draw(AssetsUniversal.White1, 67, 224);		
			batcher2.draw(AssetsUniversal.White1, 67, 246);		
			batcher2.draw(AssetsUniversal.White1, 67, 268);		
			batcher2.draw(AssetsUniversal.White1, 67, 290);		

			batcher2.draw(AssetsUniversal.White4, 165, 185);			
			batcher2.draw(AssetsUniversal.White4, 165, 269);			
			batcher2.draw(AssetsUniversal.White4, 165, 290);			

			batcher2.draw(AssetsUniversal.White3, 130, 205);			
			batcher2.draw(AssetsUniversal.White3, 130, 224);			
			batcher2.draw(AssetsUniversal.White3, 130, 246);			
		}
		
		if (Pos2) {
			batcher2.draw(AssetsUniversal.PosButtonRed, 97, 331);

			batcher2.draw(AssetsUniversal.White1, 165, 185);			
			batcher2.draw(AssetsUniversal.White1, 165, 269);			
			batcher2.draw(AssetsUniversal.White1, 165, 290);			

			batcher2.draw(AssetsUniversal.White1, 130, 205);			
			batcher2.draw(AssetsUniversal.White1, 130, 224);			
			batcher2.draw(AssetsUniversal.White1, 130, 246);			

			batcher2.draw(AssetsUniversal.White3, 230, 185);			
			batcher2.draw(AssetsUniversal.White4, 230, 205);			
			batcher2.draw(AssetsUniversal.White4, 230, 224);			
			batcher2.draw(AssetsUniversal.White3, 195, 246);		
			batcher2.draw(AssetsUniversal.White3, 230, 269);			
			batcher2.draw(AssetsUniversal.White3, 230, 290);
		}
		
		if (Pos3) {
			batcher2.draw(AssetsUniversal.PosButtonRed, 192, 331);

			batcher2.draw(AssetsUniversal.White1, 230, 185);			
			batcher2.draw(AssetsUniversal.White1, 230, 205);			
			batcher2.draw(AssetsUniversal.White1, 230, 224);			
			batcher2.draw(AssetsUniversal.White1, 195, 246);		
			batcher2.draw(AssetsUniversal.White1, 230, 269);			
			batcher2.draw(AssetsUniversal.White1, 230, 290);			

			batcher2.draw(AssetsUniversal.White3, 295, 184);			
			batcher2.draw(AssetsUniversal.White3, 295, 204);			
			batcher2.draw(AssetsUniversal.White3, 295, 224);			
			batcher2.draw(AssetsUniversal.White4, 295, 246);			
 
			batcher2.draw(AssetsUniversal.White4, 325, 272);			
			batcher2.draw(AssetsUniversal.White3, 295, 292);			
		}

		if (Pos4) {
			batcher2.draw(AssetsUniversal.PosButtonRed, 287, 331);

			batcher2.draw(AssetsUniversal.White1, 295, 185);			
			batcher2.draw(AssetsUniversal.White1, 295, 205);			
			batcher2.draw(AssetsUniversal.White1, 295, 224);			
			batcher2.draw(AssetsUniversal.White1, 295, 246);			
			batcher2.draw(AssetsUniversal.White1, 325, 272);			
			batcher2.draw(AssetsUniversal.White1, 295, 288);			
				
			batcher2.draw(AssetsUniversal.White4, 385, 183);			
			batcher2.draw(AssetsUniversal.White4, 385, 205);			
			 
			batcher2.draw(AssetsUniversal.White3, 356, 224);			
			batcher2.draw(AssetsUniversal.White3, 356, 246);			
 
			batcher2.draw(AssetsUniversal.White3, 385, 273);			
			batcher2.draw(AssetsUniversal.White4, 385, 295);
		}
		
		if (Pos5) {		
			batcher2.draw(AssetsUniversal.PosButtonRed, 382, 331);

			batcher2.draw(AssetsUniversal.White1, 385, 183);			
			batcher2.draw(AssetsUniversal.White1, 385, 205);			
			
			batcher2.draw(AssetsUniversal.White1, 356, 224);			
			batcher2.draw(AssetsUniversal.White1, 356, 246);			
			
			batcher2.draw(AssetsUniversal.White1, 385, 273);			
			batcher2.draw(AssetsUniversal.White1, 385, 295);			

			batcher2.draw(AssetsUniversal.White3, 445, 183);			
			batcher2.draw(AssetsUniversal.White3, 445, 205);			
			
			batcher2.draw(AssetsUniversal.White4, 445, 224);
			batcher2.draw(AssetsUniversal.White4, 445, 247);			
			
			batcher2.draw(AssetsUniversal.White3, 445, 273);			
			batcher2.draw(AssetsUniversal.White3, 445, 295);
		}

		
		batcher2.draw(AssetsEng.Pos, 11, 345);
		batcher2.draw(AssetsEng.Pos, 106, 345);
		batcher2.draw(AssetsEng.Pos, 201, 345);
		batcher2.draw(AssetsEng.Pos, 296, 345);
		batcher2.draw(AssetsEng.Pos, 391, 345);
		batcher2.draw(AssetsEng.OneSmall, 71, 342);
		batcher2.draw(AssetsEng.TwoSmall, 166, 342);
		batcher2.draw(AssetsEng.ThreeSmall, 261, 345);
		batcher2.draw(AssetsEng.FourSmall, 356, 345);
		batcher2.draw(AssetsEng.FiveSmall, 451, 345);

		batcher2.draw(AssetsUniversal.BigButton, 48, 90);
		batcher2.draw(AssetsEng.LessonCompleted, 135, 127);
		batcher2.draw(AssetsUniversal.BigTickBox, 65, 107);
		// Shows a tick or a cross according to Settings.Intermediate2, the flag that the lesson
		// button toggles in update.
		batcher2.draw(Settings.Intermediate2 ? AssetsUniversal.Tick:AssetsUniversal.Cross, 65, 107);
	
		batcher2.end();
	}

	/**
	 * update runs before draw, so a position picked by this frame's touch appears in the same
	 * frame. After a navigation touch, draw still paints this screen once more, because nothing
	 * here checks whether the screen has changed.
	 */
	@Override
	public void render (float delta) {
		update(delta);
		draw(delta);
	}

	/**
	 * Empty: this screen is driven through Screen.render(float), called by the owning Game, rather
	 * than as an application listener.
	 */
	@Override
	public void render () {
	}

	@Override
	public void pause () {
	}

	@Override
	public void resume () {
	}

	/**
	 * Releases both SpriteBatch objects. The textures drawn here belong to the asset classes and
	 * are not freed by this method.
	 */
	@Override
	public void dispose () {
		batcher.dispose();
		batcher2.dispose();
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

}
