/*
 * Checks where each screen's buttons and the Back key lead, using Harness taps on a run with a
 * recording listener. leadsTo opens a fresh page before each tap, so no earlier tap carries over.
 * Results are read from three places: the screen class, the Settings flags with what the
 * preferences stored, and the listener method names gathered in h.calls. Each test starts its own
 * run and stops it. shareBackAndExit instead checks that Back on the main menu and the Exit button
 * end the program.
 */
package com.obnetra.learnguitar;

import static com.obnetra.learnguitar.Harness.EXIT;
import static com.obnetra.learnguitar.Harness.HOME;
import static com.obnetra.learnguitar.Harness.LESSONS;
import static com.obnetra.learnguitar.Harness.NEXT;
import static com.obnetra.learnguitar.Harness.PREVIOUS;
import static com.obnetra.learnguitar.Harness.SHARE;
import static com.obnetra.learnguitar.Harness.STRIP;
import static com.obnetra.learnguitar.Harness.flag;
import static com.obnetra.learnguitar.Harness.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl.LwjglPreferences;

public class NavigationTest {
	/**
	 * World points of the disclaimer's Continue button, the completion screens' ad-free button and
	 * their move-on button; AD_FREE is the same point as the lesson strip.
	 */
	private static final int[] CONTINUE = {376, 147}, AD_FREE = {240, 140}, MOVE_ON = {240, 360};

	/** Taps point on a fresh page and checks the screen it leads to. */
	private static void leadsTo(Harness h, Class<? extends Screen> page, int[] point, Class<?> expected) {
		h.show(page);
		h.tap(point);
		assertEquals(page.getSimpleName() + " " + point[0] + "," + point[1], expected, h.screen().getClass());
	}

	@Test
	public void disclaimerStoresThatItWasReadAndOpensThePicker() {
		Harness h = Harness.start(true);
		Screen disclaimer = h.screen();
		// Home and Previous on the disclaimer must leave the same screen in place.
		h.tap(HOME);
		h.tap(PREVIOUS);
		assertSame(disclaimer, h.screen());
		for (int[] button : new int[][] {CONTINUE, NEXT}) {
			// The flag is set true before each tap, so reading it false afterwards shows that the
			// button cleared and stored it.
			Settings.setDisclaimer(true);
			leadsTo(h, DisclaimerScreen.class, button, GuitarSelectScreen.class);
			assertFalse(Settings.Disclaimer);
			assertEquals(Boolean.FALSE, stored("Disclaimer"));
		}
		h.stop();
	}

	@Test
	public void guitarPickerStoresTheChoiceAndOpensTheMainMenu() {
		Harness h = Harness.start(true);
		for (boolean acoustic : new boolean[] {true, false}) {
			Settings.setGuitarSelected(false);
			// The left half at x 120 picks acoustic and the right half at x 360 picks electric.
			leadsTo(h, GuitarSelectScreen.class, new int[] {acoustic ? 120 : 360, 360}, MainMenuScreen.class);
			assertEquals(Boolean.TRUE, stored("GuitarSelected"));
			assertEquals(acoustic, Settings.AcousticOn);
		}
		// The last round picked electric, so false must be stored.
		assertEquals(Boolean.FALSE, stored("AcousticOn"));
		leadsTo(h, GuitarSelectScreen.class, PREVIOUS, DisclaimerScreen.class);
		h.stop();
	}

	@Test
	public void mainMenuRowsOpenTheirScreens() {
		Harness h = Harness.start(true);
		Class<?>[] rows = {BeginnerScreen.class, IntermediateScreen.class, AdvancedScreen.class, SettingsScreen.class,
				HelpScreen.class, MoreAppsScreen.class, CreditsScreen.class};
		for (int i = 0; i < rows.length; i++)
			leadsTo(h, MainMenuScreen.class, new int[] {240, 625 - 80 * i}, rows[i]);
		// A screen that is left releases its batches: going round Settings and Help and back to
		// the menu holds no more meshes than before.
		h.tap(HOME);
		int meshes = h.meshes();
		for (int i = 0; i < 3; i++) {
			// y 385 is row 3 (Settings), left by Back; y 305 is row 4 (Help), left by Home; three
			// rounds must add no meshes.
			h.tap(240, 385);
			h.back();
			h.tap(240, 305);
			h.tap(HOME);
		}
		assertEquals(MainMenuScreen.class, h.screen().getClass());
		assertEquals(meshes, h.meshes());
		h.stop();
	}

