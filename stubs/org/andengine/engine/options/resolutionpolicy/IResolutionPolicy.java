package org.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for AndEngine's IResolutionPolicy (GLES2): how a surface would be sized; there is none.
 */
public interface IResolutionPolicy {
}
