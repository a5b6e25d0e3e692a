/*
 * Creates the content uri that a camera app writes the profile picture to, and later deletes that
 * file. The static profileFile links the two calls, so deleteByUri acts only after
 * getProfileFileUri has run in the same process.
 */
package nl.elmeno.thales.common.util;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The file a camera app writes the new profile picture to, shared through the app's FileProvider.
 */
public class FileUtil {

    private static final String PROFILE_FILE_NAME = "profile_camera.jpg";

    @Nullable
    private static File profileFile;

    public static Uri getProfileFileUri(Context context) {
        profileFile = new File(context.getCacheDir(), PROFILE_FILE_NAME);
        // The authority must match the FileProvider declared for this package, or getUriForFile
        // throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", profileFile);
    }

    /**
     * Deletes the file behind a uri that getProfileFileUri returned.
     */
    public static void deleteByUri(@Nullable Uri uri) {
        if (uri != null && profileFile != null && uri.getLastPathSegment() != null
                && uri.getLastPathSegment().equals(profileFile.getName())) {
            profileFile.delete();
        }
    }
}
