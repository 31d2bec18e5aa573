package org.andengine.entity;

/**
 * Stand-in for AndEngine's IEntity (GLES2): what a modifier moves.
 */
public interface IEntity {
	public void setPosition(final float pX, final float pY);
}
