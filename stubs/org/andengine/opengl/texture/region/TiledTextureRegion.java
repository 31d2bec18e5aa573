package org.andengine.opengl.texture.region;

/**
 * Stand-in for AndEngine's TiledTextureRegion (GLES2): equal tiles; its size is one tile's.
 */
public class TiledTextureRegion extends TextureRegion {

	private final int mTileCount;

	public TiledTextureRegion(final float pTileWidth, final float pTileHeight, final int pTileCount) {
		super(pTileWidth, pTileHeight);
		this.mTileCount = pTileCount;
	}

	public int getTileCount() {
		return this.mTileCount;
	}
}
