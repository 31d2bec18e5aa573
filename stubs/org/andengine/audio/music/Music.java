/*
 * Built from a MediaPlayer alone, unlike AndEngine's Music, which also takes its MusicManager.
 */
package org.andengine.audio.music;

import android.media.MediaPlayer;

/**
 * Stand-in for AndEngine's Music (GLES2): a MediaPlayer.
 */
public class Music {

	private final MediaPlayer mMediaPlayer;

	public Music(final MediaPlayer pMediaPlayer) {
		this.mMediaPlayer = pMediaPlayer;
	}

	public boolean isPlaying() {
		return this.mMediaPlayer.isPlaying();
	}

	public void play() {
		this.mMediaPlayer.start();
	}

	public void pause() {
		this.mMediaPlayer.pause();
	}

	public void setLooping(final boolean pLooping) {
		this.mMediaPlayer.setLooping(pLooping);
	}
}
