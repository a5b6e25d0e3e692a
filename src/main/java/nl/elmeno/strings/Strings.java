package nl.elmeno.strings;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * Helper methods related to strings, like null checks and equality checks.
 * Where possible an empty String is returned instead of a null value.
 * Furthermore all Strings with specific span markups are formatted here.
 */
public final class Strings {
//Null exception handling

    private Strings() {
    }

    /**
     * @param strings A list of strings to check. May contain null values
     * @return the first non null, non empty string from a given list of strings or an empty String if only null or empty values are found or the list is empty.
     */
    @NonNull
    public static String firstNonEmpty(@NonNull final String... strings) {
        // A whitespace-only string counts as non-empty and is returned.
        for (final String string : strings) {
            if (notEmpty(string)) {
                return string;
            }
        }
        return "";
    }

    /**
     * @param value value to check
     * @return boolean true if the String value is not null and not empty.
     */
    public static boolean notEmpty(@Nullable final CharSequence value) {
        return !isEmpty(value);
    }

    /**
     * @param value value to check
     * @return true if value == null || value.isEmpty()
     */
    public static boolean isEmpty(@Nullable final CharSequence value) {
        return value == null || value.length() < 1;
    }

    /**
     * The negation of {@link #isEqual(String, String)}.
     *
     * @param original a nullable String to compare with
     * @param image    a nullable String to compare with
     * @return boolean true if exactly one of the Strings is null or if both are not null and not equal
     */
    public static boolean notEqual(@Nullable final String original, @Nullable final String image) {
        return !isEqual(original, image);
    }

    /**
     * @param original a nullable String to compare with
     * @param image    a nullable String to compare with
     * @return boolean true if the String are equal or if both are null, e.g.  null == null || (not null && equals() )
     */
    public static boolean isEqual(@Nullable final String original, @Nullable final String image) {
        if (original == null && image == null) {
            return true;
        }
        if (original == null || image == null) {
            return false;
        }
        return original.equals(image);
    }

    /**
     * The negation of {@link #isEqualIgnoreCase(String, String)}.
     *
     * @param original a nullable String to compare with
     * @param image    a nullable String to compare with
     * @return boolean true if exactly one of the Strings is null or if both are not null and not equal ignoring case
     */
    public static boolean notEqualIgnoreCase(@Nullable final String original, @Nullable final String image) {
        return !isEqualIgnoreCase(original, image);
    }

    /**
     * @param original a nullable String to compare with
     * @param image    a nullable String to compare with
     * @return boolean true if the String are equal or if both are null, e.g.  null == null || (not null && equalsIgnoreCase() )
     */
    public static boolean isEqualIgnoreCase(@Nullable final String original, @Nullable final String image) {
        if (original == null && image == null) {
            return true;
        }
        if (original == null || image == null) {
            return false;
        }
        return original.equalsIgnoreCase(image);
    }

//String formatting.

    /**
     * @param charSequence a nullable character sequence
     * @return the given char Sequence without any newlines. \n is replaced by a space
     */
    @Nullable
    public static String formatWithoutNewlines(@Nullable final CharSequence charSequence) {
        // Null stays null and empty becomes "", so callers get back what they passed in those
        // cases.
        if (isEmpty(charSequence)) {
            return charSequence == null ? null : "";
        }
        // Only "\n" is replaced and "\r" is kept, so "a\r\nb" becomes "a\r b".
        return charSequence.toString().replaceAll("\n", " ");
    }

    /**
     * Replaces every white space character with a newline.
     *
     * @param charSequence a nullable char sequence
     * @return the charSequence with all white space characters replaced by newlines.
     */
    @Nullable
    public static String formatWithNewLines(@Nullable final CharSequence charSequence) {
        if (isEmpty(charSequence)) {
            return charSequence == null ? null : "";
        }
        // Each whitespace character is replaced on its own, tabs included, so "a  b" becomes
        // "a\n\nb" with two newlines.
        return charSequence.toString().replaceAll("\\s", "\n");
    }

    /**
     * @param context a weak reference to a context
     * @param resId   a string resource ID
     * @return the string resource, or an empty String if the reference or resource ID is missing
     */
    @NonNull
    public static String getString(@Nullable final WeakReference<Context> context, @StringRes final int resId) {
        // A resource id of 0 is treated as no resource and yields "" without touching the context.
        if (context == null || resId == 0) {
            return "";
        }
        // The referent may already be cleared. A null from get() falls through to the Context
        // overload, which returns "".
        return getString(context.get(), resId);
    }

    /**
     * @param context a nullable context
     * @param resId   a string resource ID
     * @return the string resource, or an empty String if the context or resource ID is missing
     */
    @NonNull
    public static String getString(@Nullable final Context context, @StringRes final int resId) {
        if (context == null || resId == 0) {
            return "";
        }
        // An id that does not name a string resource throws Resources.NotFoundException here.
        return context.getString(resId);
    }

