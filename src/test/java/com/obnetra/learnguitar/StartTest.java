package com.obnetra.learnguitar;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest {
	@Test
	public void opensTheScreenThatTheStoredFlagsCallFor() {
		Harness h = Harness.start(false);
		assertEquals(DisclaimerScreen.class, h.screen().getClass());
		h.stop();

		Settings.setDisclaimer(false);
		Settings.setGuitarSelected(true);
		h = h.restart();
		assertEquals(MainMenuScreen.class, h.screen().getClass());
		h.stop();

		Settings.setGuitarSelected(false);
		h = h.restart();
		assertEquals(GuitarSelectScreen.class, h.screen().getClass());
		h.stop();
	}
}
