package org.andengine.opengl.texture.atlas.bitmap;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;

import android.content.Context;
import android.graphics.BitmapFactory;

/**
 * Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory (GLES2): a region's size is read
 * from the bounds of its asset image, and a tiled region is one tile of it.
 */
public class BitmapTextureAtlasTextureRegionFactory {

	/**
	 * Atlas and position are ignored; AndEngine places the image there.
	 */
	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas,
			final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY,
			final int pTileColumns, final int pTileRows) {
		final BitmapFactory.Options boyut = new BitmapFactory.Options();
		boyut.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, boyut);
		} catch (final IOException e) {
			Debug.e(e);
		}
		return new TiledTextureRegion(boyut.outWidth / pTileColumns, boyut.outHeight / pTileRows,
				pTileColumns * pTileRows);
	}
}
