/*
 * Shows the amplification lesson page and turns taps on a top action bar and a lesson-completed
 * button into a screen change, the share callback, app exit or a flipped Beginner6 flag. On each
 * frame, render calls update, which reads input and may switch screens, and then draw, which
 * repaints the page. One shared time counter drives both the fade-in of the page content and the
 * delay before the back key takes effect. The constructor creates both sprite batches, and only
 * dispose releases them.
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
 * Lesson screen with a five-button action bar and a lesson-completed toggle. Only
 * Screen.render(float) and dispose() do any work; every other callback is empty.
 */
public class AmplificationScreen implements Screen, ApplicationListener {
      
      /**
       * Starts at 0 when the screen is built, and both handleInput and draw add delta to it. A
       * render with delta 0.016 therefore raises it by 0.032.
       */
      float time = 0f;

      Game game;
      OrthographicCamera guiCam;
      SpriteBatch batcher;
      SpriteBatch batcher2;
      Vector3 touchPoint;

      Rectangle HomeBounds;
      Rectangle PreviousBounds;
      Rectangle NextBounds;
      Rectangle ShareBounds;
      Rectangle ExitBounds;
      Rectangle LessonCompletedBounds;
      
      LearnGuitar.DialogListener callback;
      
      public AmplificationScreen(Game game, LearnGuitar.DialogListener callback) {
            this.game = game;
            // A 480×800 camera centred on (240,400) shows world x 0..480 and y 0..800 with y
            // pointing up, whatever the device resolution. All bounds and draw positions below use
            // these units.
            this.guiCam = new OrthographicCamera(480, 800);
            this.guiCam.position.set(480 / 2, 800 / 2, 0);
            this.batcher = new SpriteBatch();
            this.batcher2 = new SpriteBatch();
            this.touchPoint = new Vector3();
            this.callback = callback;
            // Catching the back key stops the platform from handling back itself, so handleInput
            // can send the user to BeginnerScreen instead.
            Gdx.input.setCatchBackKey( true );
            // The five bar buttons sit side by side in the strip y 720..800 and do not overlap (x
            // 0-99, 100-199, 200-299, 300-394, 395-480), so one touch matches at most one of them.
            // The lesson button spans the full width at y 100..180.
            HomeBounds = new Rectangle(0,720,99,80);
            PreviousBounds = new Rectangle(100,720,99,80);
            NextBounds = new Rectangle(200,720,99,80);
            ShareBounds = new Rectangle(300,720,94,80);
            ExitBounds = new Rectangle(395,720,85,80);
            LessonCompletedBounds = new Rectangle(0,100,480,80);
      }
      
      public void update(float deltaTime) {
            handleInput(deltaTime);
            if (Gdx.input.justTouched()) {
                  // unproject turns the touch pixel (origin top-left, y pointing down) into camera
                  // units. On a 480×800 display, a tap at pixel (50,40) becomes (50,760), which is
                  // inside HomeBounds.
                  guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
                  if(OverlapTester.pointInRectangle(HomeBounds, touchPoint.x, touchPoint.y)) {
                        if(Settings.MenuSounds) { AssetsAudio.playSound(AssetsAudio.select); }
                        // setScreen swaps the active screen, but the rest of this update and the
                        // following draw still run in the same frame.
                        game.setScreen(new MainMenuScreen(game,callback));
                  }
                  if(OverlapTester.pointInRectangle(PreviousBounds, touchPoint.x, touchPoint.y)) {
                        if(Settings.MenuSounds) { AssetsAudio.playSound(AssetsAudio.select); }
                        game.setScreen(new BasicMelodiesScreen(game,callback));
                  }
                  if(OverlapTester.pointInRectangle(NextBounds, touchPoint.x, touchPoint.y)) {
                        if(Settings.MenuSounds) { AssetsAudio.playSound(AssetsAudio.select); }
                        game.setScreen(new MetronomeScreen(game,callback));
                  }
                  if(OverlapTester.pointInRectangle(ShareBounds, touchPoint.x, touchPoint.y)) {
                        if(Settings.MenuSounds) { AssetsAudio.playSound(AssetsAudio.select); }
                        // The share request reaches the platform only when a callback was
                        // supplied; with null, the tap just plays the sound.
                        if (callback != null) callback.share();
                  }
                  if(OverlapTester.pointInRectangle(ExitBounds, touchPoint.x, touchPoint.y)) {
                        if(Settings.MenuSounds) { AssetsAudio.playSound(AssetsAudio.select); }
                        Gdx.app.exit();
                  }
                  if(OverlapTester.pointInRectangle(LessonCompletedBounds, touchPoint.x, touchPoint.y)) {
                        if(Settings.MenuSounds) { AssetsAudio.playSound(AssetsAudio.select); }
                        // Flipping Beginner6 through its setter marks or unmarks this lesson, and
                        // draw reads the same flag to choose between tick and cross.
                        Settings.setBeginner6(!Settings.Beginner6);
                        if (Settings.Beginner1 && Settings.Beginner2 && Settings.Beginner3 && Settings.Beginner4 && Settings.Beginner5 && Settings.Beginner6 && Settings.Beginner7 && Settings.Beginner8 && Settings.BeginnerComplete) {
                              Settings.setBeginnerComplete(!Settings.BeginnerComplete);
                              game.setScreen(new BeginnerCompleteScreen(game, callback));
                        }
                  }
            }
      }
      private void handleInput(float delta) {          
            time += delta;
            // Back is ignored until time passes 0.5. Because time grows twice per frame, that is
            // about 0.25 s of real time, so a back key still held from the previous screen does
            // not jump straight to BeginnerScreen.
            if(time > 0.5 && Gdx.input.isKeyPressed(Keys.BACK)) {
                  game.setScreen(new BeginnerScreen(game,callback));
            }
      }
      
