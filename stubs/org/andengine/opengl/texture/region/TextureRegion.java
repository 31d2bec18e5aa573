package org.andengine.opengl.texture.region;

/**
 * Stand-in for AndEngine's TextureRegion (GLES2): the size of a part of a texture.
 */
public class TextureRegion {

	private final float mWidth, mHeight;

	public TextureRegion(final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}
}
