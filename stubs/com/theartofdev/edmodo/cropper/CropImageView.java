// Stand-in for the image cropper library (not served by any registry): only the members the app
// calls.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    private CropImageView() {
    }

    /**
     * Only ON here; the library also has OFF and ON_TOUCH.
     */
    public enum Guidelines {
        ON
    }
}
