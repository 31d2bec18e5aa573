package com.purplebrain.adbuddiz.sdk;

/**
 * Stand-in for the AdBuddiz ad SDK's log levels.
 */
public enum AdBuddizLogLevel {
	Info
}
