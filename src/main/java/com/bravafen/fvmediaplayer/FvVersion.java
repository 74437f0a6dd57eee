/*
 * Holds the release version string printed by FvMediaPlayer's two-argument constructor.
 */
package com.bravafen.fvmediaplayer;

public class FvVersion {
	public static String version = "28";
}
