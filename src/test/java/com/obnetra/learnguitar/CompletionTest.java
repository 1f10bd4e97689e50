package com.obnetra.learnguitar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.Screen;

public class CompletionTest {
	@Test
	public void eachLevelShowsItsCompletionScreenOnceWhenAllItsLessonsAreTicked() throws Exception {
		Harness h = Harness.start(false);
		// Beginner ends on Re-stringing and re-ticks How to hold and How to tune; Intermediate ends
		// on Power chords.
		completeLevel(h, 0, 8, 7, "BeginnerComplete", BeginnerCompleteScreen.class, 0, 1);
		completeLevel(h, 8, 14, 8, "IntermediateComplete", IntermediateCompleteScreen.class, 9);
		completeLevel(h, 14, 20, 19, "AdvancedComplete", AdvancedCompleteScreen.class, 14);
		h.stop();
	}

	/** Ticks lessons from..to-1 on their pages, lesson last at the end, then unticks and reticks. */
	private void completeLevel(Harness h, int from, int to, int last, String complete, Class<?> completion, int... retick)
			throws Exception {
		for (int i = from; i < to; i++)
			if (i != last) tickStays(h, i);
		Harness.Lesson lesson = Harness.LESSONS.get(last);
		h.show(lesson.page);
		h.tap(Harness.STRIP);
		assertTrue(Harness.flag(lesson.flag));
		assertEquals(completion, h.screen().getClass());
		assertEquals(false, Harness.flag(complete));
		assertEquals(Boolean.FALSE, Harness.stored(complete));
		for (int i : retick) {
			tickStays(h, i);
			tickStays(h, i);
			assertTrue(Harness.flag(Harness.LESSONS.get(i).flag));
		}
	}

	private void tickStays(Harness h, int index) {
		Screen page = h.show(Harness.LESSONS.get(index).page);
		h.tap(Harness.STRIP);
		assertEquals(Harness.LESSONS.get(index).flag, page, h.screen());
	}
}
