/*
 * Shows the first beginner lesson page and lets the user mark it done. The page has pictures of a
 * standing and a seated player, and their guitar art follows the acoustic or electric setting.
 * Each frame, render(float) runs update and then draw. update advances the shared time counter
 * through handleInput, then tests one new touch against fixed rectangles in the 480x800 camera
 * space. Top-bar taps switch screens, share or exit. The wide lower button flips
 * Settings.Beginner1 and, when all eight Beginner flags and BeginnerComplete are set, opens
 * BeginnerCompleteScreen.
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
 * One lesson page laid out in a fixed 480x800 space. Each render runs update for touches and Back,
 * then draw. The ApplicationListener methods but dispose are empty, so render(float) does the work.
 */
public class HowToHoldScreen implements Screen, ApplicationListener {

    /**
     * Seconds since the screen was built, advanced by both handleInput and draw, so each render
     * adds twice the frame delta; a 1/60 s frame adds about 0.033.
     */
    float time = 0;

    Game game;
    /**
     * Fixed 480x800 view centred on (240, 400), so world coordinates run 0..480 across and 0..800
     * upward whatever the device resolution, matching every rectangle and draw position below.
     */
    OrthographicCamera guiCam;

    /**
     * Draws the background and action bar base, which never take the fade tint.
     */
    SpriteBatch batcher;
    /**
     * Draws the rest of the content; the colour set on it in draw persists between frames and
     * tints every sprite it draws afterwards.
     */
    SpriteBatch batcher2;

    /**
     * Reused for each touch; unproject overwrites it with world coordinates.
     */
    Vector3 touchPoint;

    /**
     * Handed on to every screen opened from here; only share is called on it directly, and only
     * when it is not null.
     */
    LearnGuitar.DialogListener callback;

    Rectangle HomeBounds;
    Rectangle PreviousBounds;
    Rectangle NextBounds;
    Rectangle ShareBounds;
    Rectangle ExitBounds;
    Rectangle LessonCompletedBounds;

    public HowToHoldScreen(Game game, LearnGuitar.DialogListener callback) {
        this.game = game;

        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(480 / 2, 800 / 2, 0);
        batcher = new SpriteBatch();
        batcher2 = new SpriteBatch();

        touchPoint = new Vector3();

        this.callback = callback;

        // Keeps the Back key from being handled by the system, so handleInput can poll it instead.
        Gdx.input.setCatchBackKey(true);

        // Top-bar buttons share the strip y 720..800 and split it by x as 0..99, 100..199,
        // 200..299, 300..394 and 395..480, so a tap there lands in at most one.
        HomeBounds = new Rectangle(0, 720, 99, 80);
        PreviousBounds = new Rectangle(100, 720, 99, 80);
        NextBounds = new Rectangle(200, 720, 99, 80);
        ShareBounds = new Rectangle(300, 720, 94, 80);
        ExitBounds = new Rectangle(395, 720, 85, 80);
        // Full-width lesson-completed area at y 100..180, matching the BigButton drawn at (48,
        // 90).
        LessonCompletedBounds = new Rectangle(0, 100, 480, 80);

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
        // update runs first, so a tap that calls setScreen still lets this screen draw one more
        // frame.
        update(delta);
        draw(delta);
    }

