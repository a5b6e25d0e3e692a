/*
 * Rewrites HTML so that lists and rgb color spans reach a custom Html.TagHandler, then turns those
 * tags into item prefixes, indents and color spans while the text is built. preprocess must run
 * first: it renames ol, ul and li to replacement names, turns strong into b, and turns each rgb
 * span into a tag whose name carries the color. During parsing, handleTag routes each renamed tag
 * to its handler. A stack of list objects tracks nesting, and the depth of open ordered lists
 * picks numbers, letters or roman numerals. All of this state lives in one handler instance, so
 * each parse needs a fresh one.
 */
package nl.elmeno.thales.common.util;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;

import java.util.Locale;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.XMLReader;

public class ListTagHandler implements Html.TagHandler {

    /**
     * Group 1 is the property name and groups 2 to 4 are the red, green and blue values; a single
     * space is allowed after the colon and after each comma.
     */
    public static final String HTML_FONT_COLOR_OPENING_TAG = "span style=\"(color|background-color):\\s?rgb\\(([0-9]+),\\s?([0-9]+),\\s?([0-9]+)\\);\"";
    /**
     * Rebuilt per match with concrete numbers, so the regex hits only a span of that one color;
     * the parentheses stay escaped because the format keeps the backslashes.
     */
    public static final String HTML_FONT_COLOR_OPENING_TAG_FORMAT = "span style=\"color:\\s?rgb\\(%1$d,\\s?%2$d,\\s?%3$d\\);\"";
    public static final String HTML_BACKGROUND_COLOR_OPENING_TAG = "span style=\"background-color:";
    public static final String HTML_COLOR_CLOSING_TAG = "</span>";
    public static final String HTML_LIST_ITEM_TAG = "li";
    public static final String HTML_UNORDERED_LIST_TAG = "ul";
    public static final String HTML_ORDERED_LIST_TAG = "ol";
    public static final String REPLACEMENT_LIST_ITEM_TAG = "rli";
    private static final String SKELETON_OPENING_TAG = "<%1$s>";
    private static final String SKELETON_CLOSING_TAG = "</%1$s>";
    public static final String REPLACEMENT_ORDERED_LIST_TAG = "rol";
    public static final String REPLACEMENT_UNORDERED_LIST_TAG = "rul";
    public static final String REPLACEMENT_STRONG_TAG = "strong";
    /**
     * 'z' separates the numbers so handleColor can split on it; rgb(255, 0, 10) gives
     * fontColorz255z0z10, and neither fixed prefix contains a 'z'.
     */
    private static final String REPLACEMENT_FONT_COLOR_TAG = "fontColorz%1$dz%2$dz%3$d";
    private static final String REPLACEMENT_BACKGROUND_COLOR_TAG = "backgroundColorz%1$dz%2$dz%3$d";
    private static final String HTML_BACKGROUND_COLOR_OPENING_TAG_FORMAT = "span style=\"background-color:\\s?rgb\\(%1$d,\\s?%2$d,\\s?%3$d\\);\"";
    private TextPaint textPaint;
    /**
     * Lists that are open now; items always go to the top one.
     */
    private Stack<HtmlList> htmlListStack = new Stack<>();
    /**
     * Prefix width of the item opened last, given to a list opened inside it as its first-line
     * margin; closing any item resets it to 0.
     */
    private int enclosingListsIndentSize;
    /**
     * Number of ordered lists open now: the first gets level 0 (numbers), a nested one level 1
     * (letters), deeper ones roman.
     */
    private int orderedListCount = 0;

    @NonNull
    public static String preprocess(final String html) {
        if (html == null) {
            return "";
        }

        return replace(
                replaceColorTags(
                        replace(
                                replace(
                                        replace(html, HTML_ORDERED_LIST_TAG, REPLACEMENT_ORDERED_LIST_TAG),
                                        "strong",
                                        "b"),
                                HTML_UNORDERED_LIST_TAG,
                                REPLACEMENT_UNORDERED_LIST_TAG)
                ),
                HTML_LIST_ITEM_TAG,
                REPLACEMENT_LIST_ITEM_TAG);
    }

    /**
     * Does the opening form first and then the closing form; the source tag becomes part of a
     * regex.
     */
    private static String replace(@NonNull String html, String sourceTag, String targetTag) {
        return replaceTag(replaceTag(html, sourceTag, targetTag, SKELETON_OPENING_TAG), sourceTag, targetTag, SKELETON_CLOSING_TAG);
    }

