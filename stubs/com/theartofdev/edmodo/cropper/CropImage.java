// Stand-in for the image cropper library (not served by any registry): only the members the app
// calls. The crop runs in CropImageActivity without user interaction.
package com.theartofdev.edmodo.cropper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    static final String EXTRA_ASPECT_RATIO_X = "aspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "aspectRatioY";
    static final String EXTRA_FIX_ASPECT_RATIO = "fixAspectRatio";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The crop's result in data handed to onActivityResult, or null when it holds none. */
    public static ActivityResult getActivityResult(Intent data) {
        // The result is read from the intent's data uri here, whereas the library reads a
        // parcelable result extra.
        return data == null || data.getData() == null ? null : new ActivityResult(data.getData());
    }

    /**
     * True when the read permission is not granted and the uri cannot be read without it.
     */
    public static boolean isReadExternalStoragePermissionsRequired(Context context, Uri uri) {
        if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        // The library counts any failure to open the uri as needing the permission; here only a
        // SecurityException does, and any other exception gives false.
        try {
            context.getContentResolver().openInputStream(uri).close();
            return false;
        } catch (SecurityException e) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static final class ActivityBuilder {

        private final Uri source;
        private int aspectRatioX = 1;
        private int aspectRatioY = 1;
        private boolean fixAspectRatio;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        /** Without an interactive crop view there are no guidelines to show. */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            this.fixAspectRatio = fixAspectRatio;
            return this;
        }

        /** Without an interactive crop view there is no zoom to limit. */
        public ActivityBuilder setMaxZoom(int maxZoom) {
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class)
                    .setData(source)
                    .putExtra(EXTRA_ASPECT_RATIO_X, aspectRatioX)
                    .putExtra(EXTRA_ASPECT_RATIO_Y, aspectRatioY)
                    .putExtra(EXTRA_FIX_ASPECT_RATIO, fixAspectRatio);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {

        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /** The cropped image, a JPEG file in the cache dir. */
        public Uri getUri() {
            return uri;
        }
    }
}
