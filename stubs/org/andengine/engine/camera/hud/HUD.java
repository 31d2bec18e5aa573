package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/**
 * Stand-in for AndEngine's HUD (GLES2): a scene that a camera would draw over the current one.
 */
public class HUD extends Scene {
}