    /**
     * The matcher walks the original string while html is rewritten. Each match swaps the first
     * remaining span of that exact color, then the first remaining "</span>", whichever span it
     * closes. For example <span style="color: rgb(255, 0, 10);">x</span> becomes
     * <fontColorz255z0z10>x</fontColorz255z0z10>.
     */
    private static String replaceColorTags(@NonNull String html) {
        Pattern pattern = Pattern.compile(HTML_FONT_COLOR_OPENING_TAG);
        Matcher matcher = pattern.matcher(html);
        while (matcher.find()) {
            boolean isFontColor = matcher.group(1).equalsIgnoreCase("color");
            int red = Integer.parseInt(matcher.group(2));
            int green = Integer.parseInt(matcher.group(3));
            int blue = Integer.parseInt(matcher.group(4));
            String regex = String.format(Locale.ROOT, isFontColor ? HTML_FONT_COLOR_OPENING_TAG_FORMAT : HTML_BACKGROUND_COLOR_OPENING_TAG_FORMAT, red, green, blue);
            String targetTag = String.format(Locale.ROOT, isFontColor ? REPLACEMENT_FONT_COLOR_TAG : REPLACEMENT_BACKGROUND_COLOR_TAG, red, green, blue);
            html = html.replaceFirst(regex, targetTag);
            html = html.replaceFirst(HTML_COLOR_CLOSING_TAG, String.format(SKELETON_CLOSING_TAG, targetTag));
        }
        return html;
    }

    private static String replaceTag(@NonNull String html, String sourceTag, String targetTag, String skeletonTag) {
        return html.replaceAll(String.format(skeletonTag, sourceTag), String.format(skeletonTag, targetTag));
    }

    /**
     * The paint is used only to measure prefix widths, which become pixel margins.
     */
    public ListTagHandler(TextPaint textPaint) {
        this.textPaint = textPaint;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, final XMLReader xmlReader) {
        if (tag.equals(REPLACEMENT_UNORDERED_LIST_TAG)) {
            if (opening) {
                htmlListStack.push(new UnorderedList(textPaint, enclosingListsIndentSize));
            } else {
                htmlListStack.pop();
            }
        } else if (tag.equals(REPLACEMENT_ORDERED_LIST_TAG)) {
            if (opening) {
                htmlListStack.push(new OrderedHtmlList(textPaint, orderedListCount, enclosingListsIndentSize));
                orderedListCount += 1;
            } else {
                htmlListStack.pop();
                orderedListCount -= 1;
            }
        } else if (tag.equals(REPLACEMENT_LIST_ITEM_TAG)) {
            handleListItem(opening, output);
        } else if (tag.startsWith("fontColor") || tag.startsWith("backgroundColor")) {
            handleColor(opening, tag, output);
        }
    }

    /**
     * Opening appends the prefix and keeps its width as the indent for any list nested in this
     * item; closing sets the item's margin. An item outside any list makes peek throw
     * EmptyStackException.
     */
    private void handleListItem(final boolean opening, final Editable output) {
        if (opening) {
            enclosingListsIndentSize = htmlListStack.peek().openItem(output);
        } else {
            enclosingListsIndentSize = 0;
            htmlListStack.peek().closeItem(output);
        }
    }

