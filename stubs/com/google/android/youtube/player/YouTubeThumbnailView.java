// Stand-in for the YouTube player API (not served by any registry; YouTube's service can't be
// had): only the members the app calls. A thumbnail is a plain placeholder (see
// YouTubeThumbnailLoader).
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YouTubeThumbnailView extends ImageView {

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hands the listener a loader for this view. Initialization cannot fail here. */
    public void initialize(String developerKey, OnInitializedListener listener) {
        // This answers synchronously, before initialize returns; the real view answers later, once
        // it has connected to the YouTube service.
        listener.onInitializationSuccess(this, new YouTubeThumbnailLoader(this));
    }

    public interface OnInitializedListener {

        void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);

        void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result);
    }
}
