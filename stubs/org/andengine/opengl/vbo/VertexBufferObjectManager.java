package org.andengine.opengl.vbo;

/**
 * Stand-in for AndEngine's VertexBufferObjectManager (GLES2). With no GL there are no vertex
 * buffers to manage.
 */
public class VertexBufferObjectManager {
}
