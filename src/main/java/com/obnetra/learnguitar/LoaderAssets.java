/*
 * Cuts one loading-animation texture into eleven 220x49 frames on a three-column grid, plus a
 * 160x64 logo region. The results are kept in static fields that stay null until load() has run.
 */
package com.obnetra.learnguitar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class LoaderAssets {
	
	public static Texture loading;
	
	public static TextureRegion loading0;
	public static TextureRegion loading1;
	public static TextureRegion loading2;
	public static TextureRegion loading3;
	public static TextureRegion loading4;
	public static TextureRegion loading5;
	public static TextureRegion loading6;
	public static TextureRegion loading7;
	public static TextureRegion loading8;
	public static TextureRegion loading9;
	public static TextureRegion loading10;
	public static TextureRegion Logo;
	
	/**
	 * Builds a new Texture on every call from a path inside the internal asset files. The caller
	 * holds the only reference and is responsible for disposing it.
	 */
	public static Texture loadTexture(String file) {
		return new Texture(Gdx.files.internal(file));	
}
	
	public static void load(){
		
		loading = loadTexture("data/loading_anim.png");
		loading.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Frames step 220 pixels across and 50 down, leaving a one-pixel gap below each 49-pixel
		// row. Frame n sits at column n % 3 and row n / 3, so loading7 is at (220, 100).
		loading0 = new TextureRegion(loading, 0, 0, 220, 49);
		loading1 = new TextureRegion(loading, 220, 0, 220, 49);
		loading2 = new TextureRegion(loading, 440, 0, 220, 49);
		loading3 = new TextureRegion(loading, 0, 50, 220, 49);
		loading4 = new TextureRegion(loading, 220, 50, 220, 49);
		loading5 = new TextureRegion(loading, 440, 50, 220, 49);
		loading6 = new TextureRegion(loading, 0, 100, 220, 49);
		loading7 = new TextureRegion(loading, 220, 100, 220, 49);
		loading8 = new TextureRegion(loading, 440, 100, 220, 49);
		loading9 = new TextureRegion(loading, 0, 150, 220, 49);
		loading10 = new TextureRegion(loading, 220, 150, 220, 49);
		
		Logo = new TextureRegion(loading, 448, 160, 160, 64);
		
	}

}
