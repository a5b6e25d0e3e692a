package nl.elmeno.strings;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class can be used to format Spannable Strings.
 * This implementation can deal with %(number)$(Data Type) formatting to indicate replacement parameter order.
 */
class SpanFormatter {
    /**
     * Standard string formatter, but able to deal with Spans.
     */
    public static final Pattern FORMAT_SEQUENCE = Pattern
            .compile("%([0-9]+\\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])");

    private SpanFormatter() {
    }

    /**
     * Format a Spanned strings. Replacement for {@link String#format(String, Object...)}.
     *
     * @param format the format string (see {@link String#format(String, Object...)} )
     * @param args   the list of arguments passed to the formatter.
     * @return the formatted string (with spans).
     * @throws java.util.IllegalFormatException (a subclass of IllegalArgumentException)
     *                                          if there was a problem with the format string or arguments
     */
    static SpannedString format(
            final Locale locale, final CharSequence format, final Object... args) {
        // Locate each format sequence in format. Determine each
        // argument's type and the formatted argument. If the argument is
        // Spanned, use its spans.
        final SpannableStringBuilder result = new SpannableStringBuilder(format);
        // Starts at -1 so the first implicit argument is args[0]. A "<" before any argument
        // reads args[-1] and throws.
        int autoIndex = -1; // Implicit order argument index.
        int previousIndex = -1; // Argument index of the previous format sequence.

        int startSearchAt = 0;
        for (; startSearchAt < result.length(); ) {
            // The builder is edited on each pass, so a fresh matcher is taken over its current
            // content.
            Matcher matcher = FORMAT_SEQUENCE.matcher(result);
            if (!matcher.find(startSearchAt)) {
                break;
            }
            final int startSequence = matcher.start();
            final int endSequence = matcher.end();

            final String argumentIndexStr = matcher.group(1);
            final String flagsAndWidth = matcher.group(2);
            final String dataTypeConversion = matcher.group(3);

            CharSequence field;
            if (dataTypeConversion.equals("%")) {
                // "%%" outputs "%".
                field = "%";
            } else if (dataTypeConversion.equals("n")) {
                // "%n" outputs line break.
                field = "\n";
            } else {
                // Any other case output the formatted argument.
                int argumentIndex;
                if (argumentIndexStr.equals("")) { // No index: take index from autoIndex.
                    argumentIndex = ++autoIndex;
                } else if (argumentIndexStr.equals("<")) { // Relative index: reuse the previous argument.
                    argumentIndex = previousIndex;
                } else { // Explicit index.
                    // "2$" selects args[1]. Explicit indexes leave autoIndex untouched.
                    argumentIndex = Integer.parseInt(argumentIndexStr.substring(0, argumentIndexStr
                            .length()
                            - 1)) - 1;
                }
                Object argument = args[argumentIndex];
                previousIndex = argumentIndex;

                // Only %s with a Spanned argument keeps its spans, and its flags and width are
                // then ignored. Every other conversion goes through String.format and yields plain
                // text.
                if (dataTypeConversion.equals("s") && argument instanceof Spanned) {
                    field = (Spanned) argument;
                } else {
                    field =
                            String.format(locale, "%" + flagsAndWidth + dataTypeConversion, argument);
                }
            }

            // Replace the field with the contents and continue.
            result.replace(startSequence, endSequence, field);
            // Resume after the inserted text so that a '%' inside a substituted argument is never
            // read as a new format sequence.
            startSearchAt = startSequence + field.length();
        }

        // The result is copied into an immutable SpannedString.
        return new SpannedString(result);
    }
}
