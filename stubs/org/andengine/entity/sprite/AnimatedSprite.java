package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for AndEngine's AnimatedSprite (GLES2): once animated, it steps through its region's
 * tiles, one every frame duration, round and round.
 */
public class AnimatedSprite extends Sprite {

	private final int mTileCount;
	private long mFrameDuration;
	private float mAnimationSeconds;
	/** The tile that a renderer would draw. */
	private int mCurrentTileIndex;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.mTileCount = pTiledTextureRegion.getTileCount();
	}

	public void animate(final long pFrameDurationEach) {
		this.mFrameDuration = pFrameDurationEach;
		this.mAnimationSeconds = 0;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (this.mFrameDuration > 0) {
			this.mAnimationSeconds += pSecondsElapsed;
			this.mCurrentTileIndex = (int) (this.mAnimationSeconds * 1000 / this.mFrameDuration) % this.mTileCount;
		}
	}
}
