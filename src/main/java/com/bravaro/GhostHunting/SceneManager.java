/*
 * Keeps the game's scenes and switches the engine among them, and keeps the seviye and ses values
 * in step with a single stored database row. For each scene, a load...Resources call builds the
 * helper object and loads its resources, then the matching create...Scene call builds the Scene
 * and caches it. setCurrtenScene then hands the cached Scene to the engine, so load and create
 * must run first. The constructor reads seviye and ses into static fields, and the update methods
 * write them back. The game-over, congratulations, how-to-play and completed create methods
 * request an ad before building their scene.
 */
package com.bravaro.GhostHunting;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizLogLevel;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

public class SceneManager {

	/**
	 * Filled only by the create methods and read by setCurrtenScene; each stays null until its
	 * create method has run.
	 */
	private Scene menuScene, gameScene, gameoverScene, congratulationsScene,
			complatedScene, howtoplayScene;

	/**
	 * Static, so each new SceneManager replaces the activity and camera seen by every other user
	 * of these fields.
	 */
	public static BaseGameActivity activity;
	public static Camera camera;
	public Engine engine;
	public AllScene currtenScene;
	public String gameName = "Ghost Hunting";
	/**
	 * Static and shared across instances; seviye and ses are loaded from the database in the
	 * constructor and written back by the update methods.
	 */
	public static int seviye = 1, level = 1, ses, ses_kontrol = 1, cikis = 0;

	/**
	 * Built by the load methods; each create method dereferences its helper, so calling create
	 * before load throws a NullPointerException.
	 */
	GameOver gameOver;
	Congratulations congratulations;
	Menu menu;
	Levels levels;
	HowToPlay howtoplay;
	Complated complated;

	public enum AllScene {
		Game, Game_Over, Congratulations, Menu, Complated, HowToPlay
	}

	public SceneManager(BaseGameActivity act_, Engine enj_, Camera cam_) {
		activity = act_;
		engine = enj_;
		camera = cam_;
		// Reads the stored row during construction, so the database is opened as soon as the
		// manager exists.
		veritabanina_baglan();
	}

	public AllScene getCurrtenScene() {
		return currtenScene;
	}

	public void loadGameOverResources() {
		gameOver = new GameOver(activity, engine, camera);
		gameOver.loadResources();
	}

	public Scene createGameOverScene() {
		reklam_iste();
		gameoverScene = gameOver.createScene();
		return gameoverScene;
	}

	public void loadCongratulationsResources() {
		congratulations = new Congratulations(activity, engine, camera);
		congratulations.loadResources();
	}

	public Scene createCongratulationsScene() {
		reklam_iste();
		congratulationsScene = congratulations.createScene();
		return congratulationsScene;
	}

	public void loadMenuResources() {
		menu = new Menu(activity, engine, camera);
		menu.loadResources();
	}

	public Scene createMenuScene() {
		menuScene = menu.createScene();
		return menuScene;
	}

	public void loadHowToPlayResources() {
		howtoplay = new HowToPlay(activity, engine, camera);
		howtoplay.loadResources();
	}

	public Scene createHowToPlayScene() {
		reklam_iste();
		howtoplayScene = howtoplay.createScene();
		return howtoplayScene;
	}

	public void loadComplatedResources() {
		complated = new Complated(activity, engine, camera);
		complated.loadResources();
	}

	public Scene createComplatedScene() {
		reklam_iste();
		complatedScene = complated.createScene();
		return complatedScene;
	}

	public void loadGameResources() {
		levels = new Levels(activity, engine, camera);
		levels.loadLevelResources();
	}

	public Scene createGameScene() {
		gameScene = levels.createLevelScene();
		return gameScene;
	}

	/**
	 * Clears only the camera's HUD and chase target; no scene field or the current scene is
	 * changed.
	 */
	public void delete() {
		camera.setHUD(null);
		camera.setChaseEntity(null);
	}

	/**
	 * Records the choice, then passes the matching cached Scene to the engine; a scene whose
	 * create method has not run is passed as null.
	 */
	public void setCurrtenScene(AllScene set) {
		currtenScene = set;
			switch (set) {
			case Game:
				engine.setScene(gameScene);
				break;
			case Game_Over:
				engine.setScene(gameoverScene);
				break;
			case Congratulations:
				engine.setScene(congratulationsScene);
				break;
			case Menu:
				engine.setScene(menuScene);
				break;
			case Complated:
				engine.setScene(complatedScene);
				break;
			case HowToPlay:
				engine.setScene(howtoplayScene);
				break;
			}
	}

	public void veritabanina_baglan() {
		veritabani db = new veritabani(activity);
		SQLiteDatabase dbcon = db.getReadableDatabase();
		String queryString = "select * from FishSmasher";
		Cursor c = dbcon.rawQuery(queryString, null);
		// Relies on the row that onCreate inserts; the return value of moveToFirst is not checked.
		c.moveToFirst();
		seviye = c.getInt(c.getColumnIndex("seviye"));
		ses = c.getInt(c.getColumnIndex("ses"));
		c.close();
		dbcon.close();
	}

	public boolean veritabanina_kontrol() {

		veritabani db = new veritabani(activity);
		SQLiteDatabase dbcon = db.getReadableDatabase();
		String queryString = "select * from FishSmasher";
		Cursor c = dbcon.rawQuery(queryString, null);
		c.moveToFirst();
		int seviye_k = c.getInt(c.getColumnIndex("seviye"));
		c.close();
		dbcon.close();

		// True only when in-memory progress is strictly higher, e.g. stored 3 with seviye 5 gives
		// true, while stored 5 with seviye 5 gives false.
		if (seviye_k < seviye)
			return true;
		else
			return false;
	}

	public void veritabani_seviye_guncelle() {

		// Writes only when progress grew, so a lower seviye never overwrites a higher stored one.
		if (veritabanina_kontrol()) {
			veritabani db = new veritabani(activity);
			SQLiteDatabase dbcon = db.getWritableDatabase();

			ContentValues deger = new ContentValues();
			deger.put("seviye", seviye);
			// Targets the row with id 1, the one seeded when the table is created.
			dbcon.update("FishSmasher", deger, "id=?", new String[] { "1" });
			dbcon.close();
		}
	}

	public void veritabani_ses_guncelle() {

		veritabani db = new veritabani(activity);
		SQLiteDatabase dbcon = db.getWritableDatabase();

		ContentValues deger = new ContentValues();
		deger.put("id", "1");
		deger.put("ses", ses);
		// Unlike the seviye update, this write happens on every call, with no comparison.
		dbcon.update("FishSmasher", deger, "id=?", new String[] { "1" });
		dbcon.close();
	}

	/**
	 * Sets the log level and key, then caches and shows an ad; it runs on every call.
	 */
	public void reklam_iste() {

		AdBuddiz.setLogLevel(AdBuddizLogLevel.Info);
		AdBuddiz.setPublisherKey("YOUR_PUBLISHER_KEY");
		AdBuddiz.cacheAds(activity);
		AdBuddiz.showAd(activity);

	}

}
