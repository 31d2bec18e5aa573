/*
 * Builds and runs one play level. loadLevelResources loads the textures, the counter font and two
 * sounds, and it must run before createLevelScene, which reads them. createLevelScene takes speed,
 * per-wave count and target from `level`, draws the background, three hearts and the countdown
 * text, spawns one wave from each side, and starts two repeating 4-second timers that keep
 * spawning. balik_uret builds each wave. A touched sprite is hidden, marked with blood, and lowers
 * bolum_limit; at zero the code moves to a result scene. A sprite whose movement finishes costs a
 * life, and the last life leads to game over.
 */
package com.bravaro.GhostHunting;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.debug.Debug;

import android.graphics.Color;

public class Levels extends SceneManager {

	private BitmapTextureAtlas heartTextureAtlas;
	private TiledTextureRegion heartTextureRegion;

	private BitmapTextureAtlas solTextureAtlas;
	private TiledTextureRegion solTextureRegion;
	private BitmapTextureAtlas sagTextureAtlas;
	private TiledTextureRegion sagTextureRegion;
	private Font mPlokFont2;

	private int balik_max_sag = 11;

	private BitmapTextureAtlas bloodTextureAtlas;
	private static TiledTextureRegion bloodTextureRegion;

	private static Sound eatSound;
	private Sound shotSound;

	private BitmapTextureAtlas BGTextureAtlas;
	private TiledTextureRegion BGTextureRegion;

	private static Scene gameScene;

	/**
	 * balik and mod are parallel lists: the sprite and the MoveModifier at the same index belong
	 * together, and balik_count is the index of the newest pair.
	 */
	private static ArrayList<AnimatedSprite> balik = new ArrayList<AnimatedSprite>();
	VertexBufferObjectManager vertexBufferObjectManager;
	/**
	 * Starts at -1 so the first increment in balik_uret yields index 0.
	 */
	private static int balik_count = -1;

	private static BitmapTextureAtlas balikTextureAtlas;
	private static TiledTextureRegion balikTextureRegion;

	private static ArrayList<MoveModifier> mod = new ArrayList<MoveModifier>();
	private static final ArrayList<AnimatedSprite> eat = new ArrayList<AnimatedSprite>();
	/**
	 * Index of the newest blood sprite in eat, also starting at -1.
	 */
	private static int eat_say = -1;
	/**
	 * Used as the MoveModifier duration in seconds, so a smaller value gives a faster crossing.
	 */
	private float balik_hiz = 10;
	/**
	 * Static so the modifier callbacks can read it; createLevelScene resets it to 3 for every new
	 * scene.
	 */
	public static int life = 3;
	public static int bolum_limit = 50;
	private int balik_say = 4;

	static Random rand = new Random();

	private static Sprite[] heart = new Sprite[3];
	private Text Score_Text;

	public Levels(BaseGameActivity activity, Engine eng, Camera cam) {
		super(activity, eng, cam);
		cikis = 1;
	}

	public void loadLevelResources() {
		// Back Ground

		BGTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(),
				800, 450, TextureOptions.BILINEAR);
		BGTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(BGTextureAtlas, activity,
						"BG.png", 0, 0, 1, 1);
		BGTextureAtlas.load();

		balikTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(),
				800, 77, TextureOptions.BILINEAR);
		// 8 columns by 1 row in an 800 px wide atlas gives eight frames, each 100 px wide, which
		// animate() cycles through.
		balikTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				balikTextureAtlas, activity, "kaz.png", 0, 0, 8, 1);
		balikTextureAtlas.load();

		bloodTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(),
				56, 60, TextureOptions.BILINEAR);
		bloodTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				bloodTextureAtlas, activity, "blood.png", 0, 0, 1, 1);
		bloodTextureAtlas.load();

		heartTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 36, 30,
				TextureOptions.BILINEAR);
		heartTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(heartTextureAtlas, activity, "heart.png",
						0, 0, 1, 1);
		heartTextureAtlas.load();

		sagTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 129, 64,
				TextureOptions.BILINEAR);
		sagTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(sagTextureAtlas, activity,
						"sag_tabela.png", 0, 0, 1, 1);
		sagTextureAtlas.load();
		solTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 96, 43,
				TextureOptions.BILINEAR);
		solTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(solTextureAtlas, activity,
						"sol_tabela.png", 0, 0, 1, 1);
		solTextureAtlas.load();

		// Score text

		ITexture plokFontTexture3 = new BitmapTextureAtlas(
				activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		mPlokFont2 = FontFactory.createFromAsset(activity.getFontManager(),
				plokFontTexture3, activity.getAssets(), "HoboStd.otf", 30,
				true, Color.BLUE);
		mPlokFont2.load();

		// The base path is set before the sounds are created so both file names resolve under
		// mfx/; on an IOException the error is only logged and the scene is still built.
		SoundFactory.setAssetBasePath("mfx/");
		try {
			eatSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(),
					activity, "ez.wav");
			shotSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(),
					activity, "shot.wav");
		} catch (final IOException e) {
			Debug.e(e);
		}

	}

	public Scene createLevelScene() {
		life = 3;
		balik_hiz = 18;

		// Levels outside 1 to 10 fall through with speed 18 and keep whatever balik_say and
		// bolum_limit were last set.
		switch (level) {
		case 1:
			balik_say = 2;
			bolum_limit = 20;
			break;
		case 2:
			balik_say = 3;
			bolum_limit = 40;
			break;
		case 3:
			balik_hiz = 16;
			balik_say = 4;
			bolum_limit = 60;
			break;
		case 4:
			balik_hiz = 16;
			balik_say = 4;
			bolum_limit = 70;
			break;
		case 5:
			balik_hiz = 15;
			balik_say = 5;
			bolum_limit = 80;
			break;
		case 6:
			balik_hiz = 15;
			balik_say = 5;
			bolum_limit = 85;
			break;
		case 7:
			balik_hiz = 15;
			balik_say = 6;
			bolum_limit = 90;
			break;
		case 8:
			balik_hiz = 15;
			balik_say = 7;
			bolum_limit = 100;
			break;
		case 9:
			balik_hiz = 12;
			balik_say = 6;
			bolum_limit = 110;
			break;
		case 10:
			balik_hiz = 12;
			balik_say = 7;
			bolum_limit = 120;
			break;

		}

		// A fresh scene is built on every call and stored in the static field that addblood and
		// balik_uret attach to.
		gameScene = new Scene();
		gameScene.setBackground(new Background(0, 0, 0));

		vertexBufferObjectManager = engine.getVertexBufferObjectManager();

		Sprite BG = new Sprite(0, 0, BGTextureRegion, vertexBufferObjectManager);
		gameScene.attachChild(BG);

		Sprite sol = new Sprite(5, 5, solTextureRegion, vertexBufferObjectManager);
		gameScene.attachChild(sol);

		Sprite sag = new Sprite(652, 5, sagTextureRegion,
				vertexBufferObjectManager);
		gameScene.attachChild(sag);

		// Places the three hearts at x = 10, 40 and 70; modifier callbacks hide them by index as
		// lives are lost.
		int x = 10;
		int y = 15;
		for (int i = 0; i < 3; i++) {
			heart[i] = new Sprite(x, y, heartTextureRegion,
					vertexBufferObjectManager);
			x += 30;
			gameScene.attachChild(heart[i]);
		}

		Score_Text = new Text(
				729,
				20,
				mPlokFont2,
				"    ",
				new TextOptions(HorizontalAlign.CENTER),
				vertexBufferObjectManager);
		// The counter shows how many more touches are needed and counts down from bolum_limit.
		Score_Text.setText(Integer.toString(bolum_limit));
		gameScene.attachChild(Score_Text);

		// One wave spawns from each side at once, and the timers then repeat every 4 s; at level 3
		// that is 4 sprites per side, so 8 per 4 s.
		balik_uret(1);
		balik_uret(0);

		TimerHandler sagTimerHandler = new TimerHandler(4.0f, true,
				new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						balik_uret(1);
					}
				});
		gameScene.registerUpdateHandler(sagTimerHandler);

		TimerHandler solTimerHandler = new TimerHandler(4.0f,
				true, new ITimerCallback() {
					@Override
					public void onTimePassed(
							final TimerHandler pTimerHandler) {
						balik_uret(0);
					}
				});

		gameScene.registerUpdateHandler(solTimerHandler);

		return gameScene;
	}

	/**
	 * Both bounds are inclusive: randInt(900, 1500) calls nextInt(601), which returns 0 to 600,
	 * then adds 900.
	 */
	public static int randInt(int min, int max) {

		int randomNum = rand.nextInt((max - min) + 1) + min;
		return randomNum;
	}

	/**
	 * Adds a blood sprite at the touch position, plus a 2-second repeating timer that hides every
	 * blood sprite not yet moved to x = -600 and then moves it there, so -600 marks one already
	 * handled.
	 */
	private static void addblood(float x, float y) {

		eat_say++;
		eat.add(new AnimatedSprite(x, y, bloodTextureRegion, activity
				.getVertexBufferObjectManager()));
		TimerHandler bloodTimerHandler = new TimerHandler(1 * 2,
				true, new ITimerCallback() {
					@Override
					public void onTimePassed(
							final TimerHandler pTimerHandler) {

						for (int i = 0; i < eat.size(); i++) {
							if (eat.get(i).getX() != -600) {
								eat.get(i).setVisible(false);
								eat.get(i).setX(-600);
							}
						}
					}
				});

		gameScene.registerUpdateHandler(bloodTimerHandler);

		gameScene.attachChild(eat.get(eat_say));

	}

	/**
	 * Spawns balik_say sprites; decide 1 starts them off the right edge, and any other value
	 * starts them off the left edge.
	 */
	public void balik_uret(int decide) {

		TiledTextureRegion region = balikTextureRegion;
		for (int i = 0; i < balik_say; i++) {
			final float x, y, limit;

			// Right-side sprites start at x 900 to 1500 and move to -300; left-side ones start at
			// -900 to -200 and move to 1000. Both start at y 100 to 400.
			if (decide == 1) {
				x = randInt(900, 1500);
				y = randInt(50, 350) + 50;
				limit = -300;
			} else {
				x = randInt(-900, -200);
				y = randInt(50, 350) + 50;
				limit = 1000;
			}

			randInt(0, balik_max_sag - 1);
			// Incremented once per loop, matching the single add to balik and to mod below, so
			// balik_count indexes this iteration's pair.
			balik_count++;

			balik.add(new AnimatedSprite(x, y, region, vertexBufferObjectManager) {
				@Override
				public boolean onAreaTouched(
						TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						// Blood is placed slightly right of and above the sprite's top-left corner
						// before the sprite is hidden.
						addblood(getX() + 10, getY() - 5);
						setVisible(false);

						// indexOf finds this sprite's slot, and the modifier in the same slot of
						// mod is removed so the sprite stops moving.
						unregisterEntityModifier(mod.get(balik
								.indexOf(this)));
						// Moves the hidden sprite off-screen.
						this.setX(-600);

						if (ses == 1) {
							eatSound.play();
							shotSound.play();
						}

						bolum_limit--;
						Score_Text.setText(Integer.toString(bolum_limit));

						// At zero, levels below 10 go to the congratulations scene and level 10 or
						// higher goes to the completed scene.
						if (bolum_limit == 0) {

							if (level < 10) {
								delete();
								loadCongratulationsResources();
								createCongratulationsScene();
								setCurrtenScene(AllScene.Congratulations);
							} else {
								delete();
								loadComplatedResources();
								createComplatedScene();
								setCurrtenScene(AllScene.Complated);
							}
						}
					}

					return true;
				}
			});

			// Moves from x to limit over balik_hiz seconds while rising 50 px; at speed 12 a start
			// at 1200 travels 1500 px, about 125 px/s.
			mod.add(new MoveModifier(balik_hiz, x, limit, y, y - 50) {

				@Override
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);

					// life 3→2 hides heart[2]; 2→1 hides heart[1] and again heart[2]; 1→0 hides
					// heart[0] and switches to game over. The guard stops further decrements once
					// life is 0.
					if (life > 0) {

						life--;
						heart[life].setVisible(false);
						if (life == 1)
							heart[2].setVisible(false);
						if (life <= 0) {
							delete();
							loadGameOverResources();
							createGameOverScene();
							setCurrtenScene(AllScene.Game_Over);
						}
					}
				}
			});

			if (decide == 0)
				balik.get(balik_count).setFlippedHorizontal(true);

			balik.get(balik_count).registerEntityModifier(mod.get(balik_count));

			// Each animation frame shows for 50 ms.
			balik.get(balik_count).animate(50L);

			// Without the touch area the onAreaTouched override would never be called.
			gameScene.registerTouchArea(balik.get(balik_count));

			gameScene.attachChild(balik.get(balik_count));
		}

	}

}
