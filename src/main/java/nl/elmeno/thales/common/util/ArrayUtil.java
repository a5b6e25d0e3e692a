/*
 * Finds a string's position in an array by a linear search from the start.
 */
package nl.elmeno.thales.common.util;

import androidx.annotation.Nullable;

public class ArrayUtil {

    /**
     * @return the index of the first element equal to value, or -1 if there is none
     */
    public static int getIndex(String[] array, @Nullable String value) {
        for (int i = 0; i < array.length; i++) {
            // The element's equals is called, so a null value matches nothing, while a null
            // element throws NullPointerException.
            if (array[i].equals(value)) {
                return i;
            }
        }
        return -1;
    }
}
