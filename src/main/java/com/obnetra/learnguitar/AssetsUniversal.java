/*
 * Loads three packed image atlases from the app's internal assets and cuts each into named
 * rectangular regions that the rest of the program reads through public static fields. One call to
 * load creates each texture in turn, sets linear filtering on it and then builds that atlas's
 * regions from pixel coordinates. Every field stays null until load has run, and load uses
 * Gdx.files, so it can only run after the libGDX backend has started and a graphics context
 * exists.
 */
package com.obnetra.learnguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AssetsUniversal {
	/**
	 * Backing texture for the first group of regions; the regions below refer to it rather than
	 * holding their own pixels, so it must stay alive while any of them is drawn.
	 */
	public static Texture Atlas1;
	public static TextureRegion Background, BigButton, ActionBarBase, ActionBarElements, ObneTra2012, Logo, SquareButton, PosButtonPlain, PosButtonRed, WhiteFork, AcousticPickup, BigTickBox, SmallTickBox, Cross, Tick, LGC, LAGC, AG, EG, EGT, SmallButton,
			Black1, Black2, Black3, Black4, RedCross, White1, White2, White3, White4, LibGDX, CreditsLeft, CreditsRight, SmallCross, SmallTick, SmallAcousticGuitar, SmallElectricGuitar, SettingsSymbol, HelpSymbol, Play, JackCable, SettingsButtonPlain, SettingsButtonRed, BlackLine;
	public static Texture Atlas4;
	public static TextureRegion ManStand, ManSit, ElectricSit, ElectricStand, AcousticSit, AcousticStand, ElectricLeft, AcousticLeft, WhiteLineDiag, WhiteLineZigZag, WhiteLinesLower, WhiteLinesUpper, FretBoard, ChordsUnderlay,
			FretBoardBlack, Amp, Plectrums, Gred, Cred, Dred, Emred, RedCircle, GreenCircle, Zero, PlayButton, Hand, GuitarHead, Metronome, EADGBESmall;
	public static Texture Atlas6;
	public static TextureRegion FretBoardSide, IntermediateChords, Fm, C9, Dsus, Em7, A7, BlackDot, SelectGuitarButton, SelectElectric, SelectAcoustic, CmajCminC7, WhiteBox, BlackBox;
	
	/**
	 * Resolves the path against the internal, packaged file store and uploads the image as a new
	 * Texture on every call, so two calls for one path yield two separate textures.
	 */
	public static Texture loadTexture(String file) {
		return new Texture(Gdx.files.internal(file));
	}
	
	/**
	 * Within each group the atlas must be assigned before its regions are cut, since each region
	 * constructor reads the texture field at that moment.
	 */
	public static void load() {
		
		// Atlas 1
		Atlas1 = loadTexture("data/atlas1.png");
		// Linear filtering for both minification and magnification makes regions blend
		// neighbouring pixels when drawn at a size other than their own, rather than showing hard
		// pixel edges.
		Atlas1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		// Each region takes x, y, width and height in pixels from the atlas's top-left corner; the
		// background spans x 544 to 1023 and y 224 to 1023, so it reaches 544 + 480 = 1024 on the
		// right.
		Background = new TextureRegion(Atlas1, 544, 224, 480, 800);
		BigButton = new TextureRegion(Atlas1, 0, 0, 368, 96);
		ActionBarBase = new TextureRegion(Atlas1, 384, 0, 512, 96);
		ActionBarElements = new TextureRegion(Atlas1, 128, 128, 452, 64);
		ObneTra2012 = new TextureRegion(Atlas1, 128, 96, 224, 32);
		Logo = new TextureRegion(Atlas1, 352, 192, 192, 96);
		SquareButton = new TextureRegion(Atlas1, 720, 96, 80, 80);
		PosButtonPlain = new TextureRegion(Atlas1, 800, 96, 96, 64);
		// One pixel shorter than its plain counterpart above (63 rather than 64), so its rows run
		// from 160 to 222.
		PosButtonRed = new TextureRegion(Atlas1, 800, 160, 96, 63);
		WhiteFork = new TextureRegion(Atlas1, 960, 0, 64, 176);
		AcousticPickup = new TextureRegion(Atlas1, 579, 96, 144, 96);
		BigTickBox = new TextureRegion(Atlas1, 272, 208, 64, 64);
		SmallTickBox = new TextureRegion(Atlas1, 256, 288, 64, 64);
		Cross = new TextureRegion(Atlas1, 0, 96, 64, 64);
		Tick = new TextureRegion(Atlas1, 64, 96, 64, 64);
		LGC = new TextureRegion(Atlas1, 0, 192, 128, 128);
		LAGC = new TextureRegion(Atlas1, 128, 192, 128, 128);
		AG = new TextureRegion(Atlas1, 0, 320, 128, 128);
		EG = new TextureRegion(Atlas1, 128, 320, 128, 128);
		EGT = new TextureRegion(Atlas1, 0, 448, 128, 128);
		SmallButton = new TextureRegion(Atlas1, 128, 464, 192, 96);
		// The four black squares sit side by side in one 32-pixel row at x 320, 352, 384 and 416;
		// the white set below repeats those columns one row lower at y 320.
		Black1 = new TextureRegion(Atlas1, 320, 288, 32, 32);
		Black2 = new TextureRegion(Atlas1, 352, 288, 32, 32);
		Black3 = new TextureRegion(Atlas1, 384, 288, 32, 32);
		Black4 = new TextureRegion(Atlas1, 416, 288, 32, 32);
		RedCross = new TextureRegion(Atlas1, 448, 288, 32, 32);
		White1 = new TextureRegion(Atlas1, 320, 320, 32, 32);
		White2 = new TextureRegion(Atlas1, 352, 320, 32, 32);
		White3 = new TextureRegion(Atlas1, 384, 320, 32, 32);
		White4 = new TextureRegion(Atlas1, 416, 320, 32, 32);
		LibGDX = new TextureRegion(Atlas1, 256, 352, 288, 96);
		CreditsLeft = new TextureRegion(Atlas1, 336, 464, 208, 272);
		CreditsRight = new TextureRegion(Atlas1, 336, 736, 208, 288);
		SmallCross = new TextureRegion(Atlas1, 0, 576, 32, 32);
		SmallTick = new TextureRegion(Atlas1, 0, 608, 32, 32);
		SmallAcousticGuitar = new TextureRegion(Atlas1, 0, 640, 64, 160);
		SmallElectricGuitar = new TextureRegion(Atlas1, 0, 800, 64, 160);
		SettingsSymbol = new TextureRegion(Atlas1, 32, 576, 64, 64);
		HelpSymbol = new TextureRegion(Atlas1, 64, 640, 64, 64);
		Play = new TextureRegion(Atlas1, 96, 576, 64, 64);
		JackCable = new TextureRegion(Atlas1, 160, 576, 96, 176);
		SettingsButtonPlain = new TextureRegion(Atlas1, 64, 832, 96, 176);
		SettingsButtonRed = new TextureRegion(Atlas1, 160, 816, 112, 192);
		BlackLine = new TextureRegion(Atlas1, 0, 1008, 320, 16);
		
		// Atlas 4
		Atlas4 = loadTexture("data/atlas4.png");
		Atlas4.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		ManStand = new TextureRegion(Atlas4, 0, 0, 208, 368);
		ManSit = new TextureRegion(Atlas4, 208, 32, 160, 336);
		ElectricSit = new TextureRegion(Atlas4, 0, 368, 304, 176);
		ElectricStand = new TextureRegion(Atlas4, 256, 768, 272, 240);
		AcousticSit = new TextureRegion(Atlas4, 0, 544, 320, 176);
		AcousticStand = new TextureRegion(Atlas4, 752, 304, 272, 240);
		ElectricLeft = new TextureRegion(Atlas4, 0, 736, 128, 192);
		// Starts at x 129, one pixel right of where ElectricLeft ends (0 + 128 = 128), so column
		// 128 belongs to neither region.
		AcousticLeft = new TextureRegion(Atlas4, 129, 736, 128, 192);
		WhiteLineDiag = new TextureRegion(Atlas4, 0, 928, 64, 64);
		WhiteLineZigZag = new TextureRegion(Atlas4, 64, 928, 96, 80);
		WhiteLinesLower = new TextureRegion(Atlas4, 320, 736, 160, 32);
		WhiteLinesUpper = new TextureRegion(Atlas4, 320, 512, 32, 256);
		FretBoard = new TextureRegion(Atlas4, 352, 368, 160, 368);
		ChordsUnderlay = new TextureRegion(Atlas4, 368, 0, 320, 352);
		FretBoardBlack = new TextureRegion(Atlas4, 688, 0, 272, 96);
		Amp = new TextureRegion(Atlas4, 816, 96, 208, 208);
		Plectrums = new TextureRegion(Atlas4, 688, 96, 128, 64);
		// Three 32-pixel regions in one row at x 704, 736 and 768; Emred below is twice as wide at
		// 64 pixels.
		Gred = new TextureRegion(Atlas4, 704, 160, 32, 32);
		Cred = new TextureRegion(Atlas4, 736, 160, 32, 32);
		Dred = new TextureRegion(Atlas4, 768, 160, 32, 32);
		Emred = new TextureRegion(Atlas4, 704, 192, 64, 32);
		RedCircle = new TextureRegion(Atlas4, 704, 224, 32, 32);
		GreenCircle = new TextureRegion(Atlas4, 704, 256, 32, 32);
		Zero = new TextureRegion(Atlas4, 704, 288, 16, 32);
		PlayButton = new TextureRegion(Atlas4, 736, 224, 64, 64);
		Hand = new TextureRegion(Atlas4, 544, 368, 208, 224);
		GuitarHead = new TextureRegion(Atlas4, 520, 608, 208, 368);
		Metronome = new TextureRegion(Atlas4, 720, 576, 304, 448);
		EADGBESmall = new TextureRegion(Atlas4, 528, 976, 192, 48);
		
		// Atlas 6
		Atlas6 = loadTexture("data/atlas6.png");
		Atlas6.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		FretBoardSide = new TextureRegion(Atlas6, 0, 0, 480, 144);
		IntermediateChords = new TextureRegion(Atlas6, 0, 160, 80, 192);
		// Five regions stacked in one 80-pixel column at x 80, stepping y by their 48-pixel
		// height: 160, 208, 256, 304, 352; the first four together span y 160 to 351, the same
		// rows as IntermediateChords to their left.
		Fm = new TextureRegion(Atlas6, 80, 160, 80, 48);
		C9 = new TextureRegion(Atlas6, 80, 208, 80, 48);
		Dsus = new TextureRegion(Atlas6, 80, 256, 80, 48);
		Em7 = new TextureRegion(Atlas6, 80, 304, 80, 48);
		A7 = new TextureRegion(Atlas6, 80, 352, 80, 48);
		BlackDot = new TextureRegion(Atlas6, 0, 352, 32, 32);
		SelectGuitarButton = new TextureRegion(Atlas6, 512, 16, 256, 480);
		SelectElectric = new TextureRegion(Atlas6, 352, 160, 160, 448);
		SelectAcoustic = new TextureRegion(Atlas6, 160, 160, 192, 448);
		CmajCminC7 = new TextureRegion(Atlas6, 0, 688, 480, 336);
		WhiteBox = new TextureRegion(Atlas6, 480, 832, 352, 192);
		BlackBox = new TextureRegion(Atlas6, 480, 608, 480, 224);
	}
}