    public void update(float deltaTime)
    {
        handleInput(deltaTime);
        // justTouched is true only on the frame a touch starts, so a held finger does not repeat
        // the action.
        if (Gdx.input.justTouched()) {
            // Converts screen pixels, whose y counts down from the top, into world space with y
            // up; a tap at the top-left corner maps near (0, 800), inside HomeBounds.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            // These are separate ifs rather than else-if, but no two rectangles overlap, so one
            // tap triggers one action.
            if (OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y)) {

                if (com.obnetra.learnguitar.Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
                game.setScreen(new MainMenuScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y)) {
                if (com.obnetra.learnguitar.Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
                game.setScreen(new BeginnerScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) {
                if (com.obnetra.learnguitar.Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
                game.setScreen(new HowToTuneScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) {
                if (com.obnetra.learnguitar.Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
                // With no listener the tap only plays the sound.
                if(callback!=null) callback.share();
            }
            if (OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y)) {
                if (com.obnetra.learnguitar.Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);
                // exit returns, so the remaining checks and draw still run for this frame.
                Gdx.app.exit();
            }	if (OverlapTester.pointInRectangle(LessonCompletedBounds, touchPoint.x, touchPoint.y)) {
                if (com.obnetra.learnguitar.Settings.MenuSounds) AssetsAudio.playSound(AssetsAudio.select);

                // Toggles the lesson-one flag, so a second tap unmarks it; draw in this same frame
                // already shows the new tick or cross.
                com.obnetra.learnguitar.Settings.setBeginner1(!com.obnetra.learnguitar.Settings.Beginner1);

                // Inside this branch BeginnerComplete is true, so the negation below always
                // stores false. After that the completion screen is not shown again while the flag
                // stays false.
                if(com.obnetra.learnguitar.Settings.Beginner1 == true &&
                        com.obnetra.learnguitar.Settings.Beginner2 == true &&
                        com.obnetra.learnguitar.Settings.Beginner3 == true &&
                        com.obnetra.learnguitar.Settings.Beginner4 == true &&
                        com.obnetra.learnguitar.Settings.Beginner5 == true &&
                        com.obnetra.learnguitar.Settings.Beginner6 == true &&
                        com.obnetra.learnguitar.Settings.Beginner7 == true &&
                        com.obnetra.learnguitar.Settings.Beginner8 == true
                        && com.obnetra.learnguitar.Settings.BeginnerComplete == true) {
                    com.obnetra.learnguitar.Settings.setBeginnerComplete(!com.obnetra.learnguitar.Settings.BeginnerComplete);
                    game.setScreen(new BeginnerCompleteScreen(game, callback));
                }
            }

        }
    }

    /**
     * Back leaves for BeginnerScreen only once time passes 0.5, about a quarter second after
     * opening because time grows twice per frame. isKeyPressed reports a held key, so without the
     * delay a Back still held from the previous screen would leave at once.
     */
    private void handleInput(float delta) {
        time += delta;

        if (time > 0.5 && Gdx.input.isKeyPressed(Input.Keys.BACK)) game.setScreen(new BeginnerScreen(game, callback));

    }

    public void draw(float delta)
    {
        GLCommon gl = Gdx.gl;
        // Second increment of time this frame, after the one in handleInput.
        time += delta;

        // Clears to red; the background drawn next covers the whole 480x800 view.
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        batcher2.setProjectionMatrix(guiCam.combined);

        // With blending off, the background's pixels replace the cleared colour outright; blending
        // goes back on for the action bar base, placed at x -14 and 512 wide so it overhangs both
        // edges.
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
        batcher.end();

        batcher.enableBlending();
        batcher.begin();
        batcher.draw(AssetsUniversal.ActionBarBase, -14, 708, 512, 96);
        batcher.end();

        // This begin/end pair draws nothing; it only sets batcher2's colour for the draws in the
        // next pair.
        batcher2.begin();
        // Fade the content in over the first half second
        if (com.obnetra.learnguitar.Settings.Animations) {
            // Alpha climbs 0.1 per 0.05 of time, e.g. time 0.27 gives 0.5. A time exactly on a
            // step boundary matches no range and keeps the previous alpha. With Animations off the
            // colour is never changed here.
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

        // Every sprite from here to end takes the alpha chosen above.
        batcher2.enableBlending();
        batcher2.begin();

        batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730, 452, 66);
        batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);

        batcher2.draw(AssetsEng.One, 70, 676, 22, 33);
        batcher2.draw(AssetsUniversal.BlackLine, 55, 665);
        batcher2.draw(AssetsEng.HowToHold, 100, 670);

        batcher2.draw(AssetsEng.YourLeftHand, 10, 180);
        batcher2.draw(AssetsUniversal.BigButton, 48, 90);
        batcher2.draw(AssetsEng.LessonCompleted, 135, 127);
        batcher2.draw(AssetsUniversal.BigTickBox, 65, 107);
        // Tick when Settings.Beginner1 is set, otherwise a cross, drawn over the tick box at the
        // same position.
        batcher2.draw(com.obnetra.learnguitar.Settings.Beginner1 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 65, 107);

        batcher2.draw(AssetsUniversal.ManStand, 4, 308);
        batcher2.draw(AssetsUniversal.ManSit, 227, 308);
        // AcousticOn picks the acoustic or electric art for both the standing and the seated
        // player.
        batcher2.draw(com.obnetra.learnguitar.Settings.AcousticOn ? AssetsUniversal.AcousticStand : AssetsUniversal.ElectricStand, -10, 423);
        batcher2.draw(com.obnetra.learnguitar.Settings.AcousticOn ? AssetsUniversal.AcousticSit : AssetsUniversal.ElectricSit, 165, 383);

        batcher2.end();
    }
}
