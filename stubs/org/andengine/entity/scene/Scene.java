package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's Scene (GLES2): the root entity, with a background, update handlers and
 * the touch areas that it offers each touch to.
 */
public class Scene extends Entity {

	private Background mBackground = new Background(0, 0, 0);
	private final ArrayList<TimerHandler> mUpdateHandlers = new ArrayList<TimerHandler>();
	private final ArrayList<Entity> mTouchAreas = new ArrayList<Entity>();

	public Scene() {
		super(0, 0, 0, 0);
	}

	public void setBackground(final Background pBackground) {
		this.mBackground = pBackground;
	}

	public void registerUpdateHandler(final TimerHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void registerTouchArea(final Entity pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public ArrayList<Entity> getTouchAreas() {
		return this.mTouchAreas;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		this.mBackground.onUpdate(pSecondsElapsed);
		for (int i = 0; i < this.mUpdateHandlers.size(); i++) {
			this.mUpdateHandlers.get(i).onUpdate(pSecondsElapsed);
		}
		super.onUpdate(pSecondsElapsed);
	}

	/**
	 * Offers the touch to each touch area whose rectangle holds the point, whether it is visible or
	 * not, until one takes it.
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		// Areas are tried in the order they were registered; AndEngine by default tries the last
		// registered one first.
		for (int i = 0; i < this.mTouchAreas.size(); i++) {
			final Entity alan = this.mTouchAreas.get(i);
			final float[] lokal = alan.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			if (lokal[0] >= 0 && lokal[0] < alan.getWidth() && lokal[1] >= 0 && lokal[1] < alan.getHeight()
					&& alan.onAreaTouched(pSceneTouchEvent, lokal[0], lokal[1])) {
				return true;
			}
		}
		return false;
	}
}
