/*
 * A libGDX lesson screen laid out on a fixed 480x800 camera, where each render(float) call runs
 * update and then draw. update turns a touch into camera coordinates and tests it against fixed
 * rectangles for the top action bar, a lesson-completed toggle, five chord selectors and a play
 * area. Choosing a chord sets one of five Boolean flags and clears ChordsOff; draw and the play
 * area then both read those flags. The shared time field gates the back key and drives a fade-in
 * of batcher2's tint. Moving to another lesson replaces this screen through game.setScreen with a
 * new screen instance.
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
 * Implements both Screen and ApplicationListener, but the ApplicationListener methods create() and
 * render() are empty; only Screen's render(float) does any work.
 */
public class MoreChordsScreen implements Screen, ApplicationListener
{
    Game game; 
    OrthographicCamera guiCam;
    SpriteBatch batcher;
    /**
     * A second batch for the foreground, so the fade tint set on it leaves the background and
     * action bar base drawn by batcher unaffected.
     */
    SpriteBatch batcher2;
    Vector3 touchPoint;
    LearnGuitar.DialogListener callback;
    /**
     * All bounds are in camera units with y measured up from the bottom, so 800-80 = 720 puts a
     * strip 80 high against the top edge.
     */
    Rectangle HomeBounds;
    Rectangle PreviousBounds;
    Rectangle NextBounds;
    Rectangle ShareBounds;
    Rectangle ExitBounds;
    Rectangle LessonCompletedBounds;
    Rectangle PlayChordBounds;
    Rectangle A7Bounds;
    Rectangle Em7Bounds;
    Rectangle DsusBounds;
    Rectangle C9Bounds;
    Rectangle FmBounds;  
    
    /**
     * All six are set in the constructor, so unboxing them in conditions never meets null. After
     * any chord tap exactly one chord flag is true; ChordsOff stays true only until the first
     * selection.
     */
    Boolean ChordsOff;
    Boolean C9;
    Boolean Fm;
    Boolean Dsus;
    Boolean Em7;
    Boolean A7;
    
    /**
     * Both handleInput and draw add the frame delta, so time grows by twice the real elapsed time
     * each render. The 0.5 thresholds are therefore reached after about 0.25 s.
     */
    float time =0;
    
    public MoreChordsScreen (Game game, LearnGuitar.DialogListener callback)
    {
    	this.game = game;                
        guiCam = new OrthographicCamera(480, 800);
        // Centring a 480x800 camera at (240, 400) maps world x 0..480 and y 0..800 onto the
        // viewport whatever the screen size is.
        guiCam.position.set(480/2, 800/2, 0);
        batcher = new SpriteBatch();
        batcher2 = new SpriteBatch();
        touchPoint = new Vector3();
        this.callback = callback;
        
        // Catching the back key stops Android from handling it directly; handleInput polls it
        // instead.
        Gdx.input.setCatchBackKey(true);
        // The five action bar buttons tile the top strip: home 0-99, previous 100-199, next
        // 200-299, share 300-394 and exit 395-480.
        HomeBounds = new Rectangle(0, 800-80, 99, 80);
        PreviousBounds = new Rectangle(100, 800-80, 99, 80);
        NextBounds = new Rectangle(200, 800-80, 99, 80);
        ShareBounds = new Rectangle(300, 800-80, 94, 80);
        ExitBounds = new Rectangle(395, 800-80, 85, 80);
        // 800-700 = 100, so the lesson-completed strip spans y 100..180 across the full width. The
        // play area sits just above it, at x 130..280 and y 180..500.
        LessonCompletedBounds = new Rectangle(0, 800-700, 480, 80);
        PlayChordBounds = new Rectangle(130, 180, 150, 320);
        
        // The selectors form one column at x 310, each 37 tall and spaced 38 apart, running from
        // A7 at y 282 up to Fm at y 434.
        A7Bounds = new Rectangle(310, 800-518, 71, 37);
        Em7Bounds = new Rectangle(310, 800-480, 71, 37);
        DsusBounds = new Rectangle(310, 800-442, 71, 37);
        C9Bounds = new Rectangle(310, 800-404, 71, 37);
        FmBounds = new Rectangle(310, 800-366, 71, 37);
        
        ChordsOff = true;
        C9 = false;
        Fm = false;
        Dsus = false;
        Em7 = false;
        A7 = false;
    }
    
