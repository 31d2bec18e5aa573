package org.andengine.entity.text;

import org.andengine.util.HorizontalAlign;

/**
 * Stand-in for AndEngine's TextOptions (GLES2). The game's texts are single lines, which the
 * alignment does not move.
 */
public class TextOptions {

	public TextOptions(final HorizontalAlign pHorizontalAlign) {
	}
}
