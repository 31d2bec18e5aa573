package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;

/**
 * Stand-in for the AdBuddiz ad SDK: an ad service, not rebuilt. It takes the calls and shows no
 * ad.
 */
public class AdBuddiz {

	public static void setLogLevel(final AdBuddizLogLevel pLogLevel) {
	}

	public static void setPublisherKey(final String pPublisherKey) {
	}

	public static void cacheAds(final Activity pActivity) {
	}

	public static void showAd(final Activity pActivity) {
	}
}
