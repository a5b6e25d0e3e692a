/*
 * Reads an integer resource through the context's resources; an unknown id throws
 * Resources.NotFoundException.
 */
package nl.elmeno.thales.common.util;

import android.content.Context;

import androidx.annotation.IntegerRes;
import androidx.annotation.NonNull;

public class AndroidUtil {

    public static int getInteger(@NonNull Context context, @IntegerRes int id) {
        return context.getResources().getInteger(id);
    }
}