      public void draw(float delta) {
            GLCommon gl = Gdx.gl;
            time += delta;
            gl.glClearColor(1, 0, 0, 1);
            gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
            guiCam.update();
            batcher.setProjectionMatrix(guiCam.combined);
            batcher2.setProjectionMatrix(guiCam.combined);
            // The background covers the whole 480×800 view, so it is drawn with blending off.
            // Blending is then turned back on for the layers drawn over it.
            batcher.disableBlending();
            batcher.begin();
            batcher.draw(AssetsUniversal.Background, 0, 0, 480, 800);
            batcher.end();
            
            
            batcher.enableBlending();
            batcher.begin();
            // The bar base starts at x -14 and is 512 wide, so it runs 14 units past the left edge
            // and 18 past the right.
            batcher.draw(AssetsUniversal.ActionBarBase, -14, 708, 512, 96);
            batcher.end();
            
            // This begin/end pair draws nothing. It only sets the tint, which stays on batcher2
            // and so applies to every draw in the next begin/end block.
            batcher2.begin();
            if(Settings.Animations) {
                  // With animations on, alpha rises by 0.1 for every 0.05 of time: time 0.12 falls
                  // in 0.1..0.15 and gives alpha 0.2. A value exactly on a boundary, such as 0.05,
                  // matches no range and keeps the previous tint. With animations off, the tint is
                  // never set here and batcher2 keeps its default white.
                  if(time > 0 && time < 0.05) {
                        batcher2.setColor(1f,1f,1f,0.0f);
                  }
                  if(time > 0.05 && time < 0.1) {
                        batcher2.setColor(1f,1f,1f,0.1f);
                  }
                  if(time > 0.1 && time < 0.15) {
                        batcher2.setColor(1f,1f,1f,0.2f);
                  }
                  if(time > 0.15 && time < 0.2) {
                        batcher2.setColor(1f,1f,1f,0.3f);
                  }
                  if(time > 0.2 && time < 0.25) {
                        batcher2.setColor(1f,1f,1f,0.4f);
                  }
                  if(time > 0.25 && time < 0.3) {
                        batcher2.setColor(1f,1f,1f,0.5f);
                  }
                  if(time > 0.3 && time < 0.35) {
                        batcher2.setColor(1f,1f,1f,0.6f);
                  }
                  if(time > 0.35 && time < 0.4) {
                        batcher2.setColor(1f,1f,1f,0.7f);
                  }
                  if(time > 0.4 && time < 0.45) {
                        batcher2.setColor(1f,1f,1f,0.8f);
                  }
                  if(time > 0.45 && time < 0.5) {
                        batcher2.setColor(1f,1f,1f,0.9f);
                  }
                  // Past 0.5 the content is fully opaque, and since time only grows, this branch
                  // holds from then on.
                  if(time > 0.5) {
                        batcher2.setColor(1f,1f,1f,1.0f);
                  }
            }
            batcher2.end();
            
            batcher2.enableBlending();
            batcher2.begin();
            
            batcher2.draw(AssetsUniversal.ActionBarElements, 18, 730, 452, 66);

            batcher2.draw(AssetsUniversal.ObneTra2012, 320, 75);
            
            batcher2.draw(AssetsEng.Six, 90, 676, 22, 33);
            batcher2.draw(AssetsUniversal.BlackLine, 70, 665);
            batcher2.draw(AssetsEng.Amplification, 120, 670);
            batcher2.draw(AssetsEng.IfYouAre, 5, 500);
            batcher2.draw(AssetsEng.TheseKnobs, 8, 185);
            batcher2.draw(AssetsUniversal.Amp, 10, 270);
            batcher2.draw(AssetsEng.Amplifier, 65, 476);
            batcher2.draw(AssetsUniversal.JackCable, 220, 320);
            batcher2.draw(AssetsEng.JackToJack, 277, 400);
            batcher2.draw(AssetsUniversal.AcousticPickup, 320, 300);
            batcher2.draw(AssetsEng.AcousticPickup, 300, 285);
            
            
            
            batcher2.draw(AssetsUniversal.WhiteFork, 45, 255);
            batcher2.draw(AssetsUniversal.BigButton, 48, 90);
            batcher2.draw(AssetsEng.LessonCompleted, 135, 127);

            batcher2.draw(AssetsUniversal.BigTickBox, 65, 107);
            // The tick or cross is drawn at the tick box's own position, so the box shows
            // Beginner6 as it was last toggled.
            batcher2.draw(Settings.Beginner6 ? AssetsUniversal.Tick : AssetsUniversal.Cross, 65, 107);

            
            batcher2.end();

      }

        @Override
        public void render(float delta) {
                // Input is handled before painting. If update switched screens, draw still paints
                // this screen once during this call.
                update(delta);
                draw(delta);
        }
        
        /**
         * ApplicationListener callbacks but dispose have nothing to do here; the Game drives
         * render(float).
         */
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
                // Only the two batches are owned here. Neither can be used for drawing after this,
                // so dispose must follow the last draw.
                batcher.dispose();
                batcher2.dispose();
        }

        @Override
        public void hide() {
                
        }

        @Override
        public void show() {
                
        }
      
}
