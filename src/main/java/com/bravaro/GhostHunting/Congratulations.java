/*
 * Builds the level-cleared screen. loadResources loads the background, the table image and four
 * fonts, and createScene must come after it because it reads those regions and fonts. Building the
 * scene also advances the level counters shared through SceneManager and calls
 * veritabani_seviye_guncelle. The table holds a red caption and two tappable texts: Next Level
 * replaces this screen with a new game scene, and Back replaces it with the menu.
 */
package com.bravaro.GhostHunting;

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

public class Congratulations extends SceneManager {

	private BitmapTextureAtlas BGTextureAtlas;
	private TiledTextureRegion BGTextureRegion;
	private float FONT_SIZE = 48;
	private Scene gameCongratulationsScene;
	private TiledTextureRegion tableTextureRegion;
	private BitmapTextureAtlas tableTextureAtlas;
	private Font mPlokFont_red,mPlokFont_HEAD2,
	mPlokFont_s,mPlokFont_HEAD;
	private Sprite table;

	/**
	 * Hands the activity, engine and camera to SceneManager and sets the inherited cikis field to
	 * 1.
	 */
	public Congratulations(BaseGameActivity act, Engine eng, Camera cam) {
		super(act, eng, cam);
		cikis = 1;
	}

	/**
	 * Same loading pattern as the other result screens: every font has its own atlas, and each
	 * texture is loaded as soon as its region or font is made.
	 */
	public void loadResources() {
		BGTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(),
				800, 450, TextureOptions.NEAREST);
		BGTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(BGTextureAtlas, activity, "BG.png", 0, 0,
						1, 1);
		BGTextureAtlas.load();


		final ITexture plokFontTexture3 = new
				BitmapTextureAtlas(activity.getTextureManager(),
				256, 256,
				TextureOptions.BILINEAR);
		this.mPlokFont_s = FontFactory.createFromAsset
				(activity.getFontManager(),
						plokFontTexture3, activity.getAssets(),
						"Plok.ttf",
						35,
						true,
						Color.BLACK);
		this.mPlokFont_s.load();
		
		final ITexture plokFontTexture2 = new
				BitmapTextureAtlas(activity.getTextureManager(),
				256, 256,
				TextureOptions.BILINEAR);
		// Plok at 45 in red draws the caption; the black size-35 font above draws the tappable
		// lines.
		this.mPlokFont_red = FontFactory.createFromAsset
				(activity.getFontManager(),
						plokFontTexture2, activity.getAssets(),
						"Plok.ttf",
						45,
						true,
						Color.RED);
		this.mPlokFont_red.load();

		tableTextureAtlas = new BitmapTextureAtlas(
				activity.getTextureManager(), 452, 258,
				TextureOptions.NEAREST);
		tableTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(tableTextureAtlas, activity, "table.png",
						0, 0, 1, 1);
		tableTextureAtlas.load();
		
		final ITexture plokFontTexture21 = new
				BitmapTextureAtlas(activity.getTextureManager(),
				300, 256,
				TextureOptions.BILINEAR);
		this.mPlokFont_HEAD = FontFactory.createFromAsset
				(activity.getFontManager(),
						plokFontTexture21, activity.getAssets(),
						"HoboStd.otf",
						90,
						true,
						Color.YELLOW);
		this.mPlokFont_HEAD.load();
		

		final ITexture plokFontTexture4 = new
				BitmapTextureAtlas(activity.getTextureManager(),
				300, 256,
				TextureOptions.BILINEAR);
		this.mPlokFont_HEAD2 = FontFactory.createFromAsset
				(activity.getFontManager(),
						plokFontTexture4, activity.getAssets(),
						"HoboStd.otf",
						90,
						true,
						Color.BLACK);
		this.mPlokFont_HEAD2.load();

	}

	/**
	 * Each call changes shared state, so building this scene twice advances the level twice.
	 */
	public Scene createScene() {
		gameCongratulationsScene = new Scene();
		// Raises seviye only when the new level passes it. With level 3 and seviye 3, level
		// becomes 4 and seviye 4; with level 2 and seviye 5, level becomes 3 and seviye stays 5.
		level++;
		if (level >seviye) {
			seviye++;
		}
		veritabani_seviye_guncelle();

		VertexBufferObjectManager vertexBufferObjectManager = engine
				.getVertexBufferObjectManager();
		Sprite BG = new Sprite(0, 0, BGTextureRegion,
				vertexBufferObjectManager);
		gameCongratulationsScene.attachChild(BG);
	
		
		Text Head_Text2 = new Text(103, 47, mPlokFont_HEAD2,gameName,new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager);
		gameCongratulationsScene.attachChild(Head_Text2);
		Text Head_Text = new Text(100, 40, mPlokFont_HEAD,gameName,new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager);
		gameCongratulationsScene.attachChild(Head_Text);
		// Centres the yellow title on the camera width, then places the black copy 3 units right
		// and down from that final spot.
		Head_Text.setX(camera.getWidth()/2-Head_Text.getWidth()/2);
		Head_Text2.setX(Head_Text.getX()+3);
		Head_Text2.setY(Head_Text.getY()+3);
		
		// Table children are positioned relative to the table's corner at (180,180).
		table = new Sprite(180, 180, tableTextureRegion,
				vertexBufferObjectManager);
		Text Game_Text =new Text(35, 30, mPlokFont_red,"Well Done",new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager);
		Text Next_Level_Text =new Text(60, 110, mPlokFont_s,"Next Level",new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager){
			 @Override
		        public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		                  // Acts only on the down action, so one tap rebuilds the game once. The
		                  // level was already advanced when this scene was built, before the tap.
		                  if (pSceneTouchEvent.isActionDown()) {
		                	  delete();
		                	  loadGameResources();
		                	  createGameScene();
		                	  setCurrtenScene(AllScene.Game);
		                  }
		                return true;
		        }
		};
		// Without registration the text would show but ignore taps; the same holds for Back below.
		gameCongratulationsScene.registerTouchArea(Next_Level_Text);
		Text Back_Text =new Text(150, 180, mPlokFont_s,"Back",new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager){
			 @Override
			        public boolean onAreaTouched( final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			                // Removes this screen before loading menu resources and building the
			                // menu scene, then switches to it.
			                if (pSceneTouchEvent.isActionDown()) {
			            		delete();
			            		loadMenuResources();
			            		createMenuScene();
			            		setCurrtenScene(AllScene.Menu);
			                }
			        // Consumes every touch action on the text, not only the down that triggers the
			        // switch.
			        return true;
			        }
		};
		gameCongratulationsScene.registerTouchArea(Back_Text);
		
		table.attachChild(Game_Text);
		table.attachChild(Next_Level_Text);
		table.attachChild(Back_Text);
		gameCongratulationsScene.attachChild(table);

		return gameCongratulationsScene;
	}
}
