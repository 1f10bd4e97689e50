/*
 * Loads the English-language texture sheets from the app's internal files and cuts them into named
 * TextureRegion fields that other code reads statically. load() creates five Textures, turns on
 * linear filtering for each, and then slices regions by pixel rectangle (x, y, width, height,
 * measured from the image's top-left corner). Each region only points into its parent Texture, so
 * all regions depend on those five textures staying loaded. Every field is null until load() runs,
 * and calling it again builds new textures and reassigns the fields.
 */
package com.obnetra.learnguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AssetsEng
{
	/**
	 * These are the five sheet textures the regions below are cut from; the declaration groups
	 * below do not follow sheets, for example IfYoureHaving sits with the Atlas3 names but is cut
	 * from Atlas2.
	 */
	public static Texture Atlas2, Atlas3, Atlas5, Atlas7, Atlas8;
	
	public static TextureRegion Zero, One, Two, Three, Four, Five, Six, Seven, Eight;
	public static TextureRegion HowToHold, HowToTune, BasicTheory, BasicChords, BasicMelodies, Metronome, ReStringing, Example, YouCanPluck, IfYouAre, IfYoureHaving;
	public static TextureRegion ChangeGuitar, TranslationsTo, GetAdFree, IfYouHaveNever, IfYouHaveBeen, IfYouve, IfYouEnjoyed;
	public static TextureRegion MoreApps, Help, Congrats2, Congrats3, BigA, BigD, BigG, BigB, BigE;
	public static TextureRegion GuitarSounds, LessonCompleted, Animations, MenuSounds, KeepScreen, On, Credits, MainMenu;
	public static TextureRegion ThisAppPowered, AllContent, ThisAppCreated, TeachYou, Provide, HelpYou, TurnYou, Replace;
	public static TextureRegion Advanced, Disclaimer, Settings, WhatThisApp, WhatThisAppCan, WhatThisAppCannot, Beginner, Intermediate;
	public static TextureRegion TryOther, LearnGuitarChords, LearnAdvancedGuitarChords, ElectricGuitarTuner, AcousticGuitar, ElectricGuitar;
	public static TextureRegion ThisAppDiscusses, ThisAppDiscussesUpon;
	public static TextureRegion TapToChange, TapHereTo, ThereAreSixPt1, ThereAreSixPt2, YourLeftHand, YouShouldWarm, Frets, Plectrum, HereAreSome;
	public static TextureRegion OneDot, TwoDot, SelectWhich;
	public static TextureRegion FromTime, FindWhat, MoveOnInter, BeginnerCompleted, Congrats, IfYouAreEnjoy;
	public static TextureRegion PowerChords, Harmonics, Pentatonic, MoreChords, Vibrato, Octaves;
	public static TextureRegion APower, EqualsExample, Pos, OneSmall, TwoSmall, ThreeSmall, FourSmall, FiveSmall, VibExample, SlideUp, SlideDown;
	public static TextureRegion Always, VibratoIsWhere, AnotherEffect, AScale, AMetronome, AMetronome2, CMajorScale;
	public static TextureRegion HarmonicsProduce, ItsTime, AnOctave, YouAreNow, HammerOns, HammerOns1, HammerOns2, MajorScale;
	public static TextureRegion AdvancedStrumming, Advanced1Strumming, Advanced2Strumming, AdvancedStrummingDash;
	public static TextureRegion AdvancedChords, AdvancedChords1, AdvancedChords2;
	public static TextureRegion AlternatePicking, BestPractices, WellDone, MoveOnAdvanced, YouCanJust, PickingStrings, LargeG, LargeC, LargeD, LargeEm, LargeZero;
	public static TextureRegion IfYouAre2, HereIs, CheckOut, TheseSkills, APullOff, HammerOnExample, PullOffExample, AnotherImportant, Continue, SelectGuitar;
	public static TextureRegion LoadAcoustic, LoadElectric, Restart;
	public static TextureRegion Amplification, JackToJack, AcousticPickup, Amplifier, TheseKnobs;
	public static TextureRegion InterCompleted, ThereAreMany, Triplets;
	
	/**
	 * Resolves the path against the app's packaged internal files and uploads the image as a GPU
	 * texture. In libGDX this needs the OpenGL context, so it has to run on the rendering thread
	 * after the application has started. A missing or unreadable file makes the Texture
	 * constructor throw.
	 */
	public static Texture loadTexture(String file)
	{
		return new Texture(Gdx.files.internal(file));
	}
	
	/**
	 * Order matters only in that each texture is assigned before its regions are cut from it; the
	 * five blocks are otherwise independent of one another.
	 */
	public static void load()
	{
		Atlas3 = loadTexture("data/atlas3_eng.png"); //English version
		// Linear filtering for both minification and magnification keeps text images smooth when
		// they are drawn larger or smaller than their pixel size.
		Atlas3.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// The digits One to Eight form a column at x = 0, each 48 pixels tall, so digit n starts
		// at y = (n - 1) * 48, e.g. Eight at 7 * 48 = 336; Zero is taken from a separate spot at
		// 448,192.
		Zero = new TextureRegion(Atlas3, 448, 192, 32, 48);
		One = new TextureRegion(Atlas3, 0, 0, 32, 48);
		Two = new TextureRegion(Atlas3, 0, 48, 32, 48);
		Three = new TextureRegion(Atlas3, 0, 96, 32, 48);
		Four = new TextureRegion(Atlas3, 0, 144, 32, 48);
		Five = new TextureRegion(Atlas3, 0, 192, 32, 48);
		Six = new TextureRegion(Atlas3, 0, 240, 32, 48);
		Seven = new TextureRegion(Atlas3, 0, 288, 32, 48);
		Eight = new TextureRegion(Atlas3, 0, 336, 32, 48);
		
		// These labels use the same 48-pixel rows as the digit column, starting right after it at
		// x = 32 and running 256 wide to x = 288, where TapToChange begins.
		HowToHold = new TextureRegion(Atlas3, 32, 0, 256, 48);
		HowToTune = new TextureRegion(Atlas3, 32, 48, 256, 48);
		BasicTheory = new TextureRegion(Atlas3, 32, 96, 256, 48);
		BasicChords = new TextureRegion(Atlas3, 32, 144, 256, 48);
		BasicMelodies = new TextureRegion(Atlas3, 32, 192, 256, 48);
		Amplification = new TextureRegion(Atlas3, 32, 240, 256, 48);
		Metronome = new TextureRegion(Atlas3, 32, 288, 256, 48);
		ReStringing = new TextureRegion(Atlas3, 32, 336, 256, 48);
		
		TapToChange = new TextureRegion(Atlas3, 288, 0, 96, 96); //"Tap To Change"
		TapHereTo = new TextureRegion(Atlas3, 288, 96, 128, 192); //"Tap here to"
		Example = new TextureRegion(Atlas3, 288, 288, 128, 32); //"example"
		LargeG = new TextureRegion(Atlas3, 288, 320, 64, 64);
		LargeC = new TextureRegion(Atlas3, 352, 320, 64, 64);
		LargeD = new TextureRegion(Atlas3, 416, 320, 64, 64);
		LargeEm = new TextureRegion(Atlas3, 416, 256, 96, 64);
		// LargeZero uses exactly the same rectangle as Zero (448, 192, 32 by 48), so both fields
		// show the same pixels.
		LargeZero = new TextureRegion(Atlas3, 448, 192, 32, 48);
		
		// Regions on this sheet reach x = 1024 (AMetronome: 736 + 288) and y = 1024 (HereAreSome:
		// 849 + 175), so the image must be at least 1024 by 1024 pixels or these rectangles fall
		// outside it.
		YouCanPluck = new TextureRegion(Atlas3, 416, 0, 480, 176);
		IfYouAre = new TextureRegion(Atlas3, 512, 176, 480, 161);
		TheseKnobs = new TextureRegion(Atlas3, 480, 337, 464, 80);
		Amplifier = new TextureRegion(Atlas3, 480, 416, 104, 16);
		JackToJack = new TextureRegion(Atlas3, 585, 416, 155, 48);
		AcousticPickup = new TextureRegion(Atlas3, 752, 416, 176, 16);
		AMetronome = new TextureRegion(Atlas3, 736, 448, 288, 128);
		AMetronome2 = new TextureRegion(Atlas3, 768, 576, 256, 256);
		
		// Pt2 starts at y = 592, exactly where Pt1 ends (464 + 128), so the two halves sit one
		// above the other on the sheet.
		ThereAreSixPt1 = new TextureRegion(Atlas3, 480, 464, 256, 128);
		ThereAreSixPt2 = new TextureRegion(Atlas3, 480, 592, 288, 304);
		// This block starts at y = 384, right below the digit column, which ends at 336 + 48.
		YourLeftHand = new TextureRegion(Atlas3, 0, 384, 480, 128);
		YouShouldWarm = new TextureRegion(Atlas3, 0, 512, 480, 304);
		Frets = new TextureRegion(Atlas3, 0, 816, 96, 32);
		Plectrum = new TextureRegion(Atlas3, 96, 816, 160, 32);
		HereAreSome = new TextureRegion(Atlas3, 0, 849, 481, 175); //image of "here are some"
		BigE = new TextureRegion(Atlas3, 480, 896, 48, 64);
		BigA = new TextureRegion(Atlas3, 528, 896, 64, 64);
		BigD = new TextureRegion(Atlas3, 592, 896, 48, 64);
		BigG = new TextureRegion(Atlas3, 640, 896, 48, 64);
		BigB = new TextureRegion(Atlas3, 688, 896, 48, 64);
		LoadAcoustic = new TextureRegion(Atlas3, 512, 960, 320, 32);
		LoadElectric = new TextureRegion(Atlas3, 512, 992, 320, 32);
		SelectWhich = new TextureRegion(Atlas3, 800, 832, 224, 96);
		Restart = new TextureRegion(Atlas3, 832, 928, 128, 64);
		
		OneDot = new TextureRegion(Atlas3, 960, 928, 32, 32);
		TwoDot = new TextureRegion(Atlas3, 960, 960, 32, 32);
		
		
		Atlas2 = loadTexture("data/atlas2_eng.png");
		Atlas2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// Help starts at x = 321, one pixel past the end of MoreApps (0 + 320), and runs to 465.
		MoreApps = new TextureRegion(Atlas2, 0, 0, 320, 48); //"more apps"
		Help = new TextureRegion(Atlas2, 321, 0, 144, 48); //"help"
		Congrats2 = new TextureRegion(Atlas2, 480, 0, 432, 48);
		Congrats3 = new TextureRegion(Atlas2, 0, 672, 448, 352);
		GuitarSounds = new TextureRegion(Atlas2, 768, 48, 256, 32);
		LessonCompleted = new TextureRegion(Atlas2, 752, 80, 272, 32);
		ChangeGuitar = new TextureRegion(Atlas2, 752, 112, 272, 32);
		Animations = new TextureRegion(Atlas2, 800, 160, 192, 32);
		MenuSounds = new TextureRegion(Atlas2, 800, 192, 224, 32);
		KeepScreen = new TextureRegion(Atlas2, 768, 512, 224, 32);
		// On sits directly under KeepScreen: 512 + 32 = 544.
		On = new TextureRegion(Atlas2, 768, 544, 64, 32);
		Credits = new TextureRegion(Atlas2, 768, 224, 256, 66);
		MainMenu = new TextureRegion(Atlas2, 480, 288, 320, 48); //"to Main Menu"
		ThisAppPowered = new TextureRegion(Atlas2, 800, 288, 224, 32); //"This App is Powered by"
		AllContent = new TextureRegion(Atlas2, 480, 336, 435, 51); //"All of the content, ideas and graphics in this app were produced by"
		ThisAppCreated = new TextureRegion(Atlas2, 832, 384, 192, 32); //"This App was created by"
		TeachYou = new TextureRegion(Atlas2, 512, 896, 416, 32); //"teach you how to play acoustic and electric guitar"
		Provide = new TextureRegion(Atlas2, 480, 928, 448, 32); //"provide you with the skills necessary for everything from"
		HelpYou = new TextureRegion(Atlas2, 480, 960, 384, 32); //"help you learn your favorite songs"
		TurnYou = new TextureRegion(Atlas2, 480, 992, 336, 32); //"Turn you into a world class guitar hero"
		Replace = new TextureRegion(Atlas2, 816, 992, 208, 32); //"...replace a guitar teacher..."
		Advanced = new TextureRegion(Atlas2, 480, 385, 286, 48); //"To Advanced Lessons"
		Disclaimer = new TextureRegion(Atlas2, 480, 448, 256, 32); //"Disclaimers & Warnings"
		Settings = new TextureRegion(Atlas2, 736, 432, 288, 48); //"to Guitar & App Settings"
		// WhatThisApp and WhatThisAppCan share the origin 480,480 and the height 34; the shorter
		// one takes only the first 176 of the 288 pixels, and WhatThisAppCannot starts at 768 =
		// 480 + 288, just to the right.
		WhatThisApp = new TextureRegion(Atlas2, 480, 480, 176, 34); //"What This App"
		WhatThisAppCan = new TextureRegion(Atlas2, 480, 480, 288, 34); //"What This App Can Teach You"
		WhatThisAppCannot = new TextureRegion(Atlas2, 768, 480, 160, 32); //"...Cannot Teach You"
		Beginner = new TextureRegion(Atlas2, 480, 528, 288, 48); //"to Beginner Lessons"
		Intermediate = new TextureRegion(Atlas2, 480, 576, 352, 64); //"to Intermediate Lessons"
		
		TryOther = new TextureRegion(Atlas2, 0, 48, 320, 49); //"Try other apps"
		LearnGuitarChords = new TextureRegion(Atlas2, 0, 97, 176, 48); //"Learn guitar chords"
		LearnAdvancedGuitarChords = new TextureRegion(Atlas2, 0, 144, 208, 49); //"Learn advanced guitar chords"
		ElectricGuitarTuner = new TextureRegion(Atlas2, 0, 192, 288, 32); //"...or Electric Guitar Tuner"
		AcousticGuitar = new TextureRegion(Atlas2, 0, 224, 208, 32);
		ElectricGuitar = new TextureRegion(Atlas2, 0, 256, 208, 32);
		
		ThisAppDiscusses = new TextureRegion(Atlas2, 320, 48, 432, 144); //"This app discusses music theory and guitar techniques that you may not be familiar with..."
		ThisAppDiscussesUpon = new TextureRegion(Atlas2, 480, 640, 464, 240); //"...warnings. Upon pressing Exit, the following message will appear"
		IfYouHaveNever = new TextureRegion(Atlas2, 0, 288, 448, 48); //"If you have never played guitar before,"
		IfYouHaveBeen = new TextureRegion(Atlas2, 0, 336, 448, 80); //"If you have been playing for less than six months,"
		IfYouve = new TextureRegion(Atlas2, 0, 416, 448, 80); //"If you've ever had to tune a guitar,"
		TranslationsTo = new TextureRegion(Atlas2, 0, 496, 448, 66); //"Translations to other languages"
		GetAdFree = new TextureRegion(Atlas2, 0, 561, 336, 32); //"with low prices and little to no ads"
		IfYouEnjoyed = new TextureRegion(Atlas2, 0, 592, 480, 80); //"If you enjoyed this app, consider purchasing"
		IfYoureHaving = new TextureRegion(Atlas2, 288, 192, 480, 96); //"If you're having a problem with spelling, concept, or music licensing"
		
		
		
		Atlas5 = loadTexture("data/atlas5_eng.png");
		Atlas5.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		FromTime = new TextureRegion(Atlas5, 0, 0, 256, 176); //"From time to time we will be coming up with awesome new content."
		FindWhat = new TextureRegion(Atlas5, 0, 176, 322, 304); //"Find what we've been working on and see what's on the horizon."
		MoveOnInter = new TextureRegion(Atlas5, 0, 480, 352, 32);
		BeginnerCompleted = new TextureRegion(Atlas5, 0, 512, 480, 32);
		Congrats = new TextureRegion(Atlas5, 0, 544, 480, 272);
		IfYouAreEnjoy = new TextureRegion(Atlas5, 0, 816, 480, 112);
		// These six labels form a two-column grid, 256 wide at x = 0 and x = 256, in rows at y =
		// 928, 960 and 992, each 32 tall.
		PowerChords = new TextureRegion(Atlas5, 0, 928, 256, 32);
		Harmonics = new TextureRegion(Atlas5, 256, 928, 256, 32);
		Pentatonic = new TextureRegion(Atlas5, 0, 960, 256, 32);
		MoreChords = new TextureRegion(Atlas5, 256, 960, 256, 32);
		Vibrato = new TextureRegion(Atlas5, 0, 992, 256, 32);
		Octaves = new TextureRegion(Atlas5, 256, 992, 256, 32);
		APower = new TextureRegion(Atlas5, 320, 0, 320, 384);
		EqualsExample = new TextureRegion(Atlas5, 336, 384, 128, 32);
		// The small digits and Pos make one strip at y = 416: OneSmall 336, TwoSmall 352, Pos 368
		// to 432, then ThreeSmall 432, FourSmall 448, FiveSmall 464, each digit 16 wide.
		OneSmall = new TextureRegion(Atlas5, 336, 416, 16, 32);
		TwoSmall = new TextureRegion(Atlas5, 352, 416, 16, 32);
		Pos = new TextureRegion(Atlas5, 368, 416, 64, 32);
		ThreeSmall = new TextureRegion(Atlas5, 432, 416, 16, 32);
		FourSmall = new TextureRegion(Atlas5, 448, 416, 16, 32);
		FiveSmall = new TextureRegion(Atlas5, 464, 416, 16, 32);
		VibExample = new TextureRegion(Atlas5, 672, 0, 128, 64);
		SlideUp = new TextureRegion(Atlas5, 800, 0, 96, 80);
		SlideDown = new TextureRegion(Atlas5, 896, 0, 96, 80);
		Always = new TextureRegion(Atlas5, 640, 96, 384, 320);
		VibratoIsWhere = new TextureRegion(Atlas5, 480, 416, 480, 224);
		AnotherEffect = new TextureRegion(Atlas5, 480, 640, 480, 96);
		AScale = new TextureRegion(Atlas5, 512, 736, 480, 288);
		
		
		Atlas7 = loadTexture("data/atlas7_eng.png");
		Atlas7.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		HarmonicsProduce = new TextureRegion(Atlas7, 0, 0, 480, 240);
		ItsTime = new TextureRegion(Atlas7, 0, 240, 480, 160);
		AnOctave = new TextureRegion(Atlas7, 0, 400, 480, 320);
		YouAreNow = new TextureRegion(Atlas7, 0, 720, 480, 128);
		// HammerOns covers a 64-pixel-tall block from y = 848 to 912; HammerOns1 and HammerOns2
		// take its two 32-pixel rows, shifted right by 16 and 32 pixels.
		HammerOns = new TextureRegion(Atlas7, 0, 848, 256, 64);
		HammerOns1 = new TextureRegion(Atlas7, 16, 848, 256, 32);
		HammerOns2 = new TextureRegion(Atlas7, 32, 880, 256, 32);
		MajorScale = new TextureRegion(Atlas7, 0, 912, 256, 32);
		// AdvancedStrumming spans the two 32-pixel rows from y = 944 to 1008.
		// AdvancedStrummingDash is its first 16 pixels of the top row, and Advanced1Strumming and
		// Advanced2Strumming start at x = 16, so they leave that strip out.
		AdvancedStrumming = new TextureRegion(Atlas7, 0, 944, 224, 64);
		Advanced1Strumming = new TextureRegion(Atlas7, 16, 944, 224, 32);
		Advanced2Strumming = new TextureRegion(Atlas7, 16, 976, 224, 32);
		AdvancedStrummingDash = new TextureRegion(Atlas7, 0, 944, 16, 32);
		// AdvancedChords spans y = 960 to 1024 from x = 288. AdvancedChords1 is its top row minus
		// the first 32 pixels (320 + 160 = 480), and AdvancedChords2 is its full-width bottom row.
		AdvancedChords = new TextureRegion(Atlas7, 288, 960, 192, 64);
		AdvancedChords1 = new TextureRegion(Atlas7, 320, 960, 160, 32);
		AdvancedChords2 = new TextureRegion(Atlas7, 288, 992, 192, 32);
		AlternatePicking = new TextureRegion(Atlas7, 480, 992, 240, 32);
		// BestPractices starts where AlternatePicking ends (480 + 240 = 720) and runs 282 pixels
		// to x = 1002.
		BestPractices = new TextureRegion(Atlas7, 720, 992, 282, 32);
		WellDone = new TextureRegion(Atlas7, 480, 0, 464, 224);
		MoveOnAdvanced = new TextureRegion(Atlas7, 480, 224, 352, 32);
		InterCompleted = new TextureRegion(Atlas7, 480, 256, 480, 32);
		ThereAreMany = new TextureRegion(Atlas7, 480, 288, 448, 80);
		Triplets = new TextureRegion(Atlas7, 480, 368, 464, 128);
		YouCanJust = new TextureRegion(Atlas7, 480, 496, 432, 160);
		PickingStrings = new TextureRegion(Atlas7, 480, 656, 464, 320);
		
		Atlas8 = loadTexture("data/atlas8_eng.png");
		Atlas8.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// This sheet is laid out as a single column at x = 0 in which each region starts where the
		// one above ends (0, 112, 176, 208, 416, 560, 608, 800, 832), except the row at y = 560,
		// which holds three pieces side by side: 0 to 128, 128 to 256 and 256 to 448.
		IfYouAre2 = new TextureRegion(Atlas8, 0, 0, 480, 112);
		HereIs = new TextureRegion(Atlas8, 0, 112, 480, 64);
		CheckOut = new TextureRegion(Atlas8, 0, 176, 256, 32);
		TheseSkills = new TextureRegion(Atlas8, 0, 208, 480, 208);
		APullOff = new TextureRegion(Atlas8, 0, 416, 448, 144);
		HammerOnExample = new TextureRegion(Atlas8, 0, 560, 128, 48);
		PullOffExample = new TextureRegion(Atlas8, 128, 560, 128, 48);
		CMajorScale = new TextureRegion(Atlas8, 256, 560, 192, 48);
		AnotherImportant = new TextureRegion(Atlas8, 0, 608, 480, 192);
		Continue = new TextureRegion(Atlas8, 0, 800, 160, 32);
		SelectGuitar = new TextureRegion(Atlas8, 0, 832, 480, 144);
	}
}
