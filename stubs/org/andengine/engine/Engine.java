package org.andengine.engine;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for AndEngine's Engine (GLES2), which no registry serves: no renderer and no GL. While
 * started it updates the current scene every frame from a Handler on the main looper, and hands
 * touches to that scene in camera coordinates.
 */
public class Engine implements View.OnTouchListener {

	private static final long FRAME_MILLIS = 16;

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			if (Engine.this.mScene != null) {
				Engine.this.mScene.onUpdate((now - Engine.this.mLastFrame) / 1000f);
			}
			Engine.this.mLastFrame = now;
			Engine.this.mHandler.postDelayed(this, FRAME_MILLIS);
		}
	};
	private long mLastFrame;
	private Scene mScene;

	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final SoundManager mSoundManager;
	private final MusicManager mMusicManager;

	public Engine(final EngineOptions pEngineOptions) {
		this.mSoundManager = pEngineOptions.getAudioOptions().needsSound() ? new SoundManager() : null;
		this.mMusicManager = pEngineOptions.getAudioOptions().needsMusic() ? new MusicManager() : null;
	}

	public void start() {
		this.stop();
		this.mLastFrame = SystemClock.uptimeMillis();
		this.mHandler.postDelayed(this.mFrame, FRAME_MILLIS);
	}

	public void stop() {
		this.mHandler.removeCallbacks(this.mFrame);
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	@Override
	public boolean onTouch(final View pView, final MotionEvent pSurfaceMotionEvent) {
		// Passes the view's x and y through unchanged, unlike AndEngine, which maps surface
		// coordinates through the camera.
		return this.mScene != null && this.mScene.onSceneTouchEvent(new TouchEvent(pSurfaceMotionEvent.getX(),
				pSurfaceMotionEvent.getY(), pSurfaceMotionEvent.getActionMasked()));
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}

	public SoundManager getSoundManager() {
		// Returns null when sound was not requested, unlike AndEngine, which throws
		// IllegalStateException; getMusicManager behaves the same way.
		return this.mSoundManager;
	}

	public MusicManager getMusicManager() {
		return this.mMusicManager;
	}
}
