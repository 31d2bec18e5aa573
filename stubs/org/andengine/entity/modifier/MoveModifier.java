package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's MoveModifier (GLES2): moves its entity in a straight line over the
 * duration, then calls onModifierFinished.
 */
public class MoveModifier {

	private final float mDuration, mFromX, mToX, mFromY, mToY;
	private float mSecondsElapsed;

	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY,
			final float pToY) {
		this.mDuration = pDuration;
		this.mFromX = pFromX;
		this.mToX = pToX;
		this.mFromY = pFromY;
		this.mToY = pToY;
	}

	/**
	 * Returns true once the move is done; the entity then drops this modifier.
	 */
	public boolean onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		this.mSecondsElapsed = Math.min(this.mSecondsElapsed + pSecondsElapsed, this.mDuration);
		final float oran = this.mSecondsElapsed / this.mDuration;
		pItem.setPosition(this.mFromX + (this.mToX - this.mFromX) * oran, this.mFromY + (this.mToY - this.mFromY) * oran);
		if (this.mSecondsElapsed < this.mDuration) {
			return false;
		}
		this.onModifierFinished(pItem);
		return true;
	}

	protected void onModifierFinished(final IEntity pItem) {
	}
}
