// Stand-in for the YouTube player API (not served by any registry; YouTube's service can't be
// had): only the members the app calls. setVideo shows a plain placeholder thumbnail, a solid
// dark grey, and then tells the listener on the main thread.
package com.google.android.youtube.player;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

public class YouTubeThumbnailLoader {

    private static final int PLACEHOLDER_COLOR = 0xFF424242;

    private final YouTubeThumbnailView view;
    private OnThumbnailLoadedListener listener;
    private boolean released;

    YouTubeThumbnailLoader(YouTubeThumbnailView view) {
        this.view = view;
    }

    public void setVideo(String videoId) {
        if (released) {
            throw new IllegalStateException("This loader has been released");
        }
        view.setImageDrawable(new ColorDrawable(PLACEHOLDER_COLOR));
        // Posted, so that a listener set right after this call is told too.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!released && listener != null) {
                listener.onThumbnailLoaded(view, videoId);
            }
        });
    }

    public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
        this.listener = listener;
    }

    /**
     * Here release only sets a flag and drops the listener; the real loader also frees its
     * connection to the YouTube service.
     */
    public void release() {
        released = true;
        listener = null;
    }

    /** Why a thumbnail failed; the placeholder never fails, so there are none here. */
    public enum ErrorReason {
    }

    public interface OnThumbnailLoadedListener {

        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason errorReason);
    }
}
