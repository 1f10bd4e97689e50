package com.obnetra.learnguitar;

import com.badlogic.gdx.math.Rectangle;

/**
 * Hit-tests a tap against a screen's bounds.
 */
public class OverlapTester {
	/**
	 * True when the point lies in the rectangle, edges included.
	 */
	public static boolean pointInRectangle(Rectangle r, float x, float y) {
		return r.contains(x, y);
	}
}
