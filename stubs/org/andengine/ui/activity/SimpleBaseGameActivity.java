package org.andengine.ui.activity;

/**
 * Stand-in for AndEngine's SimpleBaseGameActivity (GLES2): a game that loads its resources and
 * builds its scene in the plain methods of BaseGameActivity.
 */
public abstract class SimpleBaseGameActivity extends BaseGameActivity {
}
