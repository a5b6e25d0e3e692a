package nl.elmeno.html;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import nl.elmeno.letter.Letter;
import nl.elmeno.roman.Roman;

/**
 * Keeps track of lists (<ol> and <ul>). Bullet points are not stored here but are inserted in the
 * text. There is one HtmlList object for every list in the HTML.
 */
abstract class HtmlList {
  /**
   * Private, so only the nested Ordered and Unordered can extend it.
   */
  private HtmlList() {
  }

  void openItem() {
  }

  abstract String prefix();

  static class Ordered extends HtmlList {
    private final OrderedListCharSet charset;
    /**
     * Number of the last opened item. openItem increments before prefix is read, so a start of 0
     * gives a first item of 1.
     */
    private int count = 0;

    Ordered(@NonNull OrderedListCharSet charset, int count) {
      this.charset = charset;
      this.count = count;
    }

    @Override
    void openItem() {
      count++;
      super.openItem();
    }

    /**
     * For example, place 3 with ROMAN gives " iii. ".
     */
    private static final String ITEM_PREFIX = " %1$s. ";

    @Override
    String prefix() {
      return String.format(Locale.getDefault(), ITEM_PREFIX, charset.charForPlace(count));
    }
  }

  static class Unordered extends HtmlList {
    /**
     * Two spaces, a bullet, two spaces.
     */
    private final static String ITEM_PREFIX = "  \u2022  ";

    @Override
    String prefix() {
      return ITEM_PREFIX;
    }
  }

  enum OrderedListCharSet {
    NUMBER,
    LETTER {
      @Override
      public String charForPlace(int place) {
        return Letter.fromNumber(place);
      }
    },
    ROMAN {
      @Override
      public String charForPlace(int place) {
        // Locale.ENGLISH keeps case mapping fixed; under a Turkish default locale 'I' would not
        // lower to 'i'.
        return Roman.toNumeral(place).toLowerCase(Locale.ENGLISH);
      }
    },
    UPPER_CASE_LETTER {
      @Override
      public String charForPlace(int place) {
        return Letter.fromNumber(place).toUpperCase(Locale.ENGLISH);
      }
    },
    UPPER_CASE_ROMAN {
      @Override
      public String charForPlace(int place) {
        return Roman.toNumeral(place).toUpperCase(Locale.ENGLISH);
      }
    };

    /**
     * @param type    the value of the list's "type" attribute, may be null.
     * @param nesting number of {@link Ordered} lists 'above' this one.
     * @return the char set for {@code type} if it is known, one according to {@code nesting} otherwise.
     */
    @NonNull
    public static OrderedListCharSet forTypeOrNesting(@Nullable String type, int nesting) {
      // A known type attribute wins; a missing or unknown one falls back to nesting.
      OrderedListCharSet result = forType(type);
      return result == null ? forNesting(nesting) : result;
    }

    @Nullable
    public static OrderedListCharSet forType(@Nullable String type) {
      if (type == null) {
        return null;
      }
      // Case-sensitive, because "A" and "a" select different sets.
      switch (type) {
        case "A":
          return UPPER_CASE_LETTER;
        case "a":
          return LETTER;
        case "I":
          return UPPER_CASE_ROMAN;
        case "i":
          return ROMAN;
        case "1":
          return NUMBER;
        default:
          return null;
      }
    }

    @NonNull
    static OrderedListCharSet forNesting(int nesting) {
      // Depth 0 gives numbers, 1 letters, and 2 or more lowercase roman.
      switch (nesting) {
        case 0:
          return NUMBER;
        case 1:
          return LETTER;
        default:
          return ROMAN;
      }
    }

    /**
     * NUMBER uses this decimal default; the other constants override it.
     */
    String charForPlace(int place) {
      return String.valueOf(place);
    }
  }
}
