package nl.elmeno.thales.common.util;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.NonNull;

/**
 * Utility class to simplify getting display information of the device.
 */

public class DisplayUtil {

    /**
     * Gets the screen density from the device in relation to mdpi (= 1).
     *
     * @param context Context to fetch information from.
     * @return 1 for densities up to mdpi, 2 for densities up to xhdpi and 3 for all higher densities.
     */
    public static int getScreenDensity(@NonNull Context context) {
        // For example, 0.75 gives 1, 1.5 gives 2, exactly 2.0 still gives 2, and 2.625 gives 3.
        float density = context.getResources().getDisplayMetrics().density;
        if (density <= 1) {
            return 1;
        } else if (density <= 2) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Gets the screen's width in px.
     *
     * @param context Context to fetch information from.
     * @return Width in px.
     */
    public static int getScreenWidthPixels(@NonNull Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Gets the screen's width in dp.
     *
     * @param context Context to fetch information from.
     * @return Width in dp.
     */
    public static int getScreenWidthDp(@NonNull Context context) {
        return context.getResources().getConfiguration().screenWidthDp;
    }

    /**
     * Gets the screen's height in px.
     *
     * @param context Context to fetch information from.
     * @return Height in px.
     */
    public static int getScreenHeightPixels(@NonNull Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Gets the screen's height in dp.
     *
     * @param context Context to fetch information from.
     * @return Height in dp.
     */
    public static int getScreenHeightDp(@NonNull Context context) {
        return context.getResources().getConfiguration().screenHeightDp;
    }

    /**
     * Rounds to the nearest pixel. For example, 10 dp at density 2.625 is 26.25, giving 26, and at
     * density 1.5 it gives 15.
     */
    public static int dpToPx(@NonNull Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics())
        );
    }
}
