package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for AndEngine's Sprite (GLES2): an entity the size of its texture region.
 */
public class Sprite extends Entity {

	public Sprite(final float pX, final float pY, final TextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight());
	}

	/**
	 * Mirroring only changes what a renderer would draw.
	 */
	public void setFlippedHorizontal(final boolean pFlippedHorizontal) {
	}
}
