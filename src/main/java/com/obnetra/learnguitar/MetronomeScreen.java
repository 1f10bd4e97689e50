/*
 * Runs a metronome lesson page with three tempo buttons that start and stop the 100, 120 or 140
 * sounds, an example button that plays a sample sound, and a tick box that marks the lesson done.
 * Each frame, render calls update, which reads the back key and the latest touch in a fixed 480 by
 * 800 world, and then draw, which paints the page with two sprite batches. Playback state lives in
 * the shared Settings flags playEm, playG and playC and in the AssetsAudio sounds met100, met120
 * and met140. Every path that leaves the screen clears those flags and stops all three sounds
 * first. The time field counts up from construction and drives both a fade-in of the content and a
 * short delay before the back key works.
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

/**
 * Implements both Screen and ApplicationListener, but only render(float) and dispose do work; the
 * other lifecycle hooks and the no-argument render are empty.
 */
public class MetronomeScreen implements Screen, ApplicationListener {
    Game game;
    OrthographicCamera guiCam;
    SpriteBatch batcher;
    SpriteBatch batcher2;
    Vector3 touchPoint;
    /**
     * May be null; the ad and share calls check it first, and it is passed on unchanged to every
     * screen opened from here.
     */
    LearnGuitar.DialogListener callback;
    /**
     * Seconds counted since construction; both handleInput and draw add delta to it, so each
     * render call advances it by twice the frame time. It gates the back key and picks the fade
     * alpha.
     */
    float time = 0;
    /**
     * Hit areas in world units with the origin at the bottom-left; the five top ones tile the bar
     * from y 720 to 800 as x 0-99, 100-199, 200-299, 300-394 and 395-480.
     */
    Rectangle HomeBounds;
    Rectangle PreviousBounds;
    Rectangle NextBounds;
    Rectangle ShareBounds;
    Rectangle ExitBounds;
    Rectangle LessonCompletedBounds;
    Rectangle OneHundredBounds;
    Rectangle OneHundredTwentyBounds;
    Rectangle OneHundredFortyBounds;
    Rectangle ExampleBounds;
    /**
     * Used only to decide, by chance, whether an ad is shown when moving to the next lesson.
     */
    public final Random rand;

    public MetronomeScreen(Game game, LearnGuitar.DialogListener callback) {
        this.game = game;
        // A 480 by 800 viewport centred at (240, 400) puts world (0, 0) at the bottom-left corner,
        // so all rectangles and draw positions use this fixed virtual size whatever the device
        // resolution.
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(240, 400, 0);
        batcher = new SpriteBatch();
        batcher2 = new SpriteBatch();
        touchPoint = new Vector3();
        this.callback = callback;
        // Makes the back key reach the app, where handleInput turns it into a return to
        // BeginnerScreen, instead of the system handling it.
        Gdx.input.setCatchBackKey(true);
        HomeBounds = new Rectangle(0, 720, 99, 80);
        PreviousBounds = new Rectangle(100, 720, 99, 80);
        NextBounds = new Rectangle(200, 720, 99, 80);
        ShareBounds = new Rectangle(300, 720, 94, 80);
        ExitBounds = new Rectangle(395, 720, 85, 80);
        LessonCompletedBounds = new Rectangle(0, 100, 480, 80);
        OneHundredBounds = new Rectangle(100, 270, 111, 56);
        OneHundredTwentyBounds = new Rectangle(35, 205, 111, 56);
        OneHundredFortyBounds = new Rectangle(166, 205, 111, 56);
        ExampleBounds = new Rectangle(331, 193, 130, 60);
        rand = new Random();
    }

