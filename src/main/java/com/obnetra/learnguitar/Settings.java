/*
 * Keeps user options and lesson progress flags as public static booleans, backed by a libGDX
 * Preferences store. load() copies the stored values into the fields. Each setter updates its
 * field, stores the key of the same name and flushes at once, so memory and storage agree after
 * every change. Other code reads the fields directly and changes them through the setters. Until
 * load() runs, the fields hold their declaration values rather than anything saved.
 */
package com.obnetra.learnguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Settings 
{
    /**
     * Obtained while the class initialises, so Gdx.app must already exist the first time any
     * member of Settings is referenced.
     */
    static Preferences prefs = Gdx.app.getPreferences(".learn_guitar_data");
	/**
	 * Declaration values apply only before load() runs. The four play flags are declared true but
	 * load() defaults them to false, so a fresh install ends up with false for them.
	 */
	public static boolean Animations = true, MenuSounds = true, GuitarSounds = true, KeepScreenOn = true, GuitarSelected = false, Disclaimer = true, AcousticOn = true,
	Beginner1 = false, Beginner2 = false, Beginner3 = false, Beginner4 = false, Beginner5 = false, Beginner6 = false, Beginner7 = false, Beginner8 = false,
	Intermediate1 = false, Intermediate2 = false, Intermediate3 = false, Intermediate4 = false, Intermediate5 = false, Intermediate6 = false,
	Advanced1 = false, Advanced2 = false, Advanced3 = false, Advanced4 = false, Advanced5 = false, Advanced6 = false,
	playG = true, playC = true, playEm = true, playD = true, BeginnerComplete = true, IntermediateComplete = true, AdvancedComplete = true;

	/**
	 * getBoolean returns its second argument when the key has never been stored. Keys are spelled
	 * exactly like the fields, and a key renamed on one side only would fall back to its default
	 * and lose the saved value.
	 */
	public static void load() {
		Animations = prefs.getBoolean("Animations", true);
		MenuSounds = prefs.getBoolean("MenuSounds", true);
		GuitarSounds = prefs.getBoolean("GuitarSounds", true);
		KeepScreenOn = prefs.getBoolean("KeepScreenOn", true);
		GuitarSelected = prefs.getBoolean("GuitarSelected", false);
		Disclaimer = prefs.getBoolean("Disclaimer", true);
		AcousticOn = prefs.getBoolean("AcousticOn", true);
		Beginner1 = prefs.getBoolean("Beginner1", false);
		Beginner2 = prefs.getBoolean("Beginner2", false);
		Beginner3 = prefs.getBoolean("Beginner3", false);
		Beginner4 = prefs.getBoolean("Beginner4", false);
		Beginner5 = prefs.getBoolean("Beginner5", false);
		Beginner6 = prefs.getBoolean("Beginner6", false);
		Beginner7 = prefs.getBoolean("Beginner7", false);
		Beginner8 = prefs.getBoolean("Beginner8", false);
		Intermediate1 = prefs.getBoolean("Intermediate1", false);
		Intermediate2 = prefs.getBoolean("Intermediate2", false);
		Intermediate3 = prefs.getBoolean("Intermediate3", false);
		Intermediate4 = prefs.getBoolean("Intermediate4", false);
		Intermediate5 = prefs.getBoolean("Intermediate5", false);
		Intermediate6 = prefs.getBoolean("Intermediate6", false);
		Advanced1 = prefs.getBoolean("Advanced1", false);
		Advanced2 = prefs.getBoolean("Advanced2", false);
		Advanced3 = prefs.getBoolean("Advanced3", false);
		Advanced4 = prefs.getBoolean("Advanced4", false);
		Advanced5 = prefs.getBoolean("Advanced5", false);
		Advanced6 = prefs.getBoolean("Advanced6", false);
		// For example, with no saved playG, playG reads true before load() and false after it.
		playG = prefs.getBoolean("playG", false);
		playC = prefs.getBoolean("playC", false);
		playEm = prefs.getBoolean("playEm", false);
		playD = prefs.getBoolean("playD", false);
		// The three completion flags default to true when absent, unlike the numbered lesson flags
		// above, which default to false.
		BeginnerComplete = prefs.getBoolean("BeginnerComplete", true);
		IntermediateComplete = prefs.getBoolean("IntermediateComplete", true);
		AdvancedComplete = prefs.getBoolean("AdvancedComplete", true);
	}

	/**
	 * Each setter takes the same three steps. It assigns the field so readers in the same frame
	 * see the new value, puts the key, then flushes so the change survives the app closing right
	 * after. Passing the current value still writes and flushes.
	 */
	public static void setAnimations(boolean value) {
		Animations = value;
		prefs.putBoolean("Animations", value);
		prefs.flush();
	}
	
	public static void setMenuSounds(boolean value) {
		MenuSounds = value;
		prefs.putBoolean("MenuSounds", value);
		prefs.flush();
	}
	
	public static void setGuitarSounds(boolean value) {
		GuitarSounds = value;
		prefs.putBoolean("GuitarSounds", value);
		prefs.flush();
	}
	
	public static void setKeepScreenOn(boolean value) {
		KeepScreenOn = value;
		prefs.putBoolean("KeepScreenOn", value);
		prefs.flush();
	}

	public static void setGuitarSelected(boolean value) {
		GuitarSelected = value;
		prefs.putBoolean("GuitarSelected", value);
		prefs.flush();
	}
	
	public static void setDisclaimer(boolean value) {
		Disclaimer = value;
		prefs.putBoolean("Disclaimer", value);
		prefs.flush();
	}
	
	public static void setAcousticOn(boolean value) {
		AcousticOn = value;
		prefs.putBoolean("AcousticOn", value);
		prefs.flush();
	}
	
	/**
	 * Nothing here orders the numbered lesson flags. Any one can be set regardless of the others.
	 */
	public static void setBeginner1(boolean value) {
		Beginner1 = value;
		prefs.putBoolean("Beginner1", value);
		prefs.flush();
	}
	
	public static void setBeginner2(boolean value) {
		Beginner2 = value;
		prefs.putBoolean("Beginner2", value);
		prefs.flush();
	}
	
	public static void setBeginner3(boolean value) {
		Beginner3 = value;
		prefs.putBoolean("Beginner3", value);
		prefs.flush();
	}
	
	public static void setBeginner4(boolean value) {
		Beginner4 = value;
		prefs.putBoolean("Beginner4", value);
		prefs.flush();
	}
	
	public static void setBeginner5(boolean value) {
		Beginner5 = value;
		prefs.putBoolean("Beginner5", value);
		prefs.flush();
	}
	
	public static void setBeginner6(boolean value) {
		Beginner6 = value;
		prefs.putBoolean("Beginner6", value);
		prefs.flush();
	}
	
	public static void setBeginner7(boolean value) {
		Beginner7 = value;
		prefs.putBoolean("Beginner7", value);
		prefs.flush();
	}
	
	public static void setBeginner8(boolean value) {
		Beginner8 = value;
		prefs.putBoolean("Beginner8", value);
		prefs.flush();
	}
	
	public static void setIntermediate1(boolean value) {
		Intermediate1 = value;
		prefs.putBoolean("Intermediate1", value);
		prefs.flush();
	}

	public static void setIntermediate2(boolean value) {
		Intermediate2 = value;
		prefs.putBoolean("Intermediate2", value);
		prefs.flush();
	}
	
	public static void setIntermediate3(boolean value) {
		Intermediate3 = value;
		prefs.putBoolean("Intermediate3", value);
		prefs.flush();
	}
	
	public static void setIntermediate4(boolean value) {
		Intermediate4 = value;
		prefs.putBoolean("Intermediate4", value);
		prefs.flush();
	}
	
	public static void setIntermediate5(boolean value) {
		Intermediate5 = value;
		prefs.putBoolean("Intermediate5", value);
		prefs.flush();
	}
	
	public static void setIntermediate6(boolean value) {
		Intermediate6 = value;
		prefs.putBoolean("Intermediate6", value);
		prefs.flush();
	}
	
	public static void setAdvanced1(boolean value) {
		Advanced1 = value;
		prefs.putBoolean("Advanced1", value);
		prefs.flush();
	}
	
	public static void setAdvanced2(boolean value) {
		Advanced2 = value;
		prefs.putBoolean("Advanced2", value);
		prefs.flush();
	}
	
	public static void setAdvanced3(boolean value) {
		Advanced3 = value;
		prefs.putBoolean("Advanced3", value);
		prefs.flush();
	}
	
	public static void setAdvanced4(boolean value) {
		Advanced4 = value;
		prefs.putBoolean("Advanced4", value);
		prefs.flush();
	}
	
	public static void setAdvanced5(boolean value) {
		Advanced5 = value;
		prefs.putBoolean("Advanced5", value);
		prefs.flush();
	}
	
	public static void setAdvanced6(boolean value) {
		Advanced6 = value;
		prefs.putBoolean("Advanced6", value);
		prefs.flush();
	}

	/**
	 * The key strings here must stay identical to those read in load(), otherwise a value written
	 * here would never be read back.
	 */
	public static void setplayG(boolean value) {
		playG = value;
		prefs.putBoolean("playG", value);
		prefs.flush();
	}
	
	public static void setplayC(boolean value) {
		playC = value;
		prefs.putBoolean("playC", value);
		prefs.flush();
	}
	
	public static void setplayEm(boolean value) {
		playEm = value;
		prefs.putBoolean("playEm", value);
		prefs.flush();
	}
	
	public static void setplayD(boolean value) {
		playD = value;
		prefs.putBoolean("playD", value);
		prefs.flush();
	}

	/**
	 * Setting a completion flag leaves the individual lesson flags untouched, and the reverse is
	 * also true. Keeping them consistent is up to the callers.
	 */
	public static void setBeginnerComplete(boolean value) {
		BeginnerComplete = value;
		prefs.putBoolean("BeginnerComplete", value);
		prefs.flush();
	}
	
	public static void setIntermediateComplete(boolean value) {
		IntermediateComplete = value;
		prefs.putBoolean("IntermediateComplete", value);
		prefs.flush();
	}
	
	public static void setAdvancedComplete(boolean value) {
		AdvancedComplete = value;
		prefs.putBoolean("AdvancedComplete", value);
		prefs.flush();
	}
}
