/*
 * Runs one menu screen of the guitar app, listing six advanced lessons plus an action bar and a
 * remove-ads row, on a fixed 480x800 camera. Each frame, render(float) calls update, which polls
 * the back key and tests a new touch against the hit rectangles, then draw, which paints the
 * fading menu. Both handleInput and draw add the frame delta to the shared time field, so time
 * advances twice per frame. That field gates the back key and drives the fade-in. Picking an entry
 * replaces this screen through game.setScreen, passing game and callback on to the next screen.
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
 * Implements both Screen and ApplicationListener, but only the Screen methods that take a delta do
 * any work; create() and the no-argument render() are empty.
 */
public class AdvancedScreen implements Screen, ApplicationListener {
    Game game;
    OrthographicCamera guiCam;
    SpriteBatch batcher;
    SpriteBatch batcher2;
    Vector3 touchPoint;
    /**
     * Starts at 0 when the screen is built, so both the back-key delay and the fade-in restart
     * each time this screen is created.
     */
    float time = 0.00f;
    /**
     * May be null; share and removeAds are only called after a null check.
     */
    LearnGuitar.DialogListener callback;


    Rectangle HomeBounds;
    Rectangle PreviousBounds;
    Rectangle NextBounds;
    Rectangle ShareBounds;
    Rectangle ExitBounds;
    Rectangle Advanced1Bounds;
    Rectangle Advanced2Bounds;
    Rectangle Advanced3Bounds;
    Rectangle Advanced4Bounds;
    Rectangle Advanced5Bounds;
    Rectangle Advanced6Bounds;
    Rectangle RemoveAdsBounds;

    public AdvancedScreen(Game game, LearnGuitar.DialogListener callback) {
        this.game = game;

        // The viewport is fixed at 480x800 world units and centred at (240, 400), so all
        // rectangles and draw positions below use 0..480 by 0..800 with y pointing up, whatever
        // the device resolution.
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(480/2, 800/2, 0);
        batcher = new SpriteBatch();
        batcher2 = new SpriteBatch();
        touchPoint = new Vector3();
        this.callback = callback;
        // Catching the back key keeps the Android back button from closing the app, so handleInput
        // can route it to the main menu instead.
        Gdx.input.setCatchBackKey(true);

        // The five action-bar targets span y 720..800 and tile x from 0 to 479 with one-unit gaps
        // (widths 99, 99, 99, 94, 85), so no two of them overlap.
        HomeBounds = new Rectangle(0, 800 - 80,99, 80);
        PreviousBounds = new Rectangle(100, 800 - 80,99, 80);
        NextBounds = new Rectangle(200, 800 - 80,99, 80);
        ShareBounds = new Rectangle(300, 800 - 80,94, 80);
        ExitBounds = new Rectangle(395, 800 - 80,85, 80);

        // Lesson rows are 69 high and step down by 70, leaving a one-unit gap: row 1 covers y
        // 590..659 and row 6 covers 240..309. The remove-ads row sits lower, at 100..169.
        Advanced1Bounds = new Rectangle(0, 800 - 210,480, 69);
        Advanced2Bounds = new Rectangle(0, 800 - 280,480, 69);
        Advanced3Bounds = new Rectangle(0, 800 - 350,480, 69);
        Advanced4Bounds = new Rectangle(0, 800 - 420,480, 69);
        Advanced5Bounds = new Rectangle(0, 800 - 490,480, 69);
        Advanced6Bounds = new Rectangle(0, 800 - 560,480, 69);
        RemoveAdsBounds = new Rectangle(0, 800 - 700,480, 69);
    }



