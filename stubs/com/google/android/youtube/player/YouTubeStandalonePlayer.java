// Stand-in for the YouTube player API (not served by any registry; YouTube's service can't be
// had): the video plays in whatever app views its web address.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class YouTubeStandalonePlayer {

    private YouTubeStandalonePlayer() {
    }

    /** An intent that views https://www.youtube.com/watch?v=videoId; the other arguments have no effect here. */
    public static Intent createVideoIntent(Activity activity, String developerKey, String videoId,
            int timeMillis, boolean autoplay, boolean lightboxMode) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId));
    }
}
