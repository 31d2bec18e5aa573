package org.andengine.audio.music;

import java.io.IOException;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/**
 * Stand-in for AndEngine's MusicFactory (GLES2): prepares a MediaPlayer on an asset.
 */
public class MusicFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/**
	 * pMusicManager is ignored, unlike AndEngine, which adds the new Music to it.
	 */
	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext,
			final String pAssetPath) throws IOException {
		final MediaPlayer mediaPlayer = new MediaPlayer();
		try (AssetFileDescriptor dosya = pContext.getAssets().openFd(sAssetBasePath + pAssetPath)) {
			mediaPlayer.setDataSource(dosya.getFileDescriptor(), dosya.getStartOffset(), dosya.getLength());
		}
		mediaPlayer.prepare();
		return new Music(mediaPlayer);
	}
}
