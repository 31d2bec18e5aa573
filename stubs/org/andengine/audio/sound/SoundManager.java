package org.andengine.audio.sound;

import android.media.AudioManager;
import android.media.SoundPool;

/**
 * Stand-in for AndEngine's SoundManager (GLES2): holds the SoundPool that the sounds play through.
 */
public class SoundManager {

	private final SoundPool mSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

	public SoundPool getSoundPool() {
		return this.mSoundPool;
	}
}
