/*
 * Loads three looping Music tracks (data/100.ogg, 120.ogg, 140.ogg) and two short Sound clips into
 * static fields. load must run before use, or playSound gets null and throws.
 */
package com.obnetra.learnguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class AssetsAudio {
      
      
      // Music
      
      public static Music met100;
      public static Music met120;
      public static Music met140;
      
      
      // Sounds
      
      public static Sound error;
      public static Sound select;
      
       



      public static void load() {

            met100 = Gdx.audio.newMusic(Gdx.files.internal("data/100.ogg"));
            met100.setLooping(true);
            met100.setVolume(1f);
            
            met120 = Gdx.audio.newMusic(Gdx.files.internal("data/120.ogg"));
            met120.setLooping(true);
            met120.setVolume(1f);
            
            met140 = Gdx.audio.newMusic(Gdx.files.internal("data/140.ogg"));
            met140.setLooping(true);
            met140.setVolume(1f);
            
            
            error = Gdx.audio.newSound(Gdx.files.internal("data/error.ogg"));
            select = Gdx.audio.newSound(Gdx.files.internal("data/select.ogg"));
            

      }

      /**
       * Plays at full volume; AmplificationScreen calls it with select on each button tap when
       * Settings.MenuSounds is on.
       */
      public static void playSound (final Sound sound) {
            sound.play(1.0f);
      }
}
