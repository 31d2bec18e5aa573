/*
 * Builds the level-select menu. loadResources must run first: it loads the background, two tile
 * images and four fonts from one font file, white and black at size 35 and yellow and black at
 * size 90. createScene draws a shadowed title, a grid of ten numbered tiles, a sound toggle and a
 * how-to-play link. The inherited seviye decides how many tiles use menu1 and respond to touch;
 * the others use menu2. Each label is drawn twice, a black copy offset 3 px down and right behind
 * the coloured one, which forms a shadow.
 */
package com.bravaro.GhostHunting;

import java.util.ArrayList;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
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

import android.graphics.Color;

public class Menu extends SceneManager {

	private BitmapTextureAtlas menuTextureAtlas;
	private TiledTextureRegion menuTextureRegion;

	private BitmapTextureAtlas menuTextureAtlas2;
	private TiledTextureRegion menuTextureRegion2;

	private Font mPlokFont, mPlokFont2;
	private Font mPlokFont_HEAD, mPlokFont_HEAD2;

	private BitmapTextureAtlas BGTextureAtlas;
	private TiledTextureRegion BGTextureRegion;

	private Scene gameMenuScene;
	private ArrayList<Sprite> bolum = new ArrayList<Sprite>();
	/**
	 * Counts tiles from 0 to 9 while the grid is built; the shown number is bolumIndex + 1.
	 */
	private int bolumIndex;

	public Menu(BaseGameActivity activity, Engine eng, Camera cam) {
		super(activity, eng, cam);
		cikis = 0;
	}

	public void loadResources() {

		// Back Ground

		BGTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(),
				800, 450, TextureOptions.NEAREST);
		BGTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(BGTextureAtlas, activity, "BG.png", 0, 0,
						1, 1);
		BGTextureAtlas.load();

		ITexture plokFontTexture = new BitmapTextureAtlas(
				activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		mPlokFont = FontFactory.createFromAsset(activity.getFontManager(),
				plokFontTexture, activity.getAssets(), "HoboStd.otf", 35, true,
				Color.WHITE);
		mPlokFont.load();

		ITexture plokFontTexture3 = new BitmapTextureAtlas(
				activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		mPlokFont2 = FontFactory.createFromAsset(activity.getFontManager(),
				plokFontTexture3, activity.getAssets(), "HoboStd.otf", 35,
				true, Color.BLACK);
		mPlokFont2.load();

		ITexture plokFontTexture2 = new BitmapTextureAtlas(
				activity.getTextureManager(), 300, 256, TextureOptions.BILINEAR);
		mPlokFont_HEAD = FontFactory.createFromAsset(activity.getFontManager(),
				plokFontTexture2, activity.getAssets(), "HoboStd.otf", 90,
				true, Color.YELLOW);
		mPlokFont_HEAD.load();

		ITexture plokFontTexture4 = new BitmapTextureAtlas(
				activity.getTextureManager(), 300, 256, TextureOptions.BILINEAR);
		mPlokFont_HEAD2 = FontFactory.createFromAsset(activity.getFontManager(),
				plokFontTexture4, activity.getAssets(), "HoboStd.otf", 90,
				true, Color.BLACK);
		mPlokFont_HEAD2.load();

		menuTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(),
				200, 200, TextureOptions.NEAREST);
		menuTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas, activity, "menu1.png",
						0, 0, 1, 1);
		menuTextureAtlas.load();

