package nl.elmeno.letter;

import java.util.Arrays;
import java.util.List;

public class Letter {

    private static final List<Character> CHARSET =
            Arrays.asList('a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z');

    private Letter() {
    }

    /**
     * This method can be used to transform positive and negative numbers to letters starting with 1 = a
     * and going up like a-z, aa, ab, ac ... zz, aaa, etc.
     * Negative numbers are prefixed with a "-", and 0 results in an empty String.
     *
     * This implementation is not compatible with Roman numerals.
     *
     * @param number to convert
     * @return the string representation of the given number.
     */
    public static String fromNumber(final int number) {
        return fromNumber(number, CHARSET);
    }

    /**
     * Bijective numbering: digits run from 1 to charset size and there is no zero digit, so 26
     * gives "z" and 27 gives "aa". The charset must not be empty.
     */
    public static String fromNumber(int number, final List<Character> charset) {
        if (number == 0) {
            return "";
        }
        final boolean negative;
        if (number < 0) {
            negative = true;
            // Math.abs cannot negate Integer.MIN_VALUE, so that input is converted as
            // -Integer.MAX_VALUE.
            if (number == Integer.MIN_VALUE) {
                number = Integer.MAX_VALUE;
            } else {
                number = Math.abs(number);
            }
        } else {
            negative = false;
        }

        final StringBuilder string = new StringBuilder();

        do {
            // Decrementing first maps digit 1 to index 0. For 27: 26 % 26 = 0 gives 'a' and 26 /
            // 26 = 1; then 0 gives 'a', so the result is "aa".
            string.insert(0, charset.get((--number) % charset.size()));
            number = number / charset.size();
        } while (number > 0);

        return (negative ? "-" : "") + string.toString();
    }

    public static int toNumber(final String number) {
        return toNumber(number, CHARSET);
    }

    public static int toNumber(String number, final List<Character> charset) {
        if (number == null) {
            return 0;
        }
        //ignore any whitespace
        number = number.replaceAll("\\s", "");

        boolean negative = false;
        if (number.startsWith("-")) {
            number = number.substring(1);
            negative = true;
        }
        if (number.isEmpty()) {
            return 0;
        }
        final char[] charNumbers = number.toCharArray();

        int result = 0;
        for (int i = 0, exponent = charNumbers.length - 1; i < charNumbers.length; i++, exponent--) {
            //new idx is +1 since index is 0 based and we need to start at a = 1
            final int newIdx = charset.indexOf(charNumbers[i]) + 1;
            // Example "ab": 1 * 26^1 + 2 * 26^0 = 28. Lookup is case-sensitive, and a character
            // missing from the charset counts as 0 but still takes a place.
            result = result + newIdx * (int) Math.pow(charset.size(), exponent);
        }

        return (negative ? -1 : 1) * result;
    }
}