	@Test
	public void settingsToggleAndStoreTheirFlags() throws Exception {
		Harness h = Harness.start(true);
		Screen settings = h.show(SettingsScreen.class);
		String[] rows = {"Animations", "MenuSounds", "GuitarSounds"};
		for (int i = 0; i < rows.length; i++) {
			boolean before = flag(rows[i]);
			// Rows lie 70 apart: 617, 547 and 477.
			h.tap(240, 617 - 70 * i);
			assertEquals(rows[i], !before, flag(rows[i]));
			assertEquals(rows[i], !before, stored(rows[i]));
		}
		// x 300 on that row picks electric and stores false; x 180 picks acoustic and stores true.
		h.tap(300, 207);
		assertEquals(Boolean.FALSE, stored("AcousticOn"));
		h.tap(180, 207);
		assertEquals(Boolean.TRUE, stored("AcousticOn"));
		h.calls.clear();
		// This row only calls removeAds and must stay on the same Settings screen.
		h.tap(240, 390);
		assertEquals(List.of("removeAds"), h.calls);
		assertSame(settings, h.screen());
		h.tap(HOME);
		assertEquals(MainMenuScreen.class, h.screen().getClass());
		h.stop();
	}

	@Test
	public void levelMenusOpenTheirLessonsAndMoveBetweenLevels() {
		Harness h = Harness.start(true);
		List<Class<? extends Screen>> menus = List.of(BeginnerScreen.class, IntermediateScreen.class, AdvancedScreen.class);
		for (int level = 0; level < 3; level++) {
			Class<? extends Screen> menu = menus.get(level);
			int row = 0;
			for (Harness.Lesson lesson : LESSONS)
				if (lesson.menu == menu) leadsTo(h, menu, new int[] {240, 624 - 70 * row++}, lesson.page);
			// Math.min keeps the index at 2, so Next on the Advanced menu must stay on an Advanced
			// menu.
			leadsTo(h, menu, NEXT, menus.get(Math.min(level + 1, 2)));
			leadsTo(h, menu, PREVIOUS, MainMenuScreen.class);
		}
		h.stop();
	}

	@Test
	public void lessonStripsToggleTheirOwnFlagAndPagesFollowTheirChain() throws Exception {
		Harness h = Harness.start(true);
		for (Harness.Lesson lesson : LESSONS) {
			Screen page = h.show(lesson.page);
			// The first tap sets the flag and stores true; the second clears it and stores false;
			// the page stays on screen both times.
			for (boolean expected : new boolean[] {true, false}) {
				h.tap(STRIP);
				assertSame(page, h.screen());
				assertEquals(lesson.flag, expected, flag(lesson.flag));
				assertEquals(lesson.flag, expected, stored(lesson.flag));
			}
			leadsTo(h, lesson.page, PREVIOUS, lesson.previous);
			leadsTo(h, lesson.page, NEXT, lesson.next);
		}
		h.stop();
	}

