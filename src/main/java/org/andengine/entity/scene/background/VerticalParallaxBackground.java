package org.andengine.entity.scene.background;

/**
 * A background whose layers scroll vertically by mParallaxValue; AutoVerticalParallaxBackground
 * moves that value by itself.
 */
public class VerticalParallaxBackground extends Background {
	// ===========================================================
	// Fields
	// ===========================================================

	protected float mParallaxValue;

	// ===========================================================
	// Constructors
	// ===========================================================

	public VerticalParallaxBackground(final float pRed, final float pGreen, final float pBlue) {
		// mParallaxValue starts at 0. Nothing here changes it; subclasses move it through the
		// protected field.
		super(pRed, pGreen, pBlue);
	}
}