    public void update (float deltaTime) {
        handleInput(deltaTime);

        // We have some touch input
        if (Gdx.input.justTouched()) {
            // unproject converts window pixels, whose y points down, into camera coordinates. The
            // shared touchPoint is reused so no vector is allocated per touch.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            
            // These are separate ifs, not else-ifs, so every rectangle is tested against the same
            // point. The rest of update keeps running even after setScreen has been called.
            if (OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds)
            		AssetsAudio.playSound(AssetsAudio.select);
            	game.setScreen(new MainMenuScreen(game, callback));
            }
            
            if (OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds)
            		AssetsAudio.playSound(AssetsAudio.select);
            	game.setScreen(new HarmonicsScreen(game, callback));
            	}
            
            if (OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds)
            		AssetsAudio.playSound(AssetsAudio.select);
            	game.setScreen(new OctavesScreen(game, callback));
            	}
            
            if (OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds)
            		AssetsAudio.playSound(AssetsAudio.select);
                // Share only calls back when a listener was supplied; otherwise the tap only plays
                // the select sound.
                if (callback != null)
                	callback.share();
            }
            
            if (OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds)
            		AssetsAudio.playSound(AssetsAudio.select);
            	Gdx.app.exit();
            }
            
            if (OverlapTester.pointInRectangle(LessonCompletedBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds)
            		AssetsAudio.playSound(AssetsAudio.select);
            	Settings.setIntermediate5(!Settings.Intermediate5);
            	// This test runs after the toggle above. The completion screen opens only when all
            	// six Intermediate flags and IntermediateComplete are true at this moment, for
            	// example when this tap sets Intermediate5 and the other five flags and
            	// IntermediateComplete were already set.
            	if (Settings.Intermediate1 && Settings.Intermediate2 && Settings.Intermediate3 && 
            			Settings.Intermediate4 && Settings.Intermediate5 && Settings.Intermediate6 && Settings.IntermediateComplete){
            		Settings.setIntermediateComplete(!Settings.IntermediateComplete);
            		game.setScreen(new IntermediateCompleteScreen(game, callback));
            	}
            }
            
            // Each selector sets its own flag, clears the other four and clears ChordsOff. This
            // keeps a single chord selected for both drawing and playback.
            if (OverlapTester.pointInRectangle(C9Bounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds)
            		AssetsAudio.playSound(AssetsAudio.select);
            	C9 = true;
            	Dsus = false;
            	Fm = false;
            	Em7 = false;
            	A7 = false;
            	ChordsOff = false;
            }
            
            if (OverlapTester.pointInRectangle(DsusBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds)
            		AssetsAudio.playSound(AssetsAudio.select);
            	C9 = false;
            	Dsus = true;
            	Fm = false;
            	Em7 = false;
            	A7 = false;
            	ChordsOff = false;
            }
            
            if (OverlapTester.pointInRectangle(FmBounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds)
            		AssetsAudio.playSound(AssetsAudio.select);
            	C9 = false;
            	Dsus = false;
            	Fm = true;
            	Em7 = false;
            	A7 = false;
            	ChordsOff = false;
            }
            
            if (OverlapTester.pointInRectangle(A7Bounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds)
            		AssetsAudio.playSound(AssetsAudio.select);
            	C9 = false;
            	Dsus = false;
            	Fm = false;
            	Em7 = false;
            	A7 = true;
            	ChordsOff = false;
            }
            
            if (OverlapTester.pointInRectangle(Em7Bounds, touchPoint.x, touchPoint.y)) {
            	if (Settings.MenuSounds)
            		AssetsAudio.playSound(AssetsAudio.select);
            	C9 = false;
            	Dsus = false;
            	Fm = false;
            	Em7 = true;
            	A7 = false;
            	ChordsOff = false;
            }
            
            // Only the selected chord's flag matches, so at most one sample plays per tap, and
            // none while ChordsOff is still true. GuitarSounds must be on; AcousticOn then chooses
            // the acoustic sample set over the electric one.
            if (OverlapTester.pointInRectangle(PlayChordBounds, touchPoint.x, touchPoint.y)) {
                if (C9 && Settings.GuitarSounds){
                	if (Settings.AcousticOn)
                		AssetsAcoustic.playSound(AssetsAcoustic.c9_chord_ac);
                	else
                		AssetsElectric.playSound(AssetsElectric.c9_chord);           		
                }
                if (Dsus && Settings.GuitarSounds){
                	if (Settings.AcousticOn)
                		AssetsAcoustic.playSound(AssetsAcoustic.dsus_chord_ac);
                	else 
                		AssetsElectric.playSound(AssetsElectric.dsus_chord);           		
                }
                if (Fm && Settings.GuitarSounds){
                	if (Settings.AcousticOn)
                		AssetsAcoustic.playSound(AssetsAcoustic.fm_chord_ac);
                	else
                		AssetsElectric.playSound(AssetsElectric.fm_chord);           		
                }                
                if (Em7 && Settings.GuitarSounds){
                	if (Settings.AcousticOn)
                		AssetsAcoustic.playSound(AssetsAcoustic.em7_chord_ac);
                	else
                		AssetsElectric.playSound(AssetsElectric.em7_chord);           		
                }                
                if (A7 && Settings.GuitarSounds){
                	if (Settings.AcousticOn)
                		AssetsAcoustic.playSound(AssetsAcoustic.a7_chord_ac);
                	else
                		AssetsElectric.playSound(AssetsElectric.a7_chord);           		
                }                
            	}
        }
    }
    
    /**
     * Called from update, so this increment happens once per frame alongside the one in draw.
     */
    private void handleInput (float delta) {
    	time = time+delta;    	
    	// This is the back button for Android only
        if (time>0.5 && Gdx.input.isKeyPressed(Keys.BACK)) {
        	game.setScreen(new IntermediateScreen(game, callback));
        }

    }

    public void draw (float delta) {
        GLCommon gl = Gdx.gl;
        time = time+delta;
        // The background drawn next covers the whole 480x800 area, so this clear colour only shows
        // where the viewport extends beyond the camera.
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        
        guiCam.update();

        batcher.setProjectionMatrix(guiCam.combined);
        batcher2.setProjectionMatrix(guiCam.combined);
        // The full-screen background is drawn with blending off because nothing lies beneath it.
        // Blending is then turned back on for the translucent action bar base, which at 512 wide
        // from x -14 overhangs both side edges.
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
        batcher.end();
        batcher.enableBlending();
        batcher.begin();
        batcher.draw(AssetsUniversal.ActionBarBase,-14,800-92,512,96);
        batcher.end();
        // This begin/end pair draws nothing; it only sets batcher2's colour, which carries over
        // into the next begin and tints everything drawn afterwards.
        batcher2.begin();
        if (Settings.Animations){
        // Alpha rises by 0.1 for every 0.05 of time; for example time 0.27 falls in the 0.25-0.3
        // band and gives alpha 0.5. A time exactly on a boundary matches no branch and keeps the
        // previous colour. With Animations off the colour is never changed here.
        if (time>0&&time<0.05)
	        batcher2.setColor(1,1,1,0);
	    if (time>0.05&&time<0.1)
	        batcher2.setColor(1,1,1,0.1f);
	    if (time>0.1&&time<0.15)
	        batcher2.setColor(1,1,1,0.2f);
	    if (time>0.15&&time<0.2)
	        batcher2.setColor(1,1,1,0.3f);
	    if (time>0.2&&time<0.25)
	        batcher2.setColor(1,1,1,0.4f);
	    if (time>0.25&&time<0.3)
	        batcher2.setColor(1,1,1,0.5f);
	    if (time>0.3&&time<0.35)
	        batcher2.setColor(1,1,1,0.6f);
	    if (time>0.35&&time<0.4)
	        batcher2.setColor(1,1,1,0.7f);
	    if (time>0.4&&time<0.45)
	        batcher2.setColor(1,1,1,0.8f);
	    if (time>0.45&&time<0.5)
	        batcher2.setColor(1,1,1,0.9f);
	    // Once past 0.5 the tint stays fully opaque on every later frame.
	    if (time>0.5)
	        batcher2.setColor(1,1,1,1f);
        }
        batcher2.end();
        batcher2.enableBlending();
        batcher2.begin();
        batcher2.draw(AssetsUniversal.ActionBarElements, 18, 800-70, 452, 66);
        batcher2.draw(AssetsUniversal.ObneTra2012, 320, 800-725);
        batcher2.draw(AssetsEng.Five,100,800-114,20,30);
        batcher2.draw(AssetsEng.MoreChords,130,800-115);
        batcher2.draw(AssetsUniversal.BlackLine,80,800-125); 
        batcher2.draw(AssetsEng.ItsTime,0,800-280); 
        batcher2.draw(AssetsUniversal.ChordsUnderlay,75,800-635);
        batcher2.draw(AssetsUniversal.IntermediateChords,300,800-520);
        // The prompt appears only before any chord has been chosen.
        if (ChordsOff){
        	batcher2.draw(AssetsEng.TapHereTo,152,800-540);
        }
        // Each chord block draws that chord's label image over its selector in the right-hand
        // column, plus its own set of marker images on the diagram drawn from ChordsUnderlay.
        if (Fm){
            batcher2.draw(AssetsUniversal.Fm,300,800-371);
            batcher2.draw(AssetsUniversal.Black1,137,800-400);	            
            batcher2.draw(AssetsUniversal.Black3,156,800-590);	             
            batcher2.draw(AssetsUniversal.Black4,181,800-590);
            batcher2.draw(AssetsUniversal.Black1,205,800-400);
            batcher2.draw(AssetsUniversal.Black1,226,800-400);
            batcher2.draw(AssetsUniversal.Black1,251,800-400); 
            }
        if (C9){
            batcher2.draw(AssetsUniversal.C9,299,800-412);
            batcher2.draw(AssetsUniversal.Black1,183,800-490);
            batcher2.draw(AssetsUniversal.Black2,157,800-590);
            batcher2.draw(AssetsUniversal.Black3,233,800-590);
            batcher2.draw(AssetsUniversal.Black4,259,800-590);
            batcher2.draw(AssetsUniversal.RedCross,133,800-490);
            }
        if (Dsus){
            batcher2.draw(AssetsUniversal.Dsus,303,800-448);
            batcher2.draw(AssetsUniversal.Black4,256,800-590);
            batcher2.draw(AssetsUniversal.Black3,232,800-590);
            batcher2.draw(AssetsUniversal.Black1,208,800-500);
            batcher2.draw(AssetsUniversal.RedCross,158,800-405);
            batcher2.draw(AssetsUniversal.RedCross,135,800-405); 
            }
        if (Em7){
            batcher2.draw(AssetsUniversal.Em7,302,800-485);
            batcher2.draw(AssetsUniversal.Black1,157,800-500);
            batcher2.draw(AssetsUniversal.Black2,185,800-500);
            batcher2.draw(AssetsUniversal.Black3,230,800-580);
            batcher2.draw(AssetsUniversal.Black4,255,800-580);
            }
        if (A7){
            batcher2.draw(AssetsUniversal.A7,300,800-524);
            batcher2.draw(AssetsUniversal.Black1,183,800-500);
            batcher2.draw(AssetsUniversal.Black2,230,800-500);
            batcher2.draw(AssetsUniversal.RedCross,135,800-400); 
            }
        batcher2.draw(AssetsUniversal.BigButton,48,800-710);
        batcher2.draw(AssetsEng.LessonCompleted,135,800-673);
        batcher2.draw(AssetsUniversal.BigTickBox,65,800-693); 
        // The tick box reflects the stored Intermediate5 value, so it changes on the frame right
        // after a tap on the lesson-completed strip.
        if (Settings.Intermediate5)
        	batcher2.draw(AssetsUniversal.Tick,65,800-693);
        else
        	batcher2.draw(AssetsUniversal.Cross,65,800-693);
        batcher2.end();
        }

    @Override
    public void render (float delta) {
        // Input is handled before drawing, so a chord selected this frame is shown in the same
        // frame.
        update(delta);
        draw(delta);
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

    @Override
    public void pause() {
        
    }

    @Override
    public void resume() {
        
    }

    @Override
    public void dispose() {
        // Releases both batches; the textures drawn through them are not released here.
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
