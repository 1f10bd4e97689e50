/*
 * Checks which first screen the stored Disclaimer and GuitarSelected flags lead to across
 * restarts, and that each loaded TextureRegion lies inside its texture, that is, U2 and V2 at most
 * 1.
 */
package com.obnetra.learnguitar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class StartTest {
	@Test
	public void opensTheScreenThatTheStoredFlagsCallFor() throws Exception {
		Harness h = Harness.start(false);
		// Fresh preferences open the disclaimer.
		assertEquals(DisclaimerScreen.class, h.screen().getClass());
		// Every picture the start loaded lies inside its atlas.
		for (Class<?> assets : new Class<?>[] {AssetsUniversal.class, AssetsEng.class})
			for (Field field : assets.getFields())
				if (field.getType() == TextureRegion.class) {
					TextureRegion region = (TextureRegion) field.get(null);
					assertTrue(field.getName(), region.getU2() <= 1 && region.getV2() <= 1);
				}
		h.stop();

		// Set while no run is going; restart launches on these flags.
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
