package org.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's TextureManager (GLES2). With no GL it has no textures to keep loaded.
 */
public class TextureManager {
}
