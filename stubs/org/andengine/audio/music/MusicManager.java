package org.andengine.audio.music;

/**
 * Stand-in for AndEngine's MusicManager (GLES2): its presence says that the engine was asked for
 * music; each Music plays through its own MediaPlayer.
 */
public class MusicManager {
}
