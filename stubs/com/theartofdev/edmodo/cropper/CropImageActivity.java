// Stand-in for the image cropper library (not served by any registry): the crop activity. It shows
// nothing and asks nothing: it cuts the largest centred rectangle of the requested aspect ratio
// (the whole image when the ratio is not fixed) out of the picked image, writes it as JPEG to a
// cache file and returns that file's uri as the result's data.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    private static final String CROPPED_FILE_NAME = "cropped_image.jpg";
    private static final int JPEG_QUALITY = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        try {
            Bitmap source;
            try (InputStream in = getContentResolver().openInputStream(request.getData())) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) {
                throw new IllegalArgumentException("Not an image: " + request.getData());
            }
            int width = source.getWidth();
            int height = source.getHeight();
            if (request.getBooleanExtra(CropImage.EXTRA_FIX_ASPECT_RATIO, false)) {
                int ratioX = request.getIntExtra(CropImage.EXTRA_ASPECT_RATIO_X, 1);
                int ratioY = request.getIntExtra(CropImage.EXTRA_ASPECT_RATIO_Y, 1);
                // The widest crop of ratioX:ratioY that fits, then narrowed to the height if needed.
                width = Math.min(width, height * ratioX / ratioY);
                height = width * ratioY / ratioX;
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                    (source.getHeight() - height) / 2, width, height);
            File file = new File(getCacheDir(), CROPPED_FILE_NAME);
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            }
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (Exception e) {
            // A failure ends as RESULT_CANCELED with no data; the library instead returns its own
            // error result code with the exception in the result.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
