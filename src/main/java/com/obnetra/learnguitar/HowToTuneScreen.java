/*
 * Shows the second beginner lesson page, on tuning, and lets the user mark the lesson done. Six
 * buttons each play a reference sample for one open string. Each frame, render(float) calls update
 * and then draw. update advances time in handleInput and tests one new touch against fixed
 * rectangles in a 480x800 camera space. Top-bar taps go home, back to HowToHoldScreen, on to
 * BasicTheoryScreen, share or exit; the wide lower button flips Settings.Beginner2 and may open
 * BeginnerCompleteScreen. Tone buttons depend on GuitarSounds and AcousticOn, and time drives the
 * fade-in and the Back-key delay.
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

/**
 * Of the lifecycle methods only render(float) and dispose have bodies; render() and the rest are
 * empty, so all per-frame work comes through render(float).
 */
public class HowToTuneScreen implements Screen, ApplicationListener {

    /**
     * Seconds since construction, increased in both handleInput and draw, so it grows by twice the
     * frame delta per render.
     */
    float time = 0;

    Game game;
    /**
     * 480x800 view centred on (240, 400), giving world coordinates 0..480 by 0..800 with y up for
     * every rectangle and draw call.
     */
    OrthographicCamera guiCam;

    /**
     * Unfaded layer: background and action bar base.
     */
    SpriteBatch batcher;
    /**
     * Faded layer; the colour set on it persists between frames and tints every later draw.
     */
    SpriteBatch batcher2;

    /**
     * Reused for every touch; unproject overwrites it in place.
     */
    Vector3 touchPoint;

    /**
     * Passed to each screen opened from here; share is called on it only when it is not null.
     */
    LearnGuitar.DialogListener callback;

    Rectangle HomeBounds;
    Rectangle PreviousBounds;
    Rectangle NextBounds;
    Rectangle ShareBounds;
    Rectangle ExitBounds;

    Rectangle LessonCompletedBounds;

    /**
     * One touch area per open string, left to right in the order of the letters drawn on the
     * buttons.
     */
    Rectangle E1Bounds;
    Rectangle ABounds;
    Rectangle DBounds;
    Rectangle GBounds;
    Rectangle BBounds;
    Rectangle E2Bounds;

    public HowToTuneScreen(Game game, LearnGuitar.DialogListener callback) {
        this.game = game;

        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(480 / 2, 800 / 2, 0);
        batcher = new SpriteBatch();
        batcher2 = new SpriteBatch();

        touchPoint = new Vector3();

        this.callback = callback;

        // Stops the system from acting on Back, so handleInput can poll it.
        Gdx.input.setCatchBackKey(true);

        // Top-bar strip y 720..800, split by x into 0..99, 100..199, 200..299, 300..394 and
        // 395..480, so no two overlap.
        HomeBounds = new Rectangle(0, 720, 99, 80);
        PreviousBounds = new Rectangle(100, 720, 99, 80);
        NextBounds = new Rectangle(200, 720, 99, 80);
        ShareBounds = new Rectangle(300, 720, 94, 80);
        ExitBounds = new Rectangle(395, 720, 85, 80);
        // Full-width area at y 100..180 under the tone buttons, matching the BigButton drawn at
        // (48, 90).
        LessonCompletedBounds = new Rectangle(0, 100, 480, 80);

        // Each tone button is 74 wide at y 180..260, starting every 75 units from x 20, so x 20 +
        // 75*i covers string i and the one-unit gaps between them trigger nothing.
        E1Bounds = new Rectangle(20, 180, 74, 80);
        ABounds = new Rectangle(95, 180, 74, 80);
        DBounds = new Rectangle(170, 180, 74, 80);
        GBounds = new Rectangle(245, 180, 74, 80);
        BBounds = new Rectangle(320, 180, 74, 80);
        E2Bounds = new Rectangle(395, 180, 74, 80);
    }

