/*
 * Builds the game-over screen. loadResources loads the background, the table image and four fonts,
 * and createScene, which must follow it, lays out a centred title with a black shadow and a table
 * holding the red caption and two tappable texts. Play Again replaces this screen with a newly
 * built game scene, and Back replaces it with the menu; each handler removes the current screen
 * through the inherited delete first. Unlike the level-cleared screen, nothing here changes the
 * level counters.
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

public class GameOver extends SceneManager {
	private BitmapTextureAtlas BGTextureAtlas;
	private TiledTextureRegion BGTextureRegion;
	private float FONT_SIZE = 48;
	private Scene gameoverScene;
	private TiledTextureRegion tableTextureRegion;
	private BitmapTextureAtlas tableTextureAtlas;
	private Font  mPlokFont_s,mPlokFont_red,mPlokFont_HEAD, mPlokFont_HEAD2;
	private Sprite table;

	/**
	 * Forwards the activity, engine and camera to SceneManager and sets the inherited cikis field
	 * to 1.
	 */
	public GameOver(BaseGameActivity act, Engine eng, Camera cam) {
		super(act, eng, cam);
		cikis = 1;
	}

	/**
	 * Each font gets its own atlas and each texture is loaded immediately after its region or font
	 * is created; createScene depends on all of them.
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
		
		// The size-90 HoboStd title fonts use the wider 300x256 atlas; the yellow one is the title
		// and the black one its shadow.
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
	 * Builds a new Scene on each call without touching level, so Play Again starts the game with
	 * the level value left unchanged.
	 */
	public Scene createScene() {
		gameoverScene = new Scene();
		
		VertexBufferObjectManager vertexBufferObjectManager = engine
				.getVertexBufferObjectManager();
		Sprite BG = new Sprite(0, 0, BGTextureRegion,
				vertexBufferObjectManager);
		gameoverScene.attachChild(BG);
		
		
		Text Head_Text2 = new Text(103, 47, mPlokFont_HEAD2,gameName,new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager);
		gameoverScene.attachChild(Head_Text2);
		Text Head_Text = new Text(100, 40, mPlokFont_HEAD,gameName,new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager);
		gameoverScene.attachChild(Head_Text);
		// For a camera 800 wide and a title 320 wide, x = 400-160 = 240, and the shadow then sits
		// at (243, title y + 3).
		Head_Text.setX(camera.getWidth()/2-Head_Text.getWidth()/2);
		Head_Text2.setX(Head_Text.getX()+3);
		Head_Text2.setY(Head_Text.getY()+3);
		
		// Child texts are placed relative to the table's top-left corner at (180,180), not the
		// screen.
		table = new Sprite(180, 180, tableTextureRegion,
				vertexBufferObjectManager);
		Text Game_Text =new Text(35, 30, mPlokFont_red,"Game Over",new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager);
		Text Play_Again_Text =new Text(60, 110, mPlokFont_s,"Play Again",new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager){
			 @Override
			        public boolean onAreaTouched( final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			                // Only the down action triggers the rebuild, so a single tap creates
			                // one game scene rather than one per move or up.
			                if (pSceneTouchEvent.isActionDown()) {
			                	// delete runs before any new loading, so this screen is removed
			                	// before the game resources and scene are created and made
			                	// current.
			                	delete();
			                	loadGameResources();
			                	createGameScene();
			                	setCurrtenScene(AllScene.Game);
			                }
			        // Returns true for all actions so the touch stops at this text.
			        return true;
			        }
		};
		gameoverScene.registerTouchArea(Play_Again_Text);
		// Back follows the same down-only, delete-first pattern but loads and builds the menu
		// instead of the game.
		Text Back_Text =new Text(150, 180, mPlokFont_s,"Back",new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager){
			 @Override
			        public boolean onAreaTouched( final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			                if (pSceneTouchEvent.isActionDown()) {
			            		delete();
			            		loadMenuResources();
			            		createMenuScene();
			            		setCurrtenScene(AllScene.Menu);
			                }
			        return true;
			        }
		};
		// Touch areas are registered on the scene, while the texts hang off the table; both steps
		// are needed for a tappable visible button.
		gameoverScene.registerTouchArea(Back_Text);
		
		
		table.attachChild(Game_Text);
		table.attachChild(Play_Again_Text);
		table.attachChild(Back_Text);
		gameoverScene.attachChild(table);
		return gameoverScene;
	}
	
}
