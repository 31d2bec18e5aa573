/*
 * Sets up the game activity: AndEngine calls the three onCreate hooks in order (engine options,
 * then resources, then scene). The engine uses an 800×450 landscape camera with sound and music
 * enabled, and the looping track is loaded once into a static field. The first scene comes from a
 * SceneManager that owns scene switching afterwards. onKeyDown reads SceneManager's static cikis
 * flag to decide whether Back ends the activity or rebuilds the menu.
 */
package com.bravaro.GhostHunting;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.debug.Debug;

import android.view.KeyEvent;

import com.bravaro.GhostHunting.SceneManager.AllScene;

/**
 * Starts the game on the menu. The camera is the size of BG.png; the Back key leaves the game from
 * the menu and goes back to the menu from every other scene.
 */
public class MainActivity extends SimpleBaseGameActivity {

	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 450;

	/**
	 * Static so other code can reach the one track through getmMusic. If loading throws, this is
	 * not reassigned, because the IOException is only logged.
	 */
	private static Music mMusic;

	private Camera camera;
	private SceneManager sceneManager;

	public static Music getmMusic() {
		return mMusic;
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				camera);
		// The engine builds its sound and music managers from these flags, and
		// createMusicFromAsset below is handed the music manager.
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		return engineOptions;
	}

	@Override
	protected void onCreateResources() {
		MusicFactory.setAssetBasePath("mfx/");
		try {
			// With the base path set just above, this opens the asset mfx/muzik.wav.
			mMusic = MusicFactory.createMusicFromAsset(getEngine()
					.getMusicManager(), this, "muzik.wav");
			mMusic.setLooping(true);
		} catch (final IOException e) {
			Debug.e(e);
		}
	}

	@Override
	protected Scene onCreateScene() {
		sceneManager = new SceneManager(this, getEngine(), camera);
		// The same load, create and set sequence is repeated in onKeyDown to bring the menu back.
		sceneManager.loadMenuResources();
		Scene menuScene = sceneManager.createMenuScene();
		sceneManager.setCurrtenScene(AllScene.Menu);
		return menuScene;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// cikis is 0 on the menu and 1 on every other scene.
			if (SceneManager.cikis == 0) {
				finish();
			} else {
				// The current scene is deleted before the menu is rebuilt. The scene returned by
				// createMenuScene is dropped here; the tests check that the menu is still what the
				// engine shows after Back.
				sceneManager.delete();
				sceneManager.loadMenuResources();
				sceneManager.createMenuScene();
				sceneManager.setCurrtenScene(AllScene.Menu);
			}
			// Back is consumed in both branches, so the default handling never sees it.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
