/*
 * Builds the end-of-game screen. loadResources loads a background, a table image and five fonts,
 * each into its own texture, and createScene lays out a scene from them, so loadResources must run
 * before createScene or the regions and fonts it reads are still null. The title is drawn twice, a
 * black copy offset behind a yellow one. A table sprite carries the red caption lines and a Back
 * text; tapping Back tears this screen down through the inherited delete and builds the menu scene
 * in its place.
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
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;

import android.graphics.Color;

public class Complated extends SceneManager {
	private BitmapTextureAtlas BGTextureAtlas;
	private TiledTextureRegion BGTextureRegion;
	private BitmapTextureAtlas mAutoParallaxBackgroundTexture;
	private TextureRegion mParallaxLayerBack;
	private TextureRegion mParallaxLayerFront;
	private float FONT_SIZE = 48f;
	private Scene gameComplatedScene;
	private Sprite table;
	private TiledTextureRegion tableTextureRegion;
	private BitmapTextureAtlas tableTextureAtlas;
	private Font
	mPlokFont_HEAD,mPlokFont, mPlokFont_red,
	mPlokFont_s,mPlokFont_HEAD2;

	/**
	 * Passes the activity, engine and camera to SceneManager and sets the inherited cikis field to
	 * 1; no texture or font is loaded yet.
	 */
	public Complated(BaseGameActivity act, Engine eng, Camera cam) {
		super(act, eng, cam);
		cikis = 1;
	}

	/**
	 * Each texture is loaded right after its region or font is created from it. Every font gets
	 * its own atlas, whose size limits how many glyphs of that size fit, so a larger size or
	 * longer text may need a bigger atlas.
	 */
	public void loadResources() {
		BGTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(),
				800, 450, TextureOptions.NEAREST);
		// A 1x1 tiled region puts the whole image in one tile at the atlas origin, so the 800x450
		// atlas must be at least as large as BG.png.
		BGTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(BGTextureAtlas, activity, "BG.png", 0, 0,
						1, 1);
		BGTextureAtlas.load();


		final ITexture plokFontTexture = new
				BitmapTextureAtlas(activity.getTextureManager(),
				256, 256,
				TextureOptions.BILINEAR);
		// The boolean is the anti-alias flag; FONT_SIZE sets only this font, and the others pass
		// literal sizes.
		this.mPlokFont = FontFactory.createFromAsset
				(activity.getFontManager(),
						plokFontTexture, activity.getAssets(),
						"Plok.ttf",
						this.FONT_SIZE,
						true,
						Color.BLACK);
		this.mPlokFont.load();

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
		
		final ITexture plokFontTexture21 = new
				BitmapTextureAtlas(activity.getTextureManager(),
				300, 256,
				TextureOptions.BILINEAR);
		// HoboStd at size 90 is large, hence the wider 300x256 atlas here and for the black twin
		// below.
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
	 * Builds a fresh Scene on each call and keeps it in gameComplatedScene. Children attached
	 * earlier are drawn beneath later ones, so the order is background, then shadow, then title,
	 * then table.
	 */
	public Scene createScene() {
		gameComplatedScene = new Scene();
		VertexBufferObjectManager vertexBufferObjectManager = engine
				.getVertexBufferObjectManager();
		Sprite BG = new Sprite(0, 0, BGTextureRegion,
				vertexBufferObjectManager);
		gameComplatedScene.attachChild(BG);
		
		// Texts attached to the table take coordinates relative to its top-left corner at
		// (180,180), so Back at (150,180) appears at (330,360) on screen.
		table = new Sprite(180, 180, tableTextureRegion,
				vertexBufferObjectManager);
		
		
		// gameName is inherited from SceneManager. The shadow is attached before the yellow title
		// so it renders behind it.
		Text Head_Text2 = new Text(103, 47, mPlokFont_HEAD2,gameName,new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager);
		gameComplatedScene.attachChild(Head_Text2);
		Text Head_Text = new Text(100, 40, mPlokFont_HEAD,gameName,new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager);
		gameComplatedScene.attachChild(Head_Text);
		// Centres the title horizontally: with a camera 800 wide and a title 300 wide, x becomes
		// 400-150 = 250, and the shadow then goes to 253.
		Head_Text.setX(camera.getWidth()/2-Head_Text.getWidth()/2);
		// Move the shadow only after centring, so it stays offset by +3,+3 from the final position
		// and not from the constructor position.
		Head_Text2.setX(Head_Text.getX()+3);
		Head_Text2.setY(Head_Text.getY()+3);
		
		Text Game_Text =new Text(130, 30, mPlokFont_red,"Game",new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager);
		Text Complated_Text =new Text(22, 110, mPlokFont_red,"Complated",new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager);
		Text Back_Text =new Text(150, 180, mPlokFont_s,"Back",new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager){
			 @Override
		        public boolean onAreaTouched( final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		                // Handle only the down action, so a single tap rebuilds the menu only once.
		                if (pSceneTouchEvent.isActionDown()) {
		                	// The current screen is removed first, then menu resources are loaded
		                	// and the menu scene built, and only then is it made current.
		                	delete();
		                	loadMenuResources();
		                	createMenuScene();
		                	setCurrtenScene(AllScene.Menu);
		                }
		        // Returns true for every action, including moves and ups that do nothing, so the
		        // touch is consumed here either way.
		        return true;
		        }
		};
		// Registration is what lets the text receive taps; attaching it to the table only makes it
		// visible. The hit test uses its on-screen position, including the table offset.
		gameComplatedScene.registerTouchArea(Back_Text);
		
	
		table.attachChild(Game_Text);
		table.attachChild(Complated_Text);
		table.attachChild(Back_Text);
		gameComplatedScene.attachChild(table);
		return gameComplatedScene;
	}
}
