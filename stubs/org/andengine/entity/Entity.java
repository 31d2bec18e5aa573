package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's Entity (GLES2): a rectangle placed relative to its parent, with its
 * children and move modifiers, updated each frame. Nothing is drawn, so visibility only records.
 */
public class Entity implements IEntity {

	protected float mX, mY, mWidth, mHeight;
	private boolean mVisible = true;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<MoveModifier> mEntityModifiers = new ArrayList<MoveModifier>();

	public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setX(final float pX) {
		this.mX = pX;
	}

	public void setY(final float pY) {
		this.mY = pY;
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public void attachChild(final Entity pEntity) {
		// AndEngine throws if pEntity already has a parent. Here it is reparented and stays in the
		// old parent's list.
		pEntity.mParent = this;
		this.mChildren.add(pEntity);
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public Entity getChildByIndex(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public void registerEntityModifier(final MoveModifier pEntityModifier) {
		this.mEntityModifiers.add(pEntityModifier);
	}

	public boolean unregisterEntityModifier(final MoveModifier pEntityModifier) {
		return this.mEntityModifiers.remove(pEntityModifier);
	}

	/**
	 * A scene point in this entity's own coordinates: the positions of its parents are taken off.
	 */
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		// Only positions are taken off; AndEngine also undoes rotation and scale.
		final float[] lokal = (this.mParent == null) ? new float[] { pX, pY }
				: this.mParent.convertSceneToLocalCoordinates(pX, pY);
		lokal[0] -= this.mX;
		lokal[1] -= this.mY;
		return lokal;
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}

	/**
	 * Runs the modifiers, dropping each one that has finished, then updates the children. Indexes
	 * are read anew each step, so a callback may attach children or switch scenes.
	 */
	public void onUpdate(final float pSecondsElapsed) {
		for (int i = 0; i < this.mEntityModifiers.size(); i++) {
			if (this.mEntityModifiers.get(i).onUpdate(pSecondsElapsed, this)) {
				this.mEntityModifiers.remove(i--);
			}
		}
		for (int i = 0; i < this.mChildren.size(); i++) {
			this.mChildren.get(i).onUpdate(pSecondsElapsed);
		}
	}
}
