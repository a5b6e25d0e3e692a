// Stand-in for the YouTube player API (not served by any registry; YouTube's service can't be
// had): why initialization failed. Initialization never fails here, so there are no values.
package com.google.android.youtube.player;

/**
 * Empty here, unlike the real enum, which lists its result values.
 */
public enum YouTubeInitializationResult {
}