    public void update(float deltaTime){
        handleInput(deltaTime);



        if(Gdx.input.justTouched()) {
            // Unprojecting turns a y-down pixel position into camera coordinates. On an
            // 800-pixel-high display, a tap 20 pixels below the top edge lands near y 780, inside
            // the action bar. touchPoint is reused rather than reallocated.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));


            // These are separate ifs rather than else-ifs, but because no rectangles overlap, one
            // tap triggers at most one action.
            if (OverlapTester.pointInRectangle(HomeBounds,touchPoint.x, touchPoint.y)){
                if (Settings.MenuSounds){AssetsAudio.playSound(AssetsAudio.select);}
                game.setScreen(new MainMenuScreen(game, callback));
            }

            // Previous goes to the same main menu screen as Home.
            if (OverlapTester.pointInRectangle(PreviousBounds,touchPoint.x, touchPoint.y)){
                if (Settings.MenuSounds){AssetsAudio.playSound(AssetsAudio.select);}
                game.setScreen(new MainMenuScreen(game, callback));
            }

            if (OverlapTester.pointInRectangle(ShareBounds,touchPoint.x, touchPoint.y)){
                if (Settings.MenuSounds){AssetsAudio.playSound(AssetsAudio.select);}
                if (callback != null) {
                    callback.share();
                }
            }

            // Next only plays the error sound and does not change screen.
            if (OverlapTester.pointInRectangle(NextBounds,touchPoint.x, touchPoint.y)){
                if (Settings.MenuSounds){AssetsAudio.playSound(AssetsAudio.error);}
            }

            if (OverlapTester.pointInRectangle(ExitBounds,touchPoint.x, touchPoint.y)){
                if (Settings.MenuSounds){AssetsAudio.playSound(AssetsAudio.select);}
                Gdx.app.exit();
            }

            // Each lesson row opens its own screen and passes callback along, so that screen can
            // still reach share and removeAds.
            if (OverlapTester.pointInRectangle(Advanced1Bounds,touchPoint.x, touchPoint.y)){
                if (Settings.MenuSounds){AssetsAudio.playSound(AssetsAudio.select);}
                game.setScreen(new AdvancedStrummingScreen(game, callback));
            }

            if (OverlapTester.pointInRectangle(Advanced2Bounds,touchPoint.x, touchPoint.y)){
                if (Settings.MenuSounds){AssetsAudio.playSound(AssetsAudio.select);}
                game.setScreen(new AlternatePickingScreen(game, callback));
            }

            if (OverlapTester.pointInRectangle(Advanced3Bounds,touchPoint.x, touchPoint.y)){
                if (Settings.MenuSounds){AssetsAudio.playSound(AssetsAudio.select);}
                game.setScreen(new BestPracticesScreen(game, callback));
            }

            if (OverlapTester.pointInRectangle(Advanced4Bounds,touchPoint.x, touchPoint.y)){
                if (Settings.MenuSounds){AssetsAudio.playSound(AssetsAudio.select);}
                game.setScreen(new AdvancedChordsScreen(game, callback));
            }

            if (OverlapTester.pointInRectangle(Advanced5Bounds,touchPoint.x, touchPoint.y)){
                if (Settings.MenuSounds){AssetsAudio.playSound(AssetsAudio.select);}
                game.setScreen(new HammerOnPullOffScreen(game, callback));
            }

            if (OverlapTester.pointInRectangle(Advanced6Bounds,touchPoint.x, touchPoint.y)){
                if (Settings.MenuSounds){AssetsAudio.playSound(AssetsAudio.select);}
                game.setScreen(new MajorScaleScreen(game, callback));
            }

            // This rectangle lines up with the lowest big button and the GetAdFree label drawn in
            // draw.
            if (OverlapTester.pointInRectangle(RemoveAdsBounds,touchPoint.x, touchPoint.y)){
                if (Settings.MenuSounds){AssetsAudio.playSound(AssetsAudio.select);}
                if (callback != null) {
                    callback.removeAds();
                }
            }
        }
    }