    //Span creators

    @NonNull
    public static SpannedString formatWithColor(@NonNull final String toTemplate, @NonNull final String colored, final int color) {
        // The color span covers all of colored, which fills the template as its single argument,
        // so the template needs one %s or %1$s for it. INCLUSIVE_EXCLUSIVE lets the span grow with
        // text inserted at its start but not at its end.
        final SpannableString span = new SpannableString(colored);
        span.setSpan(new ForegroundColorSpan(color), 0, colored.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return format(Locale.ENGLISH, toTemplate, span);
    }

    public static SpannedString format(final Locale locale, final CharSequence to, final Object... args) {
        return SpanFormatter.format(locale, to, args);
    }

//String manipulation

    /**
     * Capitalize the first letter of the given char sequence.
     *
     * @param charSequence a nullable char Sequence one wants to capitalize
     * @return the given charSequence as a String with the first character as an uppercase character.
     */
    @NonNull
    public static String capitalize(@Nullable final CharSequence charSequence) {
        if (charSequence == null || charSequence.length() < 1) {
            return "";
        }
        final String result = charSequence.toString();
        // Locale.ENGLISH keeps case mapping stable on devices with locales such as Turkish, where
        // 'i' would become a dotted capital.
        if (charSequence.length() == 1) {
            return result.toUpperCase(Locale.ENGLISH);
        } else {
            // Only the first char is changed; the rest is kept as given.
            return result.substring(0, 1).toUpperCase(Locale.ENGLISH) + result.substring(1);
        }
    }

    /**
     * Formats the given format with the default locale, keeping the spans of Spanned arguments.
     *
     * @param format the format char sequence
     * @param text   the arguments to insert
     * @return the formatted SpannedString
     */
    public static SpannedString format(final CharSequence format, final Object... text) {
        // This uses the device's default locale, so numbers inside arguments follow user settings.
        // Use the Locale overload for fixed output.
        return SpanFormatter.format(Locale.getDefault(), format, text);
    }

//Spannable creators

    /**
     * This method adds an array of "markup" formatted spans to a predefined String
     * E.g. addMarkup(context, R.string.hello, R.string.name, new StyleSpan(Typeface.BOLD))
     *
     * @param context      a context to get the string resources from
     * @param resId        a string resource ID of a String resource to be converted. e.g. "Hello Someone!"
     * @param markupResId  a string resource ID of the part to be formatted. E.g. "Someone"
     * @param formatStyles an array of Spans to be applied to the target String at position
     * @return a SpannableString based on the String resource ID. With the given target String formatted with the given format style.
     */
    @NonNull
    public static SpannableString addMarkup(@Nullable Context context, @StringRes final int resId, @StringRes final int markupResId, @Nullable final Object... formatStyles) {
        // A null context or a resource id of 0 gives an empty SpannableString instead of throwing.
        if (context == null || resId == 0) {
            return new SpannableString("");
        }
        // Without a markup id, the plain resource string is returned with no spans.
        if (markupResId == 0) {
            return new SpannableString(context.getString(resId));
        }
        return addMarkup(context.getString(resId), context.getString(markupResId), formatStyles);
    }

    /**
     * Formatted spans are added at the first position of the target String in the given String,
     * using {@link SpannableString} methods.
     *
     * @param resourceString a String. E.g. "Hello Someone!"
     * @param target         a String "Someone" to be marked up in the resourceString
     * @param formatStyles   an array of Spans to be applied to the target String at position
     * @return the SpannableString from the given arguments
     */
    @NonNull
    public static SpannableString addMarkup(@Nullable final String resourceString, @Nullable final String target, @Nullable final Object... formatStyles) {
        if (resourceString == null) {
            return new SpannableString("");
        }
        // A missing target or no styles leaves the text unchanged but still wrapped.
        if (target == null || formatStyles == null || formatStyles.length == 0) {
            return new SpannableString(resourceString);
        }
        final SpannableString spannableString = new SpannableString(resourceString);
        // Only the first occurrence of target is marked. If it is absent, the string comes back
        // with no spans.
        final int position = resourceString.indexOf(target);
        if (position >= 0) {
            for (final Object formatStyle : formatStyles) {
                spannableString.setSpan(formatStyle, position, position + target.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
//more null exception handling

    /**
     * Very simple method that returns charSequence if it is not null, or an Empty String value otherwise.
     *
     * @param charSequence a nullable char Sequence to return
     * @return charSequence or an empty string if charSequence == null
     */
    @NonNull
    public static CharSequence emptyIfNull(@Nullable final CharSequence charSequence) {
        return charSequence == null ? "" : charSequence;
    }
}
