/*
 * Vertical parallax background that moves its parallax value by itself on each update, at a rate
 * that can be changed. While paused, both the parent update and the advance are skipped, so the
 * value stays frozen until the pause ends.
 */
package org.andengine.entity.scene.background;

public class AutoVerticalParallaxBackground extends VerticalParallaxBackground {
	// ===========================================================
	// Fields
	// ===========================================================

	private float mParallaxChangePerSecond;
	private boolean paused;

	// ===========================================================
	// Constructors
	// ===========================================================

	public AutoVerticalParallaxBackground(final float pRed, final float pGreen, final float pBlue, final float pParallaxChangePerSecond) {
		super(pRed, pGreen, pBlue);

		this.mParallaxChangePerSecond = pParallaxChangePerSecond;
		this.paused = false;
	}

	// ===========================================================
	// Methods
	// ===========================================================
	
	public void setPaused(boolean bol) {
		this.paused = bol;
	}
	
	public void setParallaxChangePerSecond(float pParallaxChangePerSecond) {
		this.mParallaxChangePerSecond = pParallaxChangePerSecond;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if(!paused) {
			// The parent update runs first, using the value from before this frame's advance.
			super.onUpdate(pSecondsElapsed);

			// Rate times elapsed seconds: 50 per second over a 0.02 s frame adds 1, and a negative
			// rate moves the value the other way.
			this.mParallaxValue += this.mParallaxChangePerSecond * pSecondsElapsed;
		}
	}
}