    public void update(float deltaTime) {
        handleInput(deltaTime);
        if(Gdx.input.justTouched()) {
            // unproject maps the window touch, whose y grows downward, into camera coordinates,
            // whose y grows upward; a touch at the window's top-left corner lands near (0, 800),
            // inside HomeBounds.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            // These are separate ifs, not else-if, but no two rectangles overlap, so one touch
            // hits at most one of them. Each navigation branch first turns off whichever tempo
            // flag is on through its setter and stops all three metronome sounds, so nothing keeps
            // playing under the next screen.
            if(OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y)) {
                if(Settings.MenuSounds) { AssetsAudio.playSound(AssetsAudio.select); }
                if(Settings.playG) { Settings.setplayG(!Settings.playG); }
                if(Settings.playC) { Settings.setplayC(!Settings.playC); }
                if(Settings.playEm) { Settings.setplayEm(!Settings.playEm); }
                AssetsAudio.met100.stop();
                AssetsAudio.met120.stop();
                AssetsAudio.met140.stop();
                game.setScreen(new MainMenuScreen(game, callback));
            }
            if(OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y)) {
                if(Settings.MenuSounds) { AssetsAudio.playSound(AssetsAudio.select); }
                if(Settings.playG) { Settings.setplayG(!Settings.playG); }
                if(Settings.playC) { Settings.setplayC(!Settings.playC); }
                if(Settings.playEm) { Settings.setplayEm(!Settings.playEm); }
                AssetsAudio.met100.stop();
                AssetsAudio.met120.stop();
                AssetsAudio.met140.stop();
                game.setScreen(new AmplificationScreen(game, callback));
            }
            if(OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) {
                if(Settings.MenuSounds) { AssetsAudio.playSound(AssetsAudio.select); }
                if(Settings.playG) { Settings.setplayG(!Settings.playG); }
                if(Settings.playC) { Settings.setplayC(!Settings.playC); }
                if(Settings.playEm) { Settings.setplayEm(!Settings.playEm); }
                AssetsAudio.met100.stop();
                AssetsAudio.met120.stop();
                AssetsAudio.met140.stop();
                // nextFloat is uniform in [0, 1), so the ad appears on roughly three in ten Next
                // taps, and never when the callback is null.
                if (rand.nextFloat() > 0.7 && callback != null)
                    callback.showInAppAd();
                game.setScreen(new ReStringingScreen(game, callback));
            }
            // Share stops playback like the navigation buttons but stays on this screen.
            if(OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) {
                if(Settings.MenuSounds) { AssetsAudio.playSound(AssetsAudio.select); }
                if(Settings.playG) { Settings.setplayG(!Settings.playG); }
                if(Settings.playC) { Settings.setplayC(!Settings.playC); }
                if(Settings.playEm) { Settings.setplayEm(!Settings.playEm); }
                AssetsAudio.met100.stop();
                AssetsAudio.met120.stop();
                AssetsAudio.met140.stop();
                if (callback != null)
                    callback.share();
            }
            if(OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y)) {
                if(Settings.MenuSounds) { AssetsAudio.playSound(AssetsAudio.select); }
                if(Settings.playG) { Settings.setplayG(!Settings.playG); }
                if(Settings.playC) { Settings.setplayC(!Settings.playC); }
                if(Settings.playEm) { Settings.setplayEm(!Settings.playEm); }
                AssetsAudio.met100.stop();
                AssetsAudio.met120.stop();
                AssetsAudio.met140.stop();
                Gdx.app.exit();
            }
            if(OverlapTester.pointInRectangle(LessonCompletedBounds, touchPoint.x, touchPoint.y)) {
                if(Settings.MenuSounds) { AssetsAudio.playSound(AssetsAudio.select); }
                // Flips this lesson's own done flag, which draw shows as a tick or a cross.
                Settings.setBeginner7(!Settings.Beginner7);
                // The jump to BeginnerCompleteScreen needs all eight lesson flags and
                // BeginnerComplete to be true already; the setter below then sets BeginnerComplete
                // to false. When the condition fails, only Beginner7 changes and any running tempo
                // keeps playing.
                if(  Settings.Beginner1 &&
                        Settings.Beginner2 &&
                        Settings.Beginner3 &&
                        Settings.Beginner4 &&
                        Settings.Beginner5 &&
                        Settings.Beginner6 &&
                        Settings.Beginner7 &&
                        Settings.Beginner8 &&
                        Settings.BeginnerComplete ) {
                    Settings.setBeginnerComplete(!Settings.BeginnerComplete);
                    if(Settings.playG) { Settings.setplayG(!Settings.playG); }
                    if(Settings.playC) { Settings.setplayC(!Settings.playC); }
                    if(Settings.playEm) { Settings.setplayEm(!Settings.playEm); }
                    AssetsAudio.met100.stop();
                    AssetsAudio.met120.stop();
                    AssetsAudio.met140.stop();
                    game.setScreen(new BeginnerCompleteScreen(game, callback));
                }
            }
            if(OverlapTester.pointInRectangle(ExampleBounds, touchPoint.x, touchPoint.y)) {
                // Plays only when guitar sounds are enabled, and AcousticOn chooses the acoustic
                // or the electric sample. It leaves the tempo flags alone, so it can sound over a
                // running metronome.
                if(Settings.GuitarSounds) {
                    if(Settings.AcousticOn) { AssetsAcoustic.playSound(AssetsAcoustic.met_ac); }
                    else { AssetsElectric.playSound(AssetsElectric.met); }
                }
            }
            // The three tempo buttons act as a radio group. The tapped button flips its own flag
            // through its setter, the other two flags are cleared by direct field writes, and
            // their sounds are stopped. Tapping the active button again turns its flag off and
            // stops its sound. Button 100 uses playEm and met100, button 120 uses playG and
            // met120, and button 140 uses playC and met140.
            if(OverlapTester.pointInRectangle(OneHundredBounds, touchPoint.x, touchPoint.y)) {
                Settings.setplayEm(!Settings.playEm);
                Settings.playG = false;
                Settings.playC = false;
                AssetsAudio.met120.stop();
                AssetsAudio.met140.stop();
                if (Settings.playEm) { AssetsAudio.met100.play(); }
                else { AssetsAudio.met100.stop(); }
            }
            if(OverlapTester.pointInRectangle(OneHundredTwentyBounds, touchPoint.x, touchPoint.y)) {
                Settings.setplayG(!Settings.playG);
                Settings.playEm = false;
                Settings.playC = false;
                AssetsAudio.met100.stop();
                AssetsAudio.met140.stop();
                if (Settings.playG) { AssetsAudio.met120.play(); }
                else { AssetsAudio.met120.stop(); }
            }
            if(OverlapTester.pointInRectangle(OneHundredFortyBounds, touchPoint.x, touchPoint.y)) {
                Settings.setplayC(!Settings.playC);
                Settings.playG = false;
                Settings.playEm = false;
                AssetsAudio.met120.stop();
                AssetsAudio.met100.stop();
                if (Settings.playC) { AssetsAudio.met140.play(); }
                else { AssetsAudio.met140.stop(); }
            }
        }
    }

    private void handleInput(float delta)
    {
        // Because draw also advances time, a steady frame time of 1/60 s reaches 0.5 after about
        // 15 frames rather than 30.
        time += delta;
        // The back key is ignored for the first half second after the screen opens
        if ((time > 0.5)) {
            // Polled each frame while the key is held; it stops playback the same way the touch
            // buttons do before returning to BeginnerScreen.
            if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
                if(Settings.playG) { Settings.setplayG(!Settings.playG); }
                if(Settings.playC) { Settings.setplayC(!Settings.playC); }
                if(Settings.playEm) { Settings.setplayEm(!Settings.playEm); }
                AssetsAudio.met100.stop();
                AssetsAudio.met120.stop();
                AssetsAudio.met140.stop();
                game.setScreen(new BeginnerScreen(game, callback));
            }
        }
    }

    public void draw(float delta) {
        GLCommon gl = Gdx.gl;
        time += delta;
        // Red clear colour; the background drawn next with blending disabled covers the whole 480
        // by 800 view.
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        batcher2.setProjectionMatrix(guiCam.combined);

            // Draw Background
            batcher.disableBlending();
            batcher.begin();
            batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
            batcher.end();

            // Draw Action Bar
            batcher.enableBlending();
            batcher.begin();
            // The base is 512 wide starting at x -14, so it overhangs both sides of the 480-wide
            // view, reaching x 498.
            batcher.draw(AssetsUniversal.ActionBarBase, -14, 708, 512, 96);
            batcher.end();

            // This begin/end pair draws nothing and only sets batcher2's tint, which SpriteBatch
            // keeps across begin calls, so all content drawn below fades in. Alpha rises by 0.1
            // for every 0.05 of time; time 0.12, for example, gives 0.2. At an exact boundary such
            // as 0.05 no branch matches and the previous tint stays. With Animations off, the tint
            // stays at the batch's default white.
            batcher2.begin();
            if (Settings.Animations) {
                if ((time > 0) && (time < 0.05))
                    batcher2.setColor(1, 1, 1, 0);
                if ((time > 0.05) && (time < 0.1))
                    batcher2.setColor(1, 1, 1, 0.1f);
                if ((time > 0.1) && (time < 0.15))
                    batcher2.setColor(1, 1, 1, 0.2f);
                if ((time > 0.15) && (time < 0.2))
                    batcher2.setColor(1, 1, 1, 0.3f);
                if ((time > 0.2) && (time < 0.25))
                    batcher2.setColor(1, 1, 1, 0.4f);
                if ((time > 0.25) && (time < 0.3))
                    batcher2.setColor(1, 1, 1, 0.5f);
                if ((time > 0.3) && (time < 0.35))
                    batcher2.setColor(1, 1, 1, 0.6f);
                if ((time > 0.35) && (time < 0.4))
                    batcher2.setColor(1, 1, 1, 0.7f);
                if ((time > 0.4) && (time < 0.45))
                    batcher2.setColor(1, 1, 1, 0.8f);
                if ((time > 0.45) && (time < 0.5))
                    batcher2.setColor(1, 1, 1, 0.9f);
                if (time > 0.5)
                    batcher2.setColor(1, 1, 1, 1);
            }
            batcher2.end();


            batcher2.enableBlending();
            batcher2.begin();

            batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730, 452, 66);
            batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);

            batcher2.draw(AssetsEng.Seven, 90, 676, 22, 33);
            batcher2.draw(AssetsUniversal.BlackLine, 70, 665);


            // Draw Content


            batcher2.draw(AssetsEng.Metronome, 120, 670);

            batcher2.draw(AssetsEng.AMetronome, 185, 520);
            batcher2.draw(AssetsEng.AMetronome2, 217, 264);

            batcher2.draw(AssetsUniversal.Metronome, 5, 175);
            batcher2.draw(AssetsUniversal.SmallButton, 100, 265, 110, 64);
            batcher2.draw(AssetsUniversal.SmallButton, 35, 200, 110, 64);
            batcher2.draw(AssetsUniversal.SmallButton, 165, 200, 110, 64);

            batcher2.draw(AssetsUniversal.SmallButton, 330, 190, 128, 64);
            batcher2.draw(AssetsUniversal.Play, 325, 200, 45, 45);

            // The red overlays mark the playing tempo and sit on the same spots as
            // OneHundredBounds, OneHundredTwentyBounds and OneHundredFortyBounds, so moving a
            // button means changing both its rectangle and these coordinates.
            if (Settings.playEm)
                batcher2.draw(AssetsUniversal.PosButtonRed, 98, 265, 115, 64);
            if (Settings.playG)
                batcher2.draw(AssetsUniversal.PosButtonRed, 33, 200, 115, 64);
            if (Settings.playC)
                batcher2.draw(AssetsUniversal.PosButtonRed, 163, 200, 115, 64);

            // Each tempo label is built from single digit sprites, spelling 1-0-0, 1-2-0 and 1-4-0
            // on the three buttons.
            batcher2.draw(AssetsEng.One, 112, 277, 27, 40);
            batcher2.draw(AssetsEng.Zero, 138, 270, 32, 48);
            batcher2.draw(AssetsEng.Zero, 167, 270, 32, 48);

            batcher2.draw(AssetsEng.One, 48, 212, 27, 40);
            batcher2.draw(AssetsEng.Two, 73, 212, 27, 40);
            batcher2.draw(AssetsEng.Zero, 102, 205, 32, 48);

            batcher2.draw(AssetsEng.One, 178, 212, 27, 40);
            batcher2.draw(AssetsEng.Four, 203, 212, 27, 40);
            batcher2.draw(AssetsEng.Zero, 232, 205, 32, 48);

            batcher2.draw(AssetsEng.Example, 367, 212, 84, 21);


            // Draw Bottom Buttons

            batcher2.draw(AssetsUniversal.BigButton, 48, 90);
            batcher2.draw(AssetsEng.LessonCompleted, 135, 127);
            batcher2.draw(AssetsUniversal.BigTickBox, 65, 107);

            // The tick or cross is read from Beginner7 on every frame, so a tap on the completed
            // bar shows on the next draw.
            batcher2.draw(Settings.Beginner7 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 65, 107);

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
        // Frees the two batches created in the constructor; only this method releases them, since
        // hide and the other hooks do nothing.
        batcher.dispose();
        batcher2.dispose();
    }

    @Override
    public void render(float delta) {
        // Input is handled before drawing, so a touch that switches screens still lets this screen
        // draw one last frame with its own batches.
        update(delta);
        draw(delta);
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
     * The ApplicationListener overload; libGDX's Game drives screens through render(float) above,
     * so this one does nothing.
     */
    @Override
    public void render() {
    }
}
