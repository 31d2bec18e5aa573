package org.andengine.engine.handler.timer;

/**
 * Stand-in for AndEngine's ITimerCallback (GLES2).
 */
public interface ITimerCallback {
	public void onTimePassed(final TimerHandler pTimerHandler);
}
