package org.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for AndEngine's FillResolutionPolicy (GLES2).
 */
public class FillResolutionPolicy implements IResolutionPolicy {
}
