/*
 * Starts the app: create loads settings and every asset group, then opens the disclaimer, the main
 * menu or the guitar picker. render disposes each screen once another has replaced it.
 * DialogListener is the set of platform hooks that screens call, and it may be null.
 */
package com.obnetra.learnguitar;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

import java.util.Random;

public class LearnGuitar extends Game implements ApplicationListener {
	boolean firstTimeCreate = true;
	public final Random rand = new Random();
	DialogListener callback;
	public LearnGuitar(DialogListener callback) {
		this.callback = callback;
	}
	
	@Override
	public void create () {
		// Settings load first because the choice of first screen reads its flags, and the assets
		// load before any screen is built or drawn.
		Settings.load();
		AssetsUniversal.load();
		AssetsEng.load();
		AssetsAudio.load();
		AssetsAcoustic.load();
		AssetsElectric.load();
		
		if (callback != null) callback.dismissPd();
		
		// The disclaimer takes priority over GuitarSelected; with neither flag set the guitar
		// picker opens.
		if (Settings.Disclaimer == true) setScreen(new DisclaimerScreen(this, callback));
		else if (Settings.GuitarSelected == true) setScreen(new MainMenuScreen(this, callback));
		else setScreen(new GuitarSelectScreen(this, callback));
	}

	@Override
	public void render () {
		Screen shown = getScreen();
		super.render();	
		// A screen that switched to another has drawn its last frame, so its batches are released.
		if (getScreen() != shown) shown.dispose();
	}
	
   @Override
   public void dispose () {
		super.dispose();
		// Game.dispose only hides the current screen, so its batches are freed here.
		getScreen().dispose();
   }
   
   public interface DialogListener {
		void moreLearnGuitarChords();
		void moreLearnAdvancedGuitarChords();
		void moreAcousticGuitar();
		void moreElectricGuitar();
		void moreElectricGuitarTuner();
		void removeAds();
		void share();
		void dismissPd();
		void showInAppAd();
		void ExitAd();
	}
}
