/*
 * Drives MainActivity through its real touch and key dispatch and advances the paused main looper,
 * so the engine's frame loop runs timers and ghost movement. Helpers turn a menu level into a tap
 * point and pick the first visible touch area as the ghost to shoot. Other helpers read and write
 * the FishSmasher table through veritabani to preset or check saved progress. win sets the counter
 * to 1 so that a single hit ends the level.
 */
package com.bravaro.GhostHunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.List;
import java.util.Random;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoVerticalParallaxBackground;
import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Each job of the game, run from MainActivity. The scenes keep static state between tests, so each
 * test sets what it relies on.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private MainActivity activity;

	@Before
	public void setUp() {
		// Every MediaPlayer reports a 600000 ms track with no preparation delay, so prepare() on
		// the music asset succeeds.
		ShadowMediaPlayer.setMediaInfoProvider(kaynak -> new ShadowMediaPlayer.MediaInfo(600000, 0));
		SceneManager.ses_kontrol = 1;
		// A fixed seed makes the ghost choices repeat on every run, which the counts and timings
		// below depend on.
		Levels.rand = new Random(7);
	}

	private void start() {
		// setup() runs create, start and resume, so the onCreate hooks have run and the menu is
		// the engine's scene.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private Scene scene() {
		return activity.getEngine().getScene();
	}

	private List<Entity> areas() {
		return scene().getTouchAreas();
	}

	private void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	private void touch(int action, float x, float y) {
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	private void idle(double seconds) {
		// Each idle lets the Engine's 16 ms frame runnable fire repeatedly; 4.1 s is roughly 256
		// scene updates.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	private String label(int area) {
		return ((Text) areas().get(area)).getText().toString();
	}

	private static SQLiteDatabase db() {
		return new veritabani(RuntimeEnvironment.getApplication()).getWritableDatabase();
	}

	private static void saveLevel(int seviye) {
		try (SQLiteDatabase db = db()) {
			// Writes the level into every row of the table.
			db.execSQL("UPDATE FishSmasher SET seviye = ?", new Object[] { seviye });
		}
	}

	private static int saved(String column) {
		// Only the first row is read; the try block closes both the cursor and the database.
		try (SQLiteDatabase db = db(); Cursor c = db.rawQuery("SELECT " + column + " FROM FishSmasher", null)) {
			c.moveToFirst();
			return c.getInt(0);
		}
	}

	/** Opens the level of the given menu button, 1 to 10. */
	private void play(int level) {
		// Buttons sit in two rows of five, 130 apart across and 120 down. For level 7, (7-1)%5 = 1
		// and (7-1)/5 = 1, giving x = 221 and y = 286, one pixel inside the button's corner (level
		// 1's button is at 90,165).
		tap(91 + (level - 1) % 5 * 130, 166 + (level - 1) / 5 * 120);
	}

	private Entity visibleGhost() {
		// Areas are checked in registration order; a shot ghost is hidden, so repeated calls move
		// on to the next one.
		for (Entity area : areas()) {
			if (area.isVisible()) {
				return area;
			}
		}
		throw new AssertionError("no ghost");
	}

	private void shoot(Entity ghost) {
		tap(ghost.getX() + 1, ghost.getY() + 1);
	}

	private void win() {
		// With the counter at 1, the next hit brings it to zero and the level is won.
		Levels.bolum_limit = 1;
		shoot(visibleGhost());
	}

	@Test
	public void startsOnTheMenuWithOnlyLevelOneOpenAndMusic() {
		start();
		// background, title and shadow, 10 level buttons, two sound labels, two how-to labels
		assertEquals(17, scene().getChildCount());
		// Only level one is unlocked, so its button and the sound and how-to labels are the three
		// touch areas.
		assertEquals(3, areas().size());
		assertEquals(90, areas().get(0).getX(), 0);
		assertEquals(165, areas().get(0).getY(), 0);
		assertTrue(MainActivity.getmMusic().isPlaying());
	}

	@Test
	public void openLevelsStartTheGameAndLockedOnesDoNothing() {
		saveLevel(3);
		start();
		Scene menu = scene();
		// Level 4 is above the saved 3, so no area takes the tap and the menu stays current.
		play(4);
		assertSame(menu, scene());
		play(3);
		assertNotSame(menu, scene());
		assertEquals(3, SceneManager.level);
		// The counter is 20 per level: 3 × 20 = 60.
		assertEquals(60, Levels.bolum_limit);
	}

	@Test
	public void soundToggleIsSavedAndReadAtTheNextStart() {
		start();
		// (61, 411) falls on the sound label; turning sound off pauses the music, saves 0 and
		// changes the label to offer sound on.
		tap(61, 411);
		assertFalse(MainActivity.getmMusic().isPlaying());
		assertEquals(0, saved("ses"));
		assertEquals("SOUND ON ", label(1));

		// The static is reset before restarting, to show that the saved value alone keeps the
		// music off.
		SceneManager.ses_kontrol = 1;
		start();
		assertFalse(MainActivity.getmMusic().isPlaying());
		assertEquals("SOUND ON ", label(1));
		tap(61, 411);
		assertTrue(MainActivity.getmMusic().isPlaying());
		assertEquals(1, saved("ses"));
		assertEquals("SOUND OFF", label(1));
	}

	@Test
	public void howToPlayOpensAndBackReturnsThenExits() {
		start();
		// A move over the how-to label is not a press, so nothing changes.
		touch(MotionEvent.ACTION_MOVE, 501, 411);
		assertEquals(3, areas().size());
		tap(501, 411);
		// The how-to scene has one child and sets cikis to 1, so the first Back rebuilds the menu
		// instead of finishing.
		assertEquals(1, scene().getChildCount());
		assertEquals(1, SceneManager.cikis);
		back();
		assertEquals(3, areas().size());
		assertFalse(activity.isFinishing());
		back();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void shootingGhostsLowersTheCounterUntilTheLevelIsWon() {
		start();
		play(1);
		Scene game = scene();
		assertEquals(4, areas().size());
		// Ghosts arrive four at a time: 4 at the start, 8 after 4.1 s, 12 after another 4 s.
		idle(4.1);
		assertEquals(8, areas().size());
		idle(4);
		assertEquals(12, areas().size());

		int children = game.getChildCount();
		// The shadow SoundPool's private list of played sounds, read by reflection to count the
		// sounds each hit makes.
		List<?> sounds = ReflectionHelpers.getField(shadowOf(activity.getEngine().getSoundManager().getSoundPool()), "playedSounds");
		Entity ghost = visibleGhost();
		shoot(ghost);
		assertFalse(ghost.isVisible());
		// A hit ghost is hidden and moved to x = -600, off the 800-wide camera, and the scene
		// gains one child.
		assertEquals(-600, ghost.getX(), 0);
		assertEquals(children + 1, game.getChildCount());
		// 20 − 1 = 19, which the counter text at child 6 shows.
		assertEquals(19, Levels.bolum_limit);
		assertEquals("19", ((Text) game.getChildByIndex(6)).getText());
		assertEquals(2, sounds.size());

		SceneManager.ses = 0;
		shoot(visibleGhost());
		assertEquals(18, Levels.bolum_limit);
		// With ses at 0 the hit still counts, but no sound is added.
		assertEquals(2, sounds.size());

		win();
		assertEquals("Next Level", label(0));
	}

	@Test
	public void eachEscapedGhostCostsAHeartUntilGameOver() {
		start();
		play(1);
		Scene game = scene();
		for (int i = 0; i < 3; i++) {
			shoot(visibleGhost());
		}
		// After three hits, 18.1 s is enough for one escape: life drops from 3 to 2 and heart
		// child 5 is hidden.
		idle(18.1);
		assertSame(game, scene());
		assertEquals(2, Levels.life);
		assertTrue(game.getChildByIndex(4).isVisible());
		assertFalse(game.getChildByIndex(5).isVisible());
		// Four more seconds bring life to zero and the game-over scene.
		idle(4);
		assertEquals("Play Again", label(0));
	}

	@Test
	public void congratulationsAdvancesAndSavesTheLevelButNeverLowersIt() {
		start();
		play(1);
		win();
		assertEquals(2, SceneManager.level);
		assertEquals(2, saved("seviye"));
		// (241, 291) is the next-level button; level 2 starts at 2 × 20 = 40.
		tap(241, 291);
		assertEquals(40, Levels.bolum_limit);
		win();
		tap(331, 361);
		// (331, 361) returns to the menu with level 3 saved, so there are three level buttons plus
		// two labels.
		assertEquals(5, areas().size());

		saveLevel(5);
		play(2);
		win();
		assertEquals(3, SceneManager.level);
		// The current level advances to 3, but the saved 5 is not lowered.
		assertEquals(5, saved("seviye"));
	}

	@Test
	public void gameOverReplaysTheSameLevelOrGoesBack() {
		start();
		play(1);
		Levels.life = 1;
		idle(18.1);
		assertEquals("Play Again", label(0));
		// the black header copy lies below and right of the yellow one
		assertEquals(scene().getChildByIndex(2).getY() + 3, scene().getChildByIndex(1).getY(), 0);
		tap(241, 291);
		assertEquals(1, SceneManager.level);
		// Play Again restores three lives and level 1's counter of 20.
		assertEquals(3, Levels.life);
		assertEquals(20, Levels.bolum_limit);

		Levels.life = 1;
		idle(18.1);
		tap(331, 361);
		assertEquals(3, areas().size());
	}

	@Test
	public void winningLevelTenCompletesTheGame() {
		saveLevel(10);
		start();
		play(10);
		win();
		// After level 10 only one area is offered and the level stays at 10.
		assertEquals(1, areas().size());
		assertEquals(10, SceneManager.level);
		touch(MotionEvent.ACTION_MOVE, 331, 361);
		assertEquals(1, areas().size());
		tap(331, 361);
		// The menu now shows all ten levels unlocked: 10 buttons plus 2 labels gives 12 areas.
		assertEquals(12, areas().size());
	}

	@Test
	public void reachedLevelIsKeptAfterARestart() {
		start();
		play(1);
		win();
		assertEquals(2, saved("seviye"));
		start();
		assertEquals(4, areas().size());
		List<?> open = ReflectionHelpers.callStaticMethod(SQLiteDatabase.class, "getActiveDatabases");
		// Checks that none of the saves and reads above left a database open.
		assertEquals(0, open.size());
	}

	@Test
	public void autoParallaxBackgroundMovesWithTimeUnlessPaused() {
		start();
		// The subclass exists only to read the protected mParallaxValue; the speed is 10 per
		// second.
		var background = new AutoVerticalParallaxBackground(0, 0, 0, 10) {
			float value() {
				return mParallaxValue;
			}
		};
		scene().setBackground(background);
		idle(1);
		// About 10 after one second of frames; the 0.2 tolerance covers frame rounding.
		assertEquals(10, background.value(), 0.2);
		background.setPaused(true);
		float still = background.value();
		idle(1);
		assertEquals(still, background.value(), 0);
	}
}
