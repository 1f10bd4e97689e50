/*
 * Checks the guitar sounds by driving real pages through Harness. For one-shot clips,
 * recordGuitarSounds reloads the clips into recording Sounds, and playsInTurn compares the file
 * names played with the expected ones in three modes. For loops, loopsOneAtATime reads isPlaying
 * on the program's own Music objects on the program's thread. The scale test reads the Pos1 to
 * Pos5 fields of the page by reflection. Each test starts its own run and stops it at the end.
 */
package com.obnetra.learnguitar;

import static com.obnetra.learnguitar.Harness.HOME;
import static com.obnetra.learnguitar.Harness.NEXT;
import static com.obnetra.learnguitar.Harness.PREVIOUS;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;

public class GuitarSoundTest {
	/**
	 * Both flags change on the program's thread between two frames, so no frame sees one flag
	 * changed and the other not.
	 */
	private static void guitar(Harness h, boolean acoustic, boolean sounds) {
		h.onGl(() -> {
			Settings.setAcousticOn(acoustic);
			Settings.setGuitarSounds(sounds);
			return null;
		});
	}

	/**
	 * Acoustic clips carry an _ac ending, so clip(true, "met") gives "met_ac" and clip(false,
	 * "met") gives "met".
	 */
	private static String clip(boolean acoustic, String name) {
		return acoustic ? name + "_ac" : name;
	}

	/**
	 * Taps each button of page in turn and checks the clips played, named without the acoustic _ac
	 * ending, for both guitars, and that nothing plays with guitar sounds off.
	 */
	private static void playsInTurn(Harness h, Class<? extends Screen> page, int[][] buttons, String... clips) {
		// Mode 0 is acoustic with sounds on, mode 1 is electric with sounds on, and mode 2 is
		// electric with sounds off, where the expected list stays empty.
		for (int mode = 0; mode < 3; mode++) {
			boolean acoustic = mode == 0;
			guitar(h, acoustic, mode < 2);
			h.show(page);
			// Cleared after the page opens, so only clips from the taps below are compared.
			h.played.clear();
			List<String> expected = new ArrayList<>();
			for (int i = 0; i < buttons.length; i++) {
				h.tap(buttons[i]);
				// clips pairs with buttons by index and must be at least as long as buttons; a
				// null entry means that tap must play nothing.
				if (clips[i] != null && mode < 2) expected.add(clip(acoustic, clips[i]));
			}
			// The lists must match in content and order, so an extra, missing or reordered clip
			// fails the test.
			assertEquals(page.getSimpleName(), expected, h.played);
		}
	}

	@Test
	public void lessonExamplesPlayTheChosenGuitarsClip() {
		Harness h = Harness.start(false);
		h.recordGuitarSounds();
		playsInTurn(h, BasicMelodiesScreen.class, new int[][] {{245, 444}}, "chord_example");
		playsInTurn(h, MetronomeScreen.class, new int[][] {{396, 223}}, "met");
		playsInTurn(h, PowerChordsScreen.class, new int[][] {{315, 215}, {315, 266}}, "p_chord_2", "p_chord_1");
		playsInTurn(h, VibratoSlidingScreen.class, new int[][] {{235, 432}, {135, 227}, {335, 227}}, "vib", "slide_up",
				"slide_down");
		playsInTurn(h, HarmonicsScreen.class, new int[][] {{240, 355}, {240, 245}}, "harm_1", "harm_2");
		playsInTurn(h, OctavesScreen.class, new int[][] {{365, 301}, {365, 240}}, "oct_1", "oct_2");
		playsInTurn(h, AdvancedStrummingScreen.class, new int[][] {{325, 445}, {245, 225}, {405, 225}}, "triplet", "strum_1",
				"strum_2");
		playsInTurn(h, AlternatePickingScreen.class, new int[][] {{250, 260}}, "alt_pick");
		playsInTurn(h, HammerOnPullOffScreen.class, new int[][] {{235, 437}, {235, 227}}, "hmr_on", "pull_off");
		h.stop();
	}

	@Test
	public void tuningButtonsPlayTheSixOpenStrings() {
		Harness h = Harness.start(false);
		h.recordGuitarSounds();
		// The six string buttons sit 75 apart on y 220, at x 57, 132, 207, 282, 357 and 432.
		int[][] strings = new int[6][];
		for (int i = 0; i < 6; i++)
			strings[i] = new int[] {57 + 75 * i, 220};
		playsInTurn(h, HowToTuneScreen.class, strings, "e1", "a1", "d1", "g2", "b2", "e3");
		h.stop();
	}