		menuTextureAtlas2 = new BitmapTextureAtlas(activity.getTextureManager(),
				200, 200, TextureOptions.NEAREST);
		menuTextureRegion2 = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas2, activity, "menu2.png",
						0, 0, 1, 1);
		menuTextureAtlas2.load();

	}

	public Scene createScene() {

		gameMenuScene = new Scene();

		VertexBufferObjectManager vertexBufferObjectManager = engine
				.getVertexBufferObjectManager();

		Sprite BG = new Sprite(0, 0, BGTextureRegion, vertexBufferObjectManager);
		gameMenuScene.attachChild(BG);

		// The black copy is attached first so it draws behind the yellow title and forms a shadow.
		// It is offset by +3 in x and +3 in y after centring.
		Text Head_Text2 = new Text(103, 47, mPlokFont_HEAD2, gameName,
				new TextOptions(HorizontalAlign.CENTER),
				vertexBufferObjectManager);

		gameMenuScene.attachChild(Head_Text2);

		Text Head_Text = new Text(100, 40, mPlokFont_HEAD, gameName,
				new TextOptions(HorizontalAlign.CENTER),
				vertexBufferObjectManager);

		gameMenuScene.attachChild(Head_Text);

		// Centres the title horizontally; with an 800 px camera and a 500 px title, x is 150 and
		// the shadow goes to 153, 43.
		Head_Text.setX((camera.getWidth() / 2) - (Head_Text.getWidth() / 2));
		Head_Text2.setX(Head_Text.getX() + 3);
		Head_Text2.setY(Head_Text.getY() + 3);

		bolumIndex = 0;
		int x = 90;
		int y = 165;

		// Two rows of five tiles: x runs 90, 220, 350, 480, 610 and the rows sit at y 165 and 285.
		for (int j = 0; j < 2; j++) {
			for (int i = 0; i < 5; i++) {
				TiledTextureRegion region = menuTextureRegion2;

				// A tile is unlocked when seviye is at least its number; seviye 3 unlocks tiles 1
				// to 3.
				if (seviye >= bolumIndex + 1)
					region = menuTextureRegion;

				// get(bolumIndex) below relies on bolum holding only this call's tiles, so the
				// newest tile is at bolumIndex.
				bolum.add(new Sprite(x, y, region, vertexBufferObjectManager) {
					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							delete();
							// The tile's position in bolum gives the level, so the first tile is
							// level 1 and the tenth is level 10.
							level = bolum.indexOf(this) + 1;
							loadGameResources();
							createGameScene();
							setCurrtenScene(AllScene.Game);
						}

						return true;
					}
				});

				// Only unlocked tiles become touch areas, so locked tiles never reach
				// onAreaTouched.
				if (seviye >= bolumIndex + 1) {
					gameMenuScene.registerTouchArea(bolum.get(bolumIndex));
				}

				Text bolum_Text = new Text(
						47,
						40,
						mPlokFont,
						Integer.toString(bolumIndex + 1),
						new TextOptions(HorizontalAlign.CENTER),
						vertexBufferObjectManager);
				// The x is relative to the tile because the label is attached as the tile's child,
				// which centres it horizontally in the tile.
				bolum_Text.setX((bolum.get(bolumIndex).getWidth() / 2)
						- (bolum_Text.getWidth() / 2));

				bolum.get(bolumIndex).attachChild(bolum_Text);

				gameMenuScene.attachChild(bolum.get(bolumIndex));

				x += 130;
				bolumIndex++;
			}
			y += 120;
			x = 90;
		}

		Text sound_Text2 = new Text(63, 407, mPlokFont2, "SOUND OFF",
				new TextOptions(HorizontalAlign.CENTER),
				vertexBufferObjectManager);
		gameMenuScene.attachChild(sound_Text2);

		Text sound_Text = new Text(60, 410, mPlokFont, "SOUND OFF",
				new TextOptions(HorizontalAlign.CENTER),
				vertexBufferObjectManager) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					// When sound is on, the toggle pauses the music and sets ses to 0; otherwise
					// it resumes the music, sets ses to 1 and clears ses_kontrol. Both branches
					// store the new state with veritabani_ses_guncelle and update both labels.
					if (ses == 1) {
						MainActivity.getmMusic().pause();
						ses = 0;
						veritabani_ses_guncelle();
						this.setText("SOUND ON ");
						sound_Text2.setText("SOUND ON");
					} else {
						MainActivity.getmMusic().play();
						ses = 1;
						ses_kontrol = 0;
						veritabani_ses_guncelle();
						this.setText("SOUND OFF");
						sound_Text2.setText("SOUND OFF ");
					}
				}
				return true;
			}
		};

		// The starting label names the action a touch will take, so "SOUND OFF" shows while sound
		// is on.
		if (ses == 1) {
			sound_Text.setText("SOUND OFF");
			sound_Text2.setText("SOUND OFF");
		} else {
			sound_Text.setText("SOUND ON ");
			sound_Text2.setText("SOUND ON ");
		}

		gameMenuScene.attachChild(sound_Text);
		gameMenuScene.registerTouchArea(sound_Text);

		Text howto_Text2 = new Text(503, 407, mPlokFont2, "HOW TO PLAY?",
				new TextOptions(HorizontalAlign.CENTER),
				vertexBufferObjectManager);
		gameMenuScene.attachChild(howto_Text2);

		Text howto_Text = new Text(500, 410, mPlokFont, "HOW TO PLAY?",
				new TextOptions(HorizontalAlign.CENTER),
				vertexBufferObjectManager) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					delete();
					loadHowToPlayResources();
					createHowToPlayScene();
					setCurrtenScene(AllScene.HowToPlay);
				}

				return true;
			}
		};

		gameMenuScene.attachChild(howto_Text);
		gameMenuScene.registerTouchArea(howto_Text);

		// Music starts here only when sound is on and ses_kontrol is 1, and clearing the flag
		// keeps a later menu rebuild from starting it again.
		if (ses == 1 && ses_kontrol == 1) {
			MainActivity.getmMusic().play();
			ses_kontrol = 0;
		}

		return gameMenuScene;
	}

}
