package org.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's TextureOptions (GLES2): the filters a renderer would sample with.
 */
public class TextureOptions {

	/**
	 * Both identical, unlike AndEngine's.
	 */
	public static final TextureOptions NEAREST = new TextureOptions();
	public static final TextureOptions BILINEAR = new TextureOptions();

	private TextureOptions() {
	}
}
