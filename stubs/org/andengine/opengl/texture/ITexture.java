package org.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's ITexture (GLES2): a texture that a font draws its glyphs into.
 */
public interface ITexture {
}