	@Test
	public void completionScreenButtonsDoWhatTheirScreenSays() {
		Harness h = Harness.start(true);
		leadsTo(h, BeginnerCompleteScreen.class, MOVE_ON, IntermediateScreen.class);
		leadsTo(h, BeginnerCompleteScreen.class, PREVIOUS, BeginnerScreen.class);
		leadsTo(h, BeginnerCompleteScreen.class, NEXT, IntermediateScreen.class);
		leadsTo(h, IntermediateCompleteScreen.class, MOVE_ON, AdvancedScreen.class);
		leadsTo(h, IntermediateCompleteScreen.class, PREVIOUS, IntermediateScreen.class);
		leadsTo(h, IntermediateCompleteScreen.class, NEXT, AdvancedScreen.class);
		leadsTo(h, AdvancedCompleteScreen.class, PREVIOUS, AdvancedScreen.class);
		leadsTo(h, AdvancedCompleteScreen.class, NEXT, MainMenuScreen.class);
		h.show(IntermediateCompleteScreen.class);
		// Back on this completion screen must lead to the Intermediate menu.
		h.back();
		assertEquals(IntermediateScreen.class, h.screen().getClass());
		for (Class<? extends Screen> page : List.of(BeginnerCompleteScreen.class, IntermediateCompleteScreen.class,
				AdvancedCompleteScreen.class)) {
			h.calls.clear();
			// The ad-free button calls removeAds and must keep the same page class.
			leadsTo(h, page, AD_FREE, page);
			assertEquals(page.getSimpleName(), List.of("removeAds"), h.calls);
		}
		h.stop();
	}

	@Test
	public void helpAndCreditsReturnToTheMainMenu() {
		Harness h = Harness.start(true);
		for (Class<? extends Screen> page : List.of(HelpScreen.class, CreditsScreen.class))
			for (int[] button : new int[][] {HOME, PREVIOUS})
				leadsTo(h, page, button, MainMenuScreen.class);
		h.stop();
	}

	@Test
	public void moreAppsIconsCallTheirOwnListenerMethod() {
		Harness h = Harness.start(true);
		h.show(MoreAppsScreen.class);
		int[][] icons = {{134, 544}, {349, 544}, {134, 354}, {349, 354}, {244, 189}};
		String[] methods = {"moreLearnGuitarChords", "moreLearnAdvancedGuitarChords", "moreAcousticGuitar", "moreElectricGuitar",
				"moreElectricGuitarTuner"};
		for (int i = 0; i < icons.length; i++) {
			h.calls.clear();
			h.tap(icons[i]);
			assertEquals(List.of(methods[i]), h.calls);
		}
		h.stop();
	}

	@Test
	public void shareBackAndExit() {
		Harness h = Harness.start(true);
		// Thirteen non-lesson screens plus the twenty lessons, each of which must call share and
		// stay in place.
		List<Class<? extends Screen>> pages = new ArrayList<>(List.of(DisclaimerScreen.class, GuitarSelectScreen.class,
				MainMenuScreen.class, SettingsScreen.class, HelpScreen.class, CreditsScreen.class, MoreAppsScreen.class,
				BeginnerScreen.class, IntermediateScreen.class, AdvancedScreen.class, BeginnerCompleteScreen.class,
				IntermediateCompleteScreen.class, AdvancedCompleteScreen.class));
		for (Harness.Lesson lesson : LESSONS)
			pages.add(lesson.page);
		for (Class<? extends Screen> page : pages) {
			h.calls.clear();
			Screen screen = h.show(page);
			h.tap(SHARE);
			assertEquals(page.getSimpleName(), List.of("share"), h.calls);
			assertSame(screen, h.screen());
		}
		for (Harness.Lesson lesson : LESSONS) {
			h.show(lesson.page);
			h.back();
			// Back on a lesson must lead to its level menu.
			assertEquals(lesson.page.getSimpleName(), lesson.menu, h.screen().getClass());
		}
		h.show(MainMenuScreen.class);
		h.back();
		// ended waits up to five seconds for the program's loop to finish.
		assertTrue("Back on the main menu ends the program", h.ended());

		// The earlier run has ended, so a new one is started to try the Exit button.
		h = Harness.start(true);
		h.tap(EXIT);
		assertTrue("Exit ends the program", h.ended());
	}

	@Test
	public void storedChoiceIsReadBackOnTheNextStart() {
		Harness h = Harness.start(true);
		h.show(SettingsScreen.class);
		// Picks electric, storing false for AcousticOn before the restart.
		h.tap(300, 207);
		h = h.restart();
		assertFalse(Settings.AcousticOn);
		// Reads the preferences file straight from the temporary user.home with a default of true,
		// so false shows the choice was written.
		assertFalse(new LwjglPreferences(".learn_guitar_data").getBoolean("AcousticOn", true));
		h.stop();
	}
}