    /**
     * Called from update before any touch handling, so a back press is acted on first.
     */
    private void handleInput(float delta) {
        time += delta;


        // The back key is ignored until time passes 0.5, so a key still held when the screen
        // appears does not bounce straight back. Because draw also advances time, the threshold is
        // reached after about a quarter second of real time.
        if (time > 0.5) {
            if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
                game.setScreen(new MainMenuScreen(game, callback));

            }
        }


    }


    public void draw(float delta) {
        GLCommon gl = Gdx.gl;

        time += delta;

        // The red clear colour is fully covered, because the background is then drawn opaque over
        // the whole 480x800 area.
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        guiCam.update();


        batcher.setProjectionMatrix(guiCam.combined);
        batcher2.setProjectionMatrix(guiCam.combined);

        // Blending is off for the opaque full-screen background, then turned back on so the action
        // bar's transparency shows.
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
        batcher.end();

        batcher.enableBlending();
        batcher.begin();
        // Drawn from x -14 with width 512, so the bar overhangs both sides of the 480-wide view.
        batcher.draw(AssetsUniversal.ActionBarBase, -14, 708, 512, 96);
        batcher.end();

        // This begin/end pair draws nothing; it only sets batcher2's tint, which carries over to
        // the next begin. Alpha rises by 0.1 for every 0.05 of time; for example, time 0.27 gives
        // alpha 0.5. A time exactly on a step boundary matches no branch and keeps the previous
        // tint. With animations off, the tint is never touched here.
        batcher2.begin();
        if (Settings.Animations == true) {
        	if (time > 0 && time < 0.05) batcher2.setColor(1,1,1,0);
            if (time > 0.05 && time < 0.1) batcher2.setColor(1,1,1,0.1f);
            if (time > 0.1 && time < 0.15) batcher2.setColor(1,1,1,0.2f);
            if (time > 0.15 && time < 0.2) batcher2.setColor(1,1,1,0.3f);
            if (time > 0.2 && time < 0.25) batcher2.setColor(1,1,1,0.4f);
            if (time > 0.25 && time < 0.3) batcher2.setColor(1,1,1,0.5f);
            if (time > 0.3 && time < 0.35) batcher2.setColor(1,1,1,0.6f);
            if (time > 0.35 && time < 0.4) batcher2.setColor(1,1,1,0.7f);
            if (time > 0.4 && time < 0.45) batcher2.setColor(1,1,1,0.8f);
            if (time > 0.45 && time < 0.5) batcher2.setColor(1,1,1,0.9f);
            if (time > 0.5) batcher2.setColor(1,1,1,1);
        }
        batcher2.end();

        batcher2.enableBlending();
        batcher2.begin();

        // Everything drawn through batcher2 shares the fade tint set above, so all the menu
        // content fades in together.
        batcher2.draw(AssetsUniversal.ActionBarElements, 18, 800 - 70, 452, 66);
        batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);
        // There are seven buttons: the lowest, at y 94, backs the remove-ads row, and the other
        // six step by 70 from 234 to 584 behind the lesson rows. They are drawn 85 high, taller
        // than the 69-unit hit rectangles.
        batcher2.draw(AssetsUniversal.BigButton, 50, 800 - 706, 368, 85);
        batcher2.draw(AssetsUniversal.BigButton, 50, 800 - 566, 368, 85);
        batcher2.draw(AssetsUniversal.BigButton, 50, 800 - 496, 368, 85);
        batcher2.draw(AssetsUniversal.BigButton, 50, 800 - 426, 368, 85);
        batcher2.draw(AssetsUniversal.BigButton, 50, 800 - 356, 368, 85);
        batcher2.draw(AssetsUniversal.BigButton, 50, 800 - 286, 368, 85);
        batcher2.draw(AssetsUniversal.BigButton, 50, 800 - 216, 368, 85);

        batcher2.draw(AssetsUniversal.SmallTickBox,62,800 - 201);
        batcher2.draw(AssetsUniversal.SmallTickBox,62,800 - 271);
        batcher2.draw(AssetsUniversal.SmallTickBox,62,800 - 341);
        batcher2.draw(AssetsUniversal.SmallTickBox,62,800 - 411);
        batcher2.draw(AssetsUniversal.SmallTickBox,62,800 - 481);
        batcher2.draw(AssetsUniversal.SmallTickBox,62,800 - 551);

        // Shows a tick when the matching Settings.AdvancedN flag is true and a cross otherwise,
        // drawn 2 units below its tick box.
        batcher2.draw((Settings.Advanced1)? AssetsUniversal.Tick:AssetsUniversal.Cross, 62, 800 - 203);
        batcher2.draw((Settings.Advanced2)? AssetsUniversal.Tick:AssetsUniversal.Cross, 62, 800 - 273);
        batcher2.draw((Settings.Advanced3)? AssetsUniversal.Tick:AssetsUniversal.Cross, 62, 800 - 343);
        batcher2.draw((Settings.Advanced4)? AssetsUniversal.Tick:AssetsUniversal.Cross, 62, 800 - 413);
        batcher2.draw((Settings.Advanced5)? AssetsUniversal.Tick:AssetsUniversal.Cross, 62, 800 - 483);
        batcher2.draw((Settings.Advanced6)? AssetsUniversal.Tick:AssetsUniversal.Cross, 62, 800 - 553);

        batcher2.draw(AssetsEng.One, 120, 800 - 196);
        batcher2.draw(AssetsEng.Two, 120, 800 -266);
        batcher2.draw(AssetsEng.Three, 120, 800 - 336);
        batcher2.draw(AssetsEng.Four, 120, 800 - 406);
        batcher2.draw(AssetsEng.Five, 120, 800 - 476);
        batcher2.draw(AssetsEng.Six, 120, 800 - 546);

        batcher2.draw(AssetsEng.Advanced, 85, 800 - 135);

        batcher2.draw(AssetsEng.GetAdFree, 68, 800 - 680);

        // Titles are listed bottom row first, so they map to the rows in reverse. For example,
        // MajorScale at y 262 falls inside Advanced6Bounds (240..309), which opens
        // MajorScaleScreen.
        batcher2.draw(AssetsEng.MajorScale, 149, 800 - 538);
        batcher2.draw(AssetsEng.HammerOns, 155, 800 - 481, 256, 60);
        batcher2.draw(AssetsEng.AdvancedChords, 165, 800 - 415);
        batcher2.draw(AssetsEng.BestPractices, 130, 800 - 330);
        batcher2.draw(AssetsEng.AlternatePicking, 152, 800 - 260);
        batcher2.draw(AssetsEng.AdvancedStrumming, 165, 800 - 204);




        batcher2.end();
    }

    @Override
    public void render(float delta) {
        // update runs before draw, so even on the frame a tap switches screens, this screen still
        // draws once.
        update(delta);
        draw(delta);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        // Frees only the two batches; the textures belong to the asset classes and are not
        // released here.
        batcher.dispose();
        batcher2.dispose();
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
     * The ApplicationListener render does nothing; all per-frame work goes through render(float).
     */
    @Override
    public void render() {
    }
}
