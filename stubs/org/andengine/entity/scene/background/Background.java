package org.andengine.entity.scene.background;

/**
 * Stand-in for AndEngine's Background (GLES2). No renderer draws its colour; a scene updates it
 * each frame.
 */
public class Background {

	public Background(final float pRed, final float pGreen, final float pBlue) {
	}

	public void onUpdate(final float pSecondsElapsed) {
	}
}
