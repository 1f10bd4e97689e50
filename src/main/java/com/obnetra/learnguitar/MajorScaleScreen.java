/*
 * Shows one lesson page with a five-position chooser, a fretboard overlay and a lesson-completed
 * tick box, all in a fixed 480 by 800 world. Each frame the game calls render(float), which runs
 * update and then draw. update handles touches and the back key, and draw paints the page from the
 * same fields. The five Pos flags are the state they share: a hit on a position button sets that
 * flag and clears the other four, and draw then highlights that button and draws that position's
 * marks. The time field is advanced by both handleInput and draw, and it drives the back-key delay
 * and the fade-in.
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
 * Implements both Screen and ApplicationListener, but only the Screen path does any work:
 * render(float) and dispose have bodies, and the other lifecycle methods are empty.
 */
public class MajorScaleScreen implements Screen, ApplicationListener {

    /**
     * Seconds counted since construction. Both handleInput and draw add the frame delta, so each
     * render call adds it twice: at 60 fps one frame adds about 0.033.
     */
    float time = 0;
    Game game;
    OrthographicCamera guiCam;
    /**
     * batcher paints the background and action bar base. batcher2 paints everything else, so the
     * fade colour set on it does not touch the background.
     */
    SpriteBatch batcher, batcher2;
    Vector3 touchPoint;
    LearnGuitar.DialogListener callback;
    /**
     * Hit areas in world units with y pointing up. The five action bar buttons share the strip
     * from y 720 to 800, and LessonCompletedBounds covers the full width from y 100 to 180.
     */
    Rectangle
            HomeBounds, PreviousBounds, NextBounds, ShareBounds, ExitBounds, LessonCompletedBounds
            , Pos1Bounds, Pos2Bounds, Pos3Bounds, Pos4Bounds, Pos5Bounds;
    /**
     * Boxed Booleans that draw unboxes directly. The constructor sets all five to false before any
     * frame runs, so they are never null when read.
     */
    Boolean Pos1, Pos2, Pos3, Pos4, Pos5;

    public MajorScaleScreen(Game game, LearnGuitar.DialogListener callback) {
        this.game = game;
        // A 480 by 800 camera centred on (240, 400) maps world x 0..480 and y 0..800 onto the
        // screen, whatever the device resolution.
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(480 / 2, 800 / 2, 0);
        batcher = new SpriteBatch();
        batcher2 = new SpriteBatch();
        touchPoint = new Vector3();
        this.callback = callback;
        // Makes the back key reach the application, so handleInput can react to it instead of the
        // platform closing the app.
        Gdx.input.setCatchBackKey(true);

        // The widths 99, 99, 99, 94 and 85 place the five buttons side by side across 480 units,
        // with a one-unit strip between neighbours.
        HomeBounds = new Rectangle(0, 720, 99, 80);
        PreviousBounds = new Rectangle(100, 720, 99, 80);
        NextBounds = new Rectangle(200, 720, 99, 80);
        ShareBounds = new Rectangle(300, 720, 94, 80);
        ExitBounds = new Rectangle(395, 720, 85, 80);
        LessonCompletedBounds = new Rectangle(0, 100, 480, 80);

        Pos1 = false;
        Pos2 = false;
        Pos3 = false;
        Pos4 = false;
        Pos5 = false;
        // Each button is 96 wide but starts only 95 after the last one, so neighbours overlap by
        // one unit. For example, x = 96.5 lies in both Pos1Bounds (1..97) and Pos2Bounds
        // (96..192).
        Pos1Bounds = new Rectangle(1, 330, 96, 64);
        Pos2Bounds = new Rectangle(96, 330, 96, 64);
        Pos3Bounds = new Rectangle(191, 330, 96, 64);
        Pos4Bounds = new Rectangle(286, 330, 96, 64);
        Pos5Bounds = new Rectangle(381, 330, 96, 64);

    }

