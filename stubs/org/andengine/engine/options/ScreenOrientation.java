package org.andengine.engine.options;

/**
 * Stand-in for AndEngine's ScreenOrientation (GLES2).
 */
public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
