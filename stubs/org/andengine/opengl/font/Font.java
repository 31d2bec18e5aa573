package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Stand-in for AndEngine's Font (GLES2): a Typeface in a Paint of the given size and colour. There
 * is no GL, so loading renders no glyphs.
 */
public class Font {

	private final Paint mPaint = new Paint();

	public Font(final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		this.mPaint.setTypeface(pTypeface);
		this.mPaint.setTextSize(pSize);
		this.mPaint.setAntiAlias(pAntiAlias);
		this.mPaint.setColor(pColor);
	}

	public Paint getPaint() {
		return this.mPaint;
	}

	/**
	 * Text size here, not AndEngine's metrics-based line height.
	 */
	public float getLineHeight() {
		return this.mPaint.getTextSize();
	}

	public void load() {
	}
}
