/*
 * Runs the game in a 480 by 800 desktop window with no platform callback.
 */
package com.obnetra.learnguitar;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;

public class LearnGuitarDesktop {
	public static void main(String[] args) {
		new LwjglApplication(new LearnGuitar(null), "Learn Guitar", 480, 800, false);
	}
}