    @Override
    public void create() {

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void render() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        batcher.dispose();
        batcher2.dispose();
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void render(float delta) {
        // Input runs before drawing, so after a setScreen this screen still draws the current
        // frame.
        update(delta);
        draw(delta);
    }

    public void update(float deltaTime)
    {
        handleInput(deltaTime);

        // Only the first frame of a touch counts; a held finger does not repeat actions or tones.
        if (Gdx.input.justTouched()) {
            // Screen pixels have y down from the top; unproject flips them into world space, so a
            // tap near the bottom-left maps near (0, 0).
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            // Independent ifs, but the rectangles are disjoint, so one tap fires at most one
            // action.
            if (OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y)) {
                if (com.obnetra.learnguitar.Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
                game.setScreen(new MainMenuScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y)) {
                if (com.obnetra.learnguitar.Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
                game.setScreen(new HowToHoldScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) {
                if (com.obnetra.learnguitar.Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
                game.setScreen(new BasicTheoryScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) {
                if (com.obnetra.learnguitar.Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
                // Without a listener this tap only plays the select sound.
                if(callback!=null) callback.share();
            }
            if (OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y)) {
                if (com.obnetra.learnguitar.Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
                // exit returns at once here; the tone checks and draw still run this frame.
                Gdx.app.exit();
            }
            if (OverlapTester.pointInRectangle(LessonCompletedBounds, touchPoint.x, touchPoint.y)) {
                if (com.obnetra.learnguitar.Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);

                // Flips the lesson-two flag, so a repeat tap unmarks it; draw later in this frame
                // shows the new tick or cross.
                com.obnetra.learnguitar.Settings.setBeginner2(!com.obnetra.learnguitar.Settings.Beginner2);

                // BeginnerComplete is true here, so the negation below sets it to false. The
                // completion screen then stays skipped while it remains false.
                if(com.obnetra.learnguitar.Settings.Beginner1 == true &&
                        com.obnetra.learnguitar.Settings.Beginner2 == true &&
                        com.obnetra.learnguitar.Settings.Beginner3 == true &&
                        com.obnetra.learnguitar.Settings.Beginner4 == true &&
                        com.obnetra.learnguitar.Settings.Beginner5 == true &&
                        com.obnetra.learnguitar.Settings.Beginner6 == true &&
                        com.obnetra.learnguitar.Settings.Beginner7 == true &&
                        com.obnetra.learnguitar.Settings.Beginner8 == true
                        && com.obnetra.learnguitar.Settings.BeginnerComplete == true) {
                    // BeginnerComplete is true in this branch, so the negation stores false.
                    com.obnetra.learnguitar.Settings.setBeginnerComplete(!com.obnetra.learnguitar.Settings.BeginnerComplete);
                    game.setScreen(new BeginnerCompleteScreen(game, callback));
                }
            }

            // Open-string reference tones for tuning
            if (OverlapTester.pointInRectangle(E1Bounds, touchPoint.x, touchPoint.y)) if (com.obnetra.learnguitar.Settings.GuitarSounds) { if (com.obnetra.learnguitar.Settings.AcousticOn) AssetsAudio.playSound(AssetsAcoustic.e1_ac); else AssetsAudio.playSound(AssetsElectric.e1); }
            // Tone taps never play the menu select sound, and nothing plays with GuitarSounds off;
            // otherwise AcousticOn picks the acoustic sample and its absence the electric one.
            if (OverlapTester.pointInRectangle(ABounds, touchPoint.x, touchPoint.y)) if (com.obnetra.learnguitar.Settings.GuitarSounds) { if (com.obnetra.learnguitar.Settings.AcousticOn) AssetsAudio.playSound(AssetsAcoustic.a1_ac); else AssetsAudio.playSound(AssetsElectric.a1); }
            if (OverlapTester.pointInRectangle(DBounds, touchPoint.x, touchPoint.y)) if (com.obnetra.learnguitar.Settings.GuitarSounds) { if (com.obnetra.learnguitar.Settings.AcousticOn) AssetsAudio.playSound(AssetsAcoustic.d1_ac); else AssetsAudio.playSound(AssetsElectric.d1); }
            // Example: a tap at world (250, 200) lies in GBounds (245..319 by 180..260) and plays
            // g2_ac or g2.
            if (OverlapTester.pointInRectangle(GBounds, touchPoint.x, touchPoint.y)) if (com.obnetra.learnguitar.Settings.GuitarSounds) { if (com.obnetra.learnguitar.Settings.AcousticOn) AssetsAudio.playSound(AssetsAcoustic.g2_ac); else AssetsAudio.playSound(AssetsElectric.g2); }
            if (OverlapTester.pointInRectangle(BBounds, touchPoint.x, touchPoint.y)) if (com.obnetra.learnguitar.Settings.GuitarSounds) { if (com.obnetra.learnguitar.Settings.AcousticOn) AssetsAudio.playSound(AssetsAcoustic.b2_ac); else AssetsAudio.playSound(AssetsElectric.b2); }
            if (OverlapTester.pointInRectangle(E2Bounds, touchPoint.x, touchPoint.y)) if (com.obnetra.learnguitar.Settings.GuitarSounds) { if (com.obnetra.learnguitar.Settings.AcousticOn) AssetsAudio.playSound(AssetsAcoustic.e3_ac); else AssetsAudio.playSound(AssetsElectric.e3); }

        }
    }

    /**
     * Back returns to BeginnerScreen, not HowToHoldScreen as Previous does, and only after time
     * passes 0.5, about a quarter second since time rises twice per frame. That stops a Back still
     * held from the last screen from leaving at once.
     */
    private void handleInput(float delta) {
        time += delta;

        if (time > 0.5 && Gdx.input.isKeyPressed(Input.Keys.BACK)) game.setScreen(new BeginnerScreen(game, callback));

    }

    public void draw(float delta)
    {
        GLCommon gl = Gdx.gl;
        // Second of two increments of time this frame.
        time += delta;

        // Red clear colour; the full 480x800 background drawn next covers it.
        gl.glClearColor(1,0,0,1);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        batcher2.setProjectionMatrix(guiCam.combined);

        // With blending off, the background replaces the cleared pixels outright; blending is
        // restored for the action bar base, which overhangs both edges at x -14 and width 512.
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
        batcher.end();

        batcher.enableBlending();
        batcher.begin();
        batcher.draw(AssetsUniversal.ActionBarBase, -14, 708, 512, 96);
        batcher.end();

        // Nothing is drawn in this pair; it only sets batcher2's colour for the next one.
        batcher2.begin();
        // Fade the content in over the first half second
        if (com.obnetra.learnguitar.Settings.Animations) {
            // Alpha rises 0.1 per 0.05 of time, so time 0.32 gives 0.6. Exact step boundaries
            // match no range and keep the previous alpha, and with Animations off the colour is
            // left as it was.
            if (time > 0.0 && time < 0.05) batcher2.setColor(1,1,1,0f);
            if (time > 0.05 && time < 0.1) batcher2.setColor(1,1,1,0.1f);
            if (time > 0.1 && time < 0.15) batcher2.setColor(1,1,1,0.2f);
            if (time > 0.15 && time < 0.2) batcher2.setColor(1,1,1,0.3f);
            if (time > 0.2 && time < 0.25) batcher2.setColor(1,1,1,0.4f);
            if (time > 0.25 && time < 0.3) batcher2.setColor(1,1,1,0.5f);
            if (time > 0.3 && time < 0.35) batcher2.setColor(1,1,1,0.6f);
            if (time > 0.35 && time < 0.4) batcher2.setColor(1,1,1,0.7f);
            if (time > 0.4 && time < 0.45) batcher2.setColor(1,1,1,0.8f);
            if (time > 0.45 && time < 0.5) batcher2.setColor(1,1,1,0.9f);
            if (time > 0.5) batcher2.setColor(1,1,1,1.0f);
        }
        batcher2.end();

        // All content below carries the alpha chosen above.
        batcher2.enableBlending();
        batcher2.begin();
        batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730, 452, 66);
        batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);

        batcher2.draw(AssetsEng.Two, 90, 683, 22, 33);
        batcher2.draw(AssetsEng.HowToTune, 130, 678);
        batcher2.draw(AssetsUniversal.BlackLine, 75, 674);

        // Guitar head picture with the explanatory text beside it and the small string-letter
        // strip below it.
        batcher2.draw(AssetsUniversal.GuitarHead, 2, 305);

        batcher2.draw(AssetsEng.ThereAreSixPt1, 205, 552);
        batcher2.draw(AssetsEng.ThereAreSixPt2, 205, 247);

        batcher2.draw(AssetsUniversal.EADGBESmall, -2, 258);

        // Button art at y 175, five units below the touch rectangles, on the same x positions.
        batcher2.draw(AssetsUniversal.SquareButton, 20, 175);
        batcher2.draw(AssetsUniversal.SquareButton, 95, 175);
        batcher2.draw(AssetsUniversal.SquareButton, 170, 175);
        batcher2.draw(AssetsUniversal.SquareButton, 245, 175);
        batcher2.draw(AssetsUniversal.SquareButton, 320, 175);
        batcher2.draw(AssetsUniversal.SquareButton, 395, 175);

        // Letters are inset about ten units into each button; the same BigE sprite labels both
        // outer strings.
        batcher2.draw(AssetsEng.BigE, 30, 185);
        batcher2.draw(AssetsEng.BigA, 102, 185);
        batcher2.draw(AssetsEng.BigD, 182, 185);
        batcher2.draw(AssetsEng.BigG, 255, 185);
        batcher2.draw(AssetsEng.BigB, 332, 185);
        batcher2.draw(AssetsEng.BigE, 405, 185);

        batcher2.draw(AssetsUniversal.BigButton, 48, 90);
        batcher2.draw(AssetsEng.LessonCompleted, 135, 127);
        batcher2.draw(AssetsUniversal.BigTickBox, 65, 107);
        // Tick when Settings.Beginner2 is set, otherwise a cross, over the tick box.
        batcher2.draw(com.obnetra.learnguitar.Settings.Beginner2 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 65, 107);

        batcher2.end();
    }
}
