package org.andengine.opengl.font;

/**
 * Stand-in for AndEngine's FontManager (GLES2). With no GL it has no fonts to keep loaded.
 */
public class FontManager {
}
