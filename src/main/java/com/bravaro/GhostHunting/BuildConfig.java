package com.bravaro.GhostHunting;

public final class BuildConfig {
	public static final boolean DEBUG = false;
}
