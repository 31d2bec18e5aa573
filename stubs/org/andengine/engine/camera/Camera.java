package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's Camera (GLES2). With no renderer it only holds the visible size; it
 * draws no HUD and follows no entity.
 */
public class Camera {

	private final float mWidth;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public void setHUD(final HUD pHUD) {
	}

	public void setChaseEntity(final IEntity pChaseEntity) {
	}
}