    /**
     * Runs once per frame before draw. A touch is tested against every rectangle in turn with
     * separate ifs, not else-ifs, so one touch can set off more than one branch.
     */
    public void update(float deltaTime) {
        handleInput(deltaTime);

        if (Gdx.input.justTouched()) {
            // unproject turns the y-down screen pixel into y-up world units. A tap near the top of
            // the display lands at a world y of about 720 or more, which is the action bar strip.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y)) {
                if (Settings.MenuSounds) {
                    AssetsAudio.playSound(AssetsAudio.select);
                }
                // setScreen swaps the screen, but the rest of this method still runs for the same
                // touch.
                game.setScreen(new MainMenuScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y)) {
                if (Settings.MenuSounds) {
                    AssetsAudio.playSound(AssetsAudio.select);
                }
                game.setScreen(new HammerOnPullOffScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) {
                if (Settings.MenuSounds) {
                    // The Next button only plays the error sound; it changes no state and switches
                    // no screen.
                    AssetsAudio.playSound(AssetsAudio.error);
                }
            }
            if (OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) {
                if (Settings.MenuSounds) {
                    AssetsAudio.playSound(AssetsAudio.select);
                }
                if (callback != null) {
                    // The null check means a screen built without a callback skips the share
                    // action quietly.
                    callback.share();
                }
            }
            if (OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y)) {
                if (Settings.MenuSounds) {
                    AssetsAudio.playSound(AssetsAudio.select);
                }
                Gdx.app.exit();
            }
            // The five Pos checks run in order, so where two bounds overlap the later one wins. A
            // touch at x = 96.5 first sets Pos1, then Pos2 clears it and sets itself.
            if (OverlapTester.pointInRectangle(Pos1Bounds, touchPoint.x, touchPoint.y)) {
                if (Settings.MenuSounds) {
                    AssetsAudio.playSound(AssetsAudio.select);
                }
                Pos1 = true;
                Pos2 = false;
                Pos3 = false;
                Pos4 = false;
                Pos5 = false;
            }
            if (OverlapTester.pointInRectangle(Pos2Bounds, touchPoint.x, touchPoint.y)) {
                if (Settings.MenuSounds) {
                    AssetsAudio.playSound(AssetsAudio.select);
                }
                Pos1 = false;
                Pos2 = true;
                Pos3 = false;
                Pos4 = false;
                Pos5 = false;
            }
            if (OverlapTester.pointInRectangle(Pos3Bounds, touchPoint.x, touchPoint.y)) {
                if (Settings.MenuSounds) {
                    AssetsAudio.playSound(AssetsAudio.select);
                }
                Pos1 = false;
                Pos2 = false;
                Pos3 = true;
                Pos4 = false;
                Pos5 = false;
            }
            if (OverlapTester.pointInRectangle(Pos4Bounds, touchPoint.x, touchPoint.y)) {
                if (Settings.MenuSounds) {
                    AssetsAudio.playSound(AssetsAudio.select);
                }
                Pos1 = false;
                Pos2 = false;
                Pos3 = false;
                Pos4 = true;
                Pos5 = false;
            }
            if (OverlapTester.pointInRectangle(Pos5Bounds, touchPoint.x, touchPoint.y)) {
                if (Settings.MenuSounds) {
                    AssetsAudio.playSound(AssetsAudio.select);
                }
                Pos1 = false;
                Pos2 = false;
                Pos3 = false;
                Pos4 = false;
                Pos5 = true;
            }
            if (OverlapTester.pointInRectangle(LessonCompletedBounds, touchPoint.x, touchPoint.y)) {
                if (Settings.MenuSounds) {
                    AssetsAudio.playSound(AssetsAudio.select);
                }
                // Flips Advanced6 on each tap, by passing its negation to the Settings setter.
                Settings.setAdvanced6(!Settings.Advanced6);
                // The switch to AdvancedCompleteScreen happens only when Advanced1 through
                // Advanced6 and AdvancedComplete all read true after the flip above. Otherwise the
                // tap only changes the tick shown at the bottom.
                if (Settings.Advanced1 == true && Settings.Advanced2 == true && Settings.Advanced3 == true && Settings.Advanced4 == true && Settings.Advanced5 == true && Settings.Advanced6 == true && Settings.AdvancedComplete == true) {
                    Settings.setAdvancedComplete(!Settings.AdvancedComplete);
                    game.setScreen(new AdvancedCompleteScreen(game, callback));
                }
            }
        }
    }

    /**
     * Back presses count only after time passes 0.5. Because time grows twice per frame, that is
     * about a quarter second of real time. isKeyPressed reports a held key, so each frame the key
     * stays down after that builds another AdvancedScreen.
     */
    private void handleInput(float delta) {
        time = time + delta;
        if (time > 0.5 && Gdx.input.isKeyPressed(Keys.BACK)) {
            game.setScreen(new AdvancedScreen(game, callback));
        }
    }

    public void draw(float delta) {
        GLCommon gl = Gdx.gl;
        time = time + delta;
        // Clears to opaque red. This is covered straight away by the full-size background below.
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        guiCam.update();

        batcher.setProjectionMatrix(guiCam.combined);
        batcher2.setProjectionMatrix(guiCam.combined);
        // The background is opaque and covers the whole view, so it is drawn with blending off.
        // Blending is turned back on before the action bar, whose image needs it.
        batcher.disableBlending();
        batcher.begin();
        //********Draw background********\\
        batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
        batcher.end();

        //********Draw ActionBar********\\
        batcher.enableBlending();
        batcher.begin();
        // Drawn 512 wide from x = -14, so it reaches past both the left and right edges of the
        // 480-wide view.
        batcher.draw(AssetsUniversal.ActionBarBase, -14, 708, 512, 96);
        batcher.end();

        //********ANIMATION********\\
        batcher2.begin();
        if (Settings.Animations)
        {
            // Alpha rises by 0.1 for each 0.05 of time. For example, time = 0.12 matches the 0.10
            // to 0.15 branch and gives alpha 0.2. A time exactly on a boundary, such as 0.05,
            // matches no branch, so the previous colour stays for that frame.
            if (time >0 && time <0.05)
                batcher2.setColor(1,1,1,0);
            if (time >0.05 && time <0.10)
                batcher2.setColor(1,1,1,0.1f);
            if (time >0.10 && time <0.15)
                batcher2.setColor(1,1,1,0.2f);
            if (time >0.15 && time <0.20)
                batcher2.setColor(1,1,1,0.3f);
            if (time >0.20 && time <0.25)
                batcher2.setColor(1,1,1,0.4f);
            if (time >0.25 && time <0.30)
                batcher2.setColor(1,1,1,0.5f);
            if (time >0.30 && time <0.35)
                batcher2.setColor(1,1,1,0.6f);
            if (time >0.35 && time <0.40)
                batcher2.setColor(1,1,1,0.7f);
            if (time >0.40 && time <0.45)
                batcher2.setColor(1,1,1,0.8f);
            if (time >0.45 && time <0.50)
                batcher2.setColor(1,1,1,0.9f);
            // Past 0.5 the colour stays fully opaque. With Animations off, none of these branches
            // runs and the colour is left as it was.
            if (time >0.50)
                batcher2.setColor(1,1,1,1f);
        }
        batcher2.end();


        //*********Draw Action Bar Elements********\\
        batcher2.enableBlending();
        batcher2.begin();
        batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730, 452, 66);
        batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);
        batcher2.draw(AssetsEng.Six, 90, 685, 22, 33);
        batcher2.draw(AssetsUniversal.BlackLine, 75, 675);
        batcher2.draw(AssetsEng.MajorScale, 120, 683);
        batcher2.draw(AssetsEng.AnotherImportant, 0, 470);
        batcher2.draw(AssetsEng.CMajorScale, 150, 410);
        // The five plain buttons are drawn at the same origins as Pos1Bounds through Pos5Bounds,
        // so what is drawn matches what can be touched.
        batcher2.draw(AssetsUniversal.PosButtonPlain, 1, 330);
        batcher2.draw(AssetsUniversal.PosButtonPlain, 96, 330);
        batcher2.draw(AssetsUniversal.PosButtonPlain, 191, 330);
        batcher2.draw(AssetsUniversal.PosButtonPlain, 286, 330);
        batcher2.draw(AssetsUniversal.PosButtonPlain, 381, 330);
        // The fretboard is drawn before the position blocks, so their marks appear on top of it.
        batcher2.draw(AssetsUniversal.FretBoardSide, 0, 180);

        // Only one of the five blocks normally draws, since update keeps at most one flag true.
        // Each block draws the red button one unit inside its plain button, then that position's
        // White1 to White4 images at fixed fretboard coordinates.
        if (Pos1) {
            batcher2.draw(AssetsUniversal.PosButtonRed, 2, 331);
            batcher2.draw(AssetsUniversal.White1, 10, 185);
            batcher2.draw(AssetsUniversal.White1, 10, 268);
            batcher2.draw(AssetsUniversal.White1, 10, 290);
            batcher2.draw(AssetsUniversal.White3, 67, 185);
            batcher2.draw(AssetsUniversal.White3, 67, 205);
            batcher2.draw(AssetsUniversal.White3, 67, 224);
            batcher2.draw(AssetsUniversal.White3, 67, 269);
            batcher2.draw(AssetsUniversal.White3, 67, 290);
            batcher2.draw(AssetsUniversal.White2, 37, 205);
            batcher2.draw(AssetsUniversal.White2, 37, 224);
            batcher2.draw(AssetsUniversal.White2, 37, 246);
        }
        if (Pos2) {
            batcher2.draw(AssetsUniversal.PosButtonRed, 97, 331);
            batcher2.draw(AssetsUniversal.White1, 37, 205);
            batcher2.draw(AssetsUniversal.White1, 37, 224);
            batcher2.draw(AssetsUniversal.White1, 37, 246);
            batcher2.draw(AssetsUniversal.White1, 67, 185);
            batcher2.draw(AssetsUniversal.White2, 67, 205);
            batcher2.draw(AssetsUniversal.White2, 67, 224);
            batcher2.draw(AssetsUniversal.White1, 67, 269);
            batcher2.draw(AssetsUniversal.White1, 67, 290);
            batcher2.draw(AssetsUniversal.White3, 97, 246);
            batcher2.draw(AssetsUniversal.White3, 131, 185);
            batcher2.draw(AssetsUniversal.White4, 131, 205);
            batcher2.draw(AssetsUniversal.White4, 131, 224);
            batcher2.draw(AssetsUniversal.White4, 131, 246);
            batcher2.draw(AssetsUniversal.White3, 131, 269);
            batcher2.draw(AssetsUniversal.White3, 131, 290);
            batcher2.draw(AssetsUniversal.White4, 163, 270);
        }
        if (Pos3) {
            batcher2.draw(AssetsUniversal.PosButtonRed, 192, 331);
            batcher2.draw(AssetsUniversal.White1, 97, 246);
            batcher2.draw(AssetsUniversal.White1, 131, 185);
            batcher2.draw(AssetsUniversal.White1, 131, 205);
            batcher2.draw(AssetsUniversal.White1, 131, 224);
            batcher2.draw(AssetsUniversal.White2, 131, 246);
            batcher2.draw(AssetsUniversal.White1, 131, 269);
            batcher2.draw(AssetsUniversal.White1, 131, 290);
            batcher2.draw(AssetsUniversal.White2, 163, 270);
            batcher2.draw(AssetsUniversal.White3, 195, 185);
            batcher2.draw(AssetsUniversal.White3, 195, 205);
            batcher2.draw(AssetsUniversal.White3, 195, 224);
            batcher2.draw(AssetsUniversal.White4, 195, 246);
            batcher2.draw(AssetsUniversal.White3, 195, 290);
            batcher2.draw(AssetsUniversal.White4, 230, 185);
            batcher2.draw(AssetsUniversal.White4, 230, 205);
            batcher2.draw(AssetsUniversal.White4, 230, 270);
            batcher2.draw(AssetsUniversal.White4, 230, 290);
        }
        if (Pos4) {
            batcher2.draw(AssetsUniversal.PosButtonRed, 287, 331);
            batcher2.draw(AssetsUniversal.White1, 195, 205);
            batcher2.draw(AssetsUniversal.White1, 195, 224);
            batcher2.draw(AssetsUniversal.White1, 195, 246);
            batcher2.draw(AssetsUniversal.White1, 195, 290);
            batcher2.draw(AssetsUniversal.White1, 230, 185);
            batcher2.draw(AssetsUniversal.White2, 230, 205);
            batcher2.draw(AssetsUniversal.White1, 230, 270);
            batcher2.draw(AssetsUniversal.White2, 230, 290);
            batcher2.draw(AssetsUniversal.White3, 260, 224);
            batcher2.draw(AssetsUniversal.White3, 260, 246);
            batcher2.draw(AssetsUniversal.White3, 295, 185);
            batcher2.draw(AssetsUniversal.White4, 295, 205);
            batcher2.draw(AssetsUniversal.White4, 295, 224);
            batcher2.draw(AssetsUniversal.White4, 295, 246);
            batcher2.draw(AssetsUniversal.White3, 295, 270);
            batcher2.draw(AssetsUniversal.White4, 295, 290);
        }
        if (Pos5) {
            batcher2.draw(AssetsUniversal.PosButtonRed, 382, 331);
            batcher2.draw(AssetsUniversal.White1, 260, 224);
            batcher2.draw(AssetsUniversal.White1, 260, 246);
            batcher2.draw(AssetsUniversal.White1, 295, 185);
            batcher2.draw(AssetsUniversal.White1, 295, 205);
            batcher2.draw(AssetsUniversal.White2, 295, 224);
            batcher2.draw(AssetsUniversal.White2, 295, 246);
            batcher2.draw(AssetsUniversal.White1, 295, 270);
            batcher2.draw(AssetsUniversal.White1, 295, 290);
            batcher2.draw(AssetsUniversal.White3, 355, 185);
            batcher2.draw(AssetsUniversal.White3, 355, 205);
            batcher2.draw(AssetsUniversal.White4, 355, 224);
            batcher2.draw(AssetsUniversal.White4, 355, 246);
            batcher2.draw(AssetsUniversal.White3, 355, 270);
            batcher2.draw(AssetsUniversal.White3, 355, 290);
            batcher2.draw(AssetsUniversal.White4, 385, 185);
            batcher2.draw(AssetsUniversal.White4, 385, 270);
            batcher2.draw(AssetsUniversal.White4, 385, 290);
        }
        // The labels are drawn after the position blocks, so they stay readable on top of a red
        // highlight.
        batcher2.draw(AssetsEng.Pos, 11,345);
        batcher2.draw(AssetsEng.Pos, 106,345);
        batcher2.draw(AssetsEng.Pos, 201,345);
        batcher2.draw(AssetsEng.Pos, 296,345);
        batcher2.draw(AssetsEng.Pos, 391,345);
        batcher2.draw(AssetsEng.OneSmall, 71,342);
        batcher2.draw(AssetsEng.TwoSmall, 166,342);
        batcher2.draw(AssetsEng.ThreeSmall, 261,345);
        batcher2.draw(AssetsEng.FourSmall, 356,345);
        batcher2.draw(AssetsEng.FiveSmall, 451,345);
        batcher2.draw(AssetsUniversal.BigButton, 48,90);
        batcher2.draw(AssetsEng.LessonCompleted, 135,127);
        batcher2.draw(AssetsUniversal.BigTickBox, 65,107);
        // The tick or cross is drawn over the tick box at the same origin and shows the current
        // value of Settings.Advanced6. It changes on the frame after the tap in update.
        batcher2.draw(Settings.Advanced6 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 65,107);
        batcher2.end();
    }

    public void pause() {

    }

    public void resume() {

    }

    /**
     * Both batches are created in the constructor and owned by this screen. No other resources are
     * released here.
     */
    public void dispose() {
        batcher.dispose();
        batcher2.dispose();
    }

    public void create() {

    }

    /**
     * The no-argument render from ApplicationListener does nothing; per-frame work comes through
     * render(float).
     */
    public void render() {

    }

    /**
     * Input is handled before drawing, so a tap on a position shows its highlight in the same
     * frame.
     */
    public void render(float delta) {
        update(delta);
        draw(delta);
    }

    public void resize(int width, int height) {

    }

    public void hide() {

    }

    public void show() {

    }
}
