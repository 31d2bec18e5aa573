package org.andengine.util;

/**
 * Stand-in for AndEngine's HorizontalAlign (GLES2).
 */
public enum HorizontalAlign {
	/**
	 * Lacks AndEngine's LEFT and RIGHT.
	 */
	CENTER
}