    /**
     * Splitting "backgroundColorz0z128z255" on 'z' gives the name and then "0", "128", "255" at
     * indexes 1 to 3.
     */
    private void handleColor(final boolean opening, String tag, Editable output) {
        String[] components = tag.split("z");
        boolean background = tag.startsWith("backgroundColor");
        int length = output.length();
        if (opening) {
            int color = Color.rgb(Integer.parseInt(components[1]), Integer.parseInt(components[2]), Integer.parseInt(components[3]));
            // A zero-length span at the end only marks where the color starts; closing replaces it
            // with one that covers the text added since.
            output.setSpan(background ? new BackgroundColorSpan(color) : new ForegroundColorSpan(color), length, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // The last span of the tag's kind is taken as the one this tag opened, and with none
            // present the index throws. If no text was added, the span is only removed.
            Class<? extends CharacterStyle> kind = background ? BackgroundColorSpan.class : ForegroundColorSpan.class;
            // Math.max keeps the search range valid when output is empty.
            CharacterStyle[] colorSpans = output.getSpans(0, Math.max(0, output.length() - 1), kind);
            CharacterStyle lastSpan = colorSpans[colorSpans.length - 1];
            int where = output.getSpanStart(lastSpan);
            output.removeSpan(lastSpan);
            if (output.length() > where) {
                // The same span object is set again, from its old start to the current end.
                output.setSpan(lastSpan, where, output.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * The level given at construction fixes the charset: 0 numbers, 1 letters, any other value
     * roman.
     */
    private static class OrderedHtmlList extends HtmlList {

        /**
         * Item 3 at level 0 gives " 3. ".
         */
        private static final String ITEM_PREFIX = " %1$s. ";
        private int count = 0;
        private final OrderedListCharSet charset;

        private OrderedHtmlList(TextPaint textPaint, int orderLevel, int enclosingListIndentSize) {
            super(textPaint, enclosingListIndentSize);
            switch (orderLevel) {
                case 0:
                    charset = OrderedListCharSet.NUMBER;
                    break;
                case 1:
                    charset = OrderedListCharSet.LETTER;
                    break;
                default:
                    charset = OrderedListCharSet.ROMAN;
                    break;
            }
        }

        @Override
        int openItem(Editable output) {
            // The count goes up before super.openItem because openItem calls prefix() and reads
            // count, so the first item is 1.
            ++count;
            return super.openItem(output);
        }

        @Override
        String prefix() {
            return String.format(Locale.getDefault(), ITEM_PREFIX, charset.charForPlace(count));
        }
    }

    /**
     * The default gives the decimal number. LETTER and ROMAN fall back to it beyond their range:
     * LETTER 27 gives "27" and ROMAN 31 gives "31".
     */
    private enum OrderedListCharSet {
        NUMBER,
        LETTER {
            @Override
            public String charForPlace(int place) {
                if (place > 26) {
                    return super.charForPlace(place);
                }
                String letters = "abcdefghijklmnopqrstuvwxyz";
                // Place 1 gives "a" and place 26 gives "z".
                return letters.substring(place - 1, place);
            }
        },
        ROMAN {
            final String[] options = {"i", "ii", "iii", "iv", "v", "vi", "vii", "viii", "ix", "x", "xi", "xii", "xiii", "xiv", "xv", "xvi", "xvii", "xviii", "xix", "xx", "xxi", "xxii", "xxiii", "xxiv", "xxv", "xxvi", "xxvii", "xxviii", "xxix", "xxx"};

            @Override
            public String charForPlace(int place) {
                if (options.length < place) {
                    return super.charForPlace(place);
                }
                return options[place - 1];
            }
        };

        public String charForPlace(int place) {
            return String.valueOf(place);
        }
    }

    private static class UnorderedList extends HtmlList {

        /**
         * A bullet with two spaces on each side.
         */
        private static final String ITEM_PREFIX = "  " + '\u2022' + "  ";

        private UnorderedList(TextPaint textPaint, int enclosingListIndentSize) {
            super(textPaint, enclosingListIndentSize);
        }

        @Override
        String prefix() {
            return ITEM_PREFIX;
        }
    }

    /**
     * Holds one list's margin data. itemStart is set when an item opens and read when it closes,
     * so the span covers the prefix plus the item's text.
     */
    private abstract static class HtmlList {

        private final int enclosingListIndentSize;
        private int itemStart;
        private TextPaint textPaint;

        private HtmlList(TextPaint textPaint, int enclosingListIndentSize) {
            this.textPaint = textPaint;
            this.enclosingListIndentSize = enclosingListIndentSize;
        }

        int openItem(Editable output) {
            ensureWhiteSpace(output);
            itemStart = output.length();
            output.append(prefix());
            // The rounded pixel width is returned so the handler can use it as the indent for a
            // nested list.
            return measurePrefix();
        }

        void closeItem(Editable output) {
            ensureWhiteSpace(output);
            // The first line is indented by the enclosing item's prefix width and later lines by
            // this list's own prefix width, so wrapped lines line up after the bullet or number.
            output.setSpan(new LeadingMarginSpan.Standard(enclosingListIndentSize, measurePrefix()), itemStart, output.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        abstract String prefix();

        private int measurePrefix() {
            return Math.round(textPaint.measureText(prefix()));
        }

        /**
         * Appends a newline unless output is empty or already ends in one, so every item starts on
         * a line of its own.
         */
        private void ensureWhiteSpace(Editable output) {
            if (output.length() >= 1 && output.charAt(output.length() - 1) != '\n') {
                output.append("\n");
            }
        }
    }
}
