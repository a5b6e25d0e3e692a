package nl.elmeno.roman;

public final class Roman {

    /**
     * Return this String for the 0 value.
     * It is not actually part of the Roman numeral standard.
     */
    public final static String ZERO = "NULLA";
    
    /**
     * These are parallel arrays in descending order. The subtractive pairs (CM, XL, IV and so on)
     * are entries of their own, so the greedy loops emit and accept them. Keep both arrays
     * aligned.
     */
    private final static int[] values =  {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
    private final static String[] letters =  { "M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};

    private Roman() {
    }

    /**
     * There is no official Standard on how to represent 0 or negative numbers with Roman numerals, so the following
     * rules were used for this implementation:
     *
     * 0 value = {@link #ZERO}
     * Negative values = -X, -XX, -XXX, -XL, -L, -LX, -LXX -CD, ... -ML, etc.
     *
     * @param number the number to convert
     * @return the Roman numeral representation of the given number
     */
    public static String toNumeral(int number) {
        if (number == 0) {
            return ZERO;
        }
        final StringBuilder roman = new StringBuilder();
        if (number < 0) {
            roman.append ("-");
            if (number == Integer.MIN_VALUE) {
               number = Integer.MAX_VALUE;
            }else  {
                number = Math.abs(number);

            }
        }
        // Greedy: 1994 takes M, CM, XC and IV to give "MCMXCIV". There is no upper cap, so 4000
        // gives "MMMM".
        for (int x = 0; x < values.length; x++) {
            //amount will be 0 or more
            final int amount = number / values[x];
            for (int y = 0; y < amount; y++) {
                roman.append(letters[x]);
                number -= values[x];
            }
        }
        return roman.toString();
    }


    /**
     * Converts a Roman numeral String to its int equivalent.
     * Null, empty and {@link #ZERO} Strings will be transformed into 0.
     * Negative values have to start with a -, e.g. "-X" == - 10
     * 
     * @param romanNumeral the Roman numeral to convert
     * @return the int value of the given Roman numeral
     * @throws IllegalArgumentException if the String is not a valid Roman numeral
     */
    public static int fromNumeral(final String romanNumeral) {
        if (romanNumeral == null || romanNumeral.trim().isEmpty()) {
            return 0;

        }
        //make sure we don't bother about whitespace
        if (ZERO.equalsIgnoreCase(romanNumeral.trim()) ) {
            return 0;
        }

        int index = 0;
        int number = 0;
        boolean negative = false;

        String roman = romanNumeral.trim();

        if (roman.startsWith("-")) {
            negative = true;
            // A lone "-" leaves nothing to parse and returns 0.
            roman = roman.substring(1).trim();

        }
        try {
            String letter = letters[index];

            // Symbols are matched only in table order and the index never moves back, so "XM" runs
            // off the table and throws. Repeats are not limited, so "IIII" yields 4. Matching is
            // case-sensitive.
            for (int cursor = 0; cursor < roman.length(); ) {

                if (roman.startsWith(letter, cursor)) {
                    number += values[index];
                    cursor += letter.length();
                } else {
                    letter = letters[++index];
                }
            }
        } catch (final ArrayIndexOutOfBoundsException exception) {
            throw new IllegalArgumentException(roman + " is not a valid Roman numeral String");
        }

        return negative ? number * -1 : number;
    }

}