	@Test
	public void chosenChordPlaysAndNothingBeforeAChoice() {
		Harness h = Harness.start(false);
		h.recordGuitarSounds();
		// Play is tapped once before any chord is chosen, where nothing may sound, and again after
		// each choice, where the chosen chord must sound.
		int[] play = {205, 340};
		playsInTurn(h, BasicChordsScreen.class,
				new int[][] {play, {350, 420}, play, {350, 385}, play, {350, 352}, play, {350, 317}, play},
				null, null, "c_chord", null, "g_chord", null, "d_chord", null, "em_chord");
		playsInTurn(h, MoreChordsScreen.class,
				new int[][] {play, {345, 452}, play, {345, 414}, play, {345, 376}, play, {345, 338}, play, {345, 300}, play},
				null, null, "fm_chord", null, "c9_chord", null, "dsus_chord", null, "em7_chord", null, "a7_chord");
		h.stop();
	}

	/** The indexes of the loops that are playing. */
	private static List<Integer> playing(Harness h, Music[] loops) {
		// isPlaying is read on the program's thread, like every other access to the program's
		// audio.
		return h.onGl(() -> {
			List<Integer> on = new ArrayList<>();
			for (int i = 0; i < loops.length; i++)
				if (loops[i].isPlaying()) on.add(i);
			return on;
		});
	}

	/** Each button starts its own loop and stops the others; a second tap or leaving stops it. */
	private static void loopsOneAtATime(Harness h, Class<? extends Screen> page, int[][] buttons, Music[] loops) {
		h.show(page);
		for (int i = 0; i < buttons.length; i++) {
			h.tap(buttons[i]);
			assertEquals(page.getSimpleName(), List.of(i), playing(h, loops));
		}
		// A second tap on the button whose loop is playing must leave no loop playing.
		h.tap(buttons[buttons.length - 1]);
		assertEquals(page.getSimpleName(), List.of(), playing(h, loops));
		// For each way out, loop 0 is started again on a fresh page and must stop once the page is
		// left.
		for (int[] leave : new int[][] {HOME, PREVIOUS, NEXT}) {
			h.show(page);
			h.tap(buttons[0]);
			assertEquals(List.of(0), playing(h, loops));
			h.tap(leave);
			assertEquals(page.getSimpleName() + " left by " + leave[0], List.of(), playing(h, loops));
		}
	}

	@Test
	public void chordLoopsPlayOneAtATimeUntilStoppedOrLeft() {
		Harness h = Harness.start(false);
		int[][] buttons = {{145, 350}, {345, 350}, {345, 250}, {145, 250}};
		// With fresh preferences the acoustic loops are expected; the button order gives G, C, D
		// and Em.
		loopsOneAtATime(h, BasicMelodiesScreen.class, buttons, new Music[] {AssetsAcoustic.g_chord_3_ac,
				AssetsAcoustic.c_chord_3_ac, AssetsAcoustic.d_chord_3_ac, AssetsAcoustic.em_chord_3_ac});
		// Switches to the electric guitar, whose loops are separate Music objects.
		guitar(h, false, true);
		loopsOneAtATime(h, BasicMelodiesScreen.class, buttons, new Music[] {AssetsElectric.g_chord_3, AssetsElectric.c_chord_3,
				AssetsElectric.d_chord_3, AssetsElectric.em_chord_3});
		h.stop();
	}

	@Test
	public void metronomePlaysOneTempoAtATimeUntilStoppedOrLeft() {
		Harness h = Harness.start(false);
		loopsOneAtATime(h, MetronomeScreen.class, new int[][] {{155, 298}, {90, 233}, {221, 233}},
				new Music[] {AssetsAudio.met100, AssetsAudio.met120, AssetsAudio.met140});
		h.stop();
	}

	@Test
	public void scalePositionButtonsSelectOnePosition() throws Exception {
		Harness h = Harness.start(false);
		for (Class<? extends Screen> page : List.of(PentatonicScaleScreen.class, MajorScaleScreen.class)) {
			Screen screen = h.show(page);
			for (int i = 1; i <= 5; i++) {
				// The position buttons lie 95 apart on y 362, at x 49, 144, 239, 334 and 429;
				// after tapping button i, only Pos i may be true.
				h.tap(49 + 95 * (i - 1), 362);
				for (int j = 1; j <= 5; j++)
					assertEquals(page.getSimpleName() + " " + i, i == j, page.getDeclaredField("Pos" + j).get(screen));
			}
		}
		h.stop();
	}
}
