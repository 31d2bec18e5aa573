/*
 * Shows a single full-screen instructions image on a white background. loadResources must run
 * first, because createScene builds a sprite from the region it loads. No touch area is registered
 * here.
 */
package com.bravaro.GhostHunting;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;

public class HowToPlay extends SceneManager {
private Scene gameHowToPlayScene;
private TiledTextureRegion howtoplayTextureRegion;
private BitmapTextureAtlas howtoplayTextureAtlas;
/**
 * Sets the inherited cikis field to 1 after the SceneManager constructor runs.
 */
public HowToPlay(BaseGameActivity act, Engine eng, Camera cam) {
	super(act, eng, cam);
	cikis=1;
}
public void loadResources(){
	// The 1024x576 atlas must be at least as large as howtoplay.png, which sits in one tile at the
	// origin. Bilinear filtering smooths the image if it is scaled.
	howtoplayTextureAtlas = new BitmapTextureAtlas(
			activity.getTextureManager(), 1024, 576, TextureOptions.BILINEAR);
	howtoplayTextureRegion = BitmapTextureAtlasTextureRegionFactory
			.createTiledFromAsset(howtoplayTextureAtlas, activity, "howtoplay.png", 0, 0, 1,
					1);
	howtoplayTextureAtlas.load();
}
public Scene createScene(){
	gameHowToPlayScene=new Scene();
	// Background components range from 0 to 1, so (1,1,1) is white and shows wherever the image
	// leaves gaps.
	gameHowToPlayScene.setBackground(new Background(1,1,1));
	VertexBufferObjectManager vertexBufferObjectManager = engine.getVertexBufferObjectManager();
	Sprite howtoplayImage = new Sprite(0, 0, howtoplayTextureRegion,
			vertexBufferObjectManager);
	
	gameHowToPlayScene.attachChild(howtoplayImage);
	return gameHowToPlayScene;
}
}
