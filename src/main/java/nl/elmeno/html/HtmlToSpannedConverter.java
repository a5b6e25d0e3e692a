/*
 * Turns an HTML string into styled Android text. convert hands this handler to the TagSoup parser,
 * which calls startElement, characters and endElement in document order. Each start pushes an
 * Element that records where its text begins and which spans it will add. Each end pops that
 * Element and attaches the spans over the text written since. Block tags put newlines around
 * themselves through appendNewlines, list tags share one ListState, and colours come from font
 * attributes and style declarations. output only grows, so one converter yields the text of one
 * source.
 */
package nl.elmeno.html;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.ParagraphStyle;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.ccil.cowan.tagsoup.Parser;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Builds the Spanned for one HTML source while the TagSoup parser reports its elements. A block
 * element is set apart by one newline where its FROM_HTML_SEPARATOR_LINE_BREAK_* flag is set and by
 * two otherwise. Tags it does not know, html and body included, go to the TagHandler.
 */
class HtmlToSpannedConverter implements ContentHandler {
  /**
   * Relative text size per heading level, indexed by the digit of the tag minus one: h1 gets 1.5
   * and h6 keeps the normal size.
   */
  private static final float[] HEADING_SIZES = {1.5f, 1.4f, 1.3f, 1.2f, 1.1f, 1f};
  /**
   * For example "color: red; background-color: rgb(0, 0, 255)"; group 1 tells the background.
   */
  private static final Pattern CSS_COLOR =
      Pattern.compile("(?:^|;)\\s*(background-)?color\\s*:\\s*([^;]+)", Pattern.CASE_INSENSITIVE);
  /**
   * addColor needs the whole value to match this. Only decimal integers are accepted, so a percent
   * form or rgba falls through to the other cases.
   */
  private static final Pattern RGB = Pattern.compile("rgb\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*\\)");
  /**
   * The names whose CSS value differs from the one in {@link Color}; used with
   * FROM_HTML_OPTION_USE_CSS_COLORS.
   */
  private static final Map<String, Integer> CSS_COLORS = new HashMap<>();

  static {
    // Filled once when the class loads and only read afterwards. The keys are lower case because
    // addColor lowers the value before the lookup.
    CSS_COLORS.put("darkgray", 0xFFA9A9A9);
    CSS_COLORS.put("darkgrey", 0xFFA9A9A9);
    CSS_COLORS.put("gray", 0xFF808080);
    CSS_COLORS.put("grey", 0xFF808080);
    CSS_COLORS.put("lightgray", 0xFFD3D3D3);
    CSS_COLORS.put("lightgrey", 0xFFD3D3D3);
    CSS_COLORS.put("green", 0xFF008000);
  }

  private final String source;
  /**
   * Either handler may be null: images then get the placeholder, and unknown tags are passed to
   * nobody.
   */
  @Nullable
  private final Html.ImageGetter imageGetter;
  @Nullable
  private final Html.TagHandler tagHandler;
  private final Html.URLSpanFactory urlSpanFactory;
  private final TextPaint textPaint;
  private final Parser parser;
  /**
   * The FROM_HTML_* bits. They choose one or two newlines per block kind and switch on the CSS
   * colour table.
   */
  private final int flags;
  /**
   * Every callback appends here and nothing clears it; convert returns this same builder.
   */
  private final SpannableStringBuilder output = new SpannableStringBuilder();
  /**
   * One instance is shared by all ul, ol and li elements for the whole parse, so nesting carries
   * across elements.
   */
  private final ListState listState = new ListState();
  /**
   * One entry per open element, the innermost on top. TagSoup closes every element it opens, in
   * order, so each end pops its own start.
   */
  private final Deque<Element> openElements = new ArrayDeque<>();

  HtmlToSpannedConverter(String source, @Nullable Html.ImageGetter imageGetter, @Nullable Html.TagHandler tagHandler,
      Html.URLSpanFactory urlSpanFactory, TextPaint textPaint, Parser parser, int flags) {
    this.source = source;
    this.imageGetter = imageGetter;
    this.tagHandler = tagHandler;
    this.urlSpanFactory = urlSpanFactory;
    this.textPaint = textPaint;
    this.parser = parser;
    this.flags = flags;
  }

  /**
   * Parsing runs synchronously, so output is complete when this returns. Each call parses onto the
   * same output.
   */
  Spanned convert() {
    parser.setContentHandler(this);
    try {
      parser.parse(new InputSource(new StringReader(source)));
    } catch (IOException | SAXException e) {
      // A StringReader does not fail and TagSoup repairs any markup, so this should not happen.
      throw new RuntimeException(e);
    }
    // The builder itself is returned, not a copy, with every span that was set during the parse.
    return output;
  }

  /**
   * An open element: where its text starts and what it adds when it closes.
   */
  private static class Element {
    private final String tag;
    /**
     * The offset in output where the element's text begins. It is taken after the leading
     * newlines, so spans never cover those.
     */
    private final int start;
    /**
     * Kept from the start so that the same separator count is ensured again when the element
     * closes.
     */
    private final int newlines;
    /**
     * The end offset is only known when the element closes, so the spans wait here until then. For
     * an li, one more is added at its end.
     */
    private final List<Object> spans = new ArrayList<>();
    /**
     * The item prefix of an li, null for other elements.
     */
    private String prefix;
    /**
     * Set for a tag that goes to the TagHandler.
     */
    private boolean unknown;

    Element(String tag, int start, int newlines) {
      this.tag = tag;
      this.start = start;
      this.newlines = newlines;
    }
  }

  @Override
  public void startElement(String uri, String localName, String qName, Attributes attributes) {
    // The lower case is taken with a fixed locale, so <B> and <b> are handled alike whatever the
    // device language.
    String tag = localName.toLowerCase(Locale.ENGLISH);
    // The separator is written before the element is pushed, so its start lies after it. For
    // example, with flags 0, "<p>a</p><p>b</p>" gives "a\n\nb\n\n". The second p adds nothing at
    // its start because the first end already left two newlines.
    int newlines = blockNewlines(tag);
    appendNewlines(newlines);
    Element element = new Element(tag, output.length(), newlines);
    // The element is pushed before the switch, so even the early return for unknown tags leaves an
    // entry for endElement to pop.
    openElements.push(element);
    switch (tag) {
      // The newline of a br is written at its start. Its end adds nothing, as it has no spans and
      // no separator.
      case "br":
        output.append('\n');
        break;
      // These add no span of their own. p and div only separate, span adds nothing, and all three
      // can still take style colours below.
      case "p":
      case "div":
      case "span":
        break;
      case "b":
      case "strong":
        element.spans.add(new StyleSpan(Typeface.BOLD));
        break;
      case "i":
      case "em":
      case "cite":
      case "dfn":
        element.spans.add(new StyleSpan(Typeface.ITALIC));
        break;
      case "u":
        element.spans.add(new UnderlineSpan());
        break;
      case "s":
      case "strike":
      case "del":
        element.spans.add(new StrikethroughSpan());
        break;
      case "sup":
        element.spans.add(new SuperscriptSpan());
        break;
      case "sub":
        element.spans.add(new SubscriptSpan());
        break;
      case "big":
        element.spans.add(new RelativeSizeSpan(1.25f));
        break;
      case "small":
        element.spans.add(new RelativeSizeSpan(0.8f));
        break;
      case "tt":
        element.spans.add(new TypefaceSpan("monospace"));
        break;
      case "blockquote":
        element.spans.add(new QuoteSpan());
        break;
      case "h1":
      case "h2":
      case "h3":
      case "h4":
      case "h5":
      case "h6":
        // The digit picks the size: "h3" gives index 2, so 1.3 times the text size, in bold.
        element.spans.add(new RelativeSizeSpan(HEADING_SIZES[tag.charAt(1) - '1']));
        element.spans.add(new StyleSpan(Typeface.BOLD));
        break;
      case "a":
        // Attributes are read by local name, with no namespace.
        String href = attributes.getValue("", "href");
        // An a without href adds no span, so its text stays plain.
        if (href != null) {
          element.spans.add(urlSpanFactory.forUrl(href));
        }
        break;
      case "font":
        // A font color goes through the same parser as CSS colours, always as a foreground.
        // Colours from its style attribute are added after it.
        addColor(element, attributes.getValue("", "color"), false);
        String face = attributes.getValue("", "face");
        if (face != null) {
          element.spans.add(new TypefaceSpan(face));
        }
        break;
      case "img":
        // The image character is written at the start. The element has no spans, so its end only
        // pops it.
        appendImage(attributes.getValue("", "src"));
        break;
      case "ul":
        listState.startUl();
        break;
      case "ol":
        listState.startOl(attributes);
        break;
      case "li":
        // The prefix from ListState is kept on the element and handed back to ListState when the
        // item ends.
        element.prefix = listState.startLi();
        break;
      default:
        // The mark makes endElement call the handler too. The return skips addCssColors, so a
        // style on such a tag adds no colour here.
        element.unknown = true;
        if (tagHandler != null) {
          // The handler is given localName as written, not the lowered tag.
          tagHandler.handleTag(true, localName, output, parser, textPaint);
        }
        return;
    }
    // Runs for every known tag. For br and img, the colour covers the single character they wrote.
    addCssColors(element, attributes.getValue("", "style"));
  }

  @Override
  public void endElement(String uri, String localName, String qName) {
    Element element = openElements.pop();
    // The switch uses the tag stored at the start, not localName.
    switch (element.tag) {
      case "ul":
        listState.endUl();
        break;
      case "ol":
        listState.endOl();
        break;
      default:
        // Only elements marked unknown at their start reach the handler, and only when one was
        // given.
        if (element.unknown && tagHandler != null) {
          tagHandler.handleTag(false, localName, output, parser, textPaint);
        }
    }
    // Character styles end with the text; paragraph styles also take the separator.
    for (Object span : element.spans) {
      // Character spans end at the current length, before the separator is appended, so they never
      // cover the newlines.
      if (!(span instanceof ParagraphStyle)) {
        setSpan(span, element.start, output.length());
      }
    }
    // Trailing newlines count toward the same count as at the start. With flags 0, an li that
    // closes with two newlines leaves nothing for its enclosing ul to add.
    appendNewlines(element.newlines);
    if (element.prefix != null) {
      // This span is only set if it is a ParagraphStyle, because the character loop has already
      // run.
      element.spans.add(listState.handleLiEnd(element.prefix, element.start, output, textPaint));
    }
    // For "quote\n\n" starting at 0, end is 7 and both last characters are newlines. The span then
    // stops at 6 and covers "quote\n".
    int end = output.length();
    // A closing blank line stays outside the quote or item.
    if (end - element.start >= 2 && output.charAt(end - 1) == '\n' && output.charAt(end - 2) == '\n') {
      end--;
    }
    for (Object span : element.spans) {
      if (span instanceof ParagraphStyle) {
        // setSpan drops an empty range here too, such as a blockquote that wrote nothing.
        setSpan(span, element.start, end);
      }
    }
  }

  /**
   * The newlines that set a block element apart from its neighbours, 0 for other elements.
   */
  private int blockNewlines(String tag) {
    // Any tag not listed here, span and br included, adds no separator.
    switch (tag) {
      case "p":
        return separator(Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH);
      case "h1":
      case "h2":
      case "h3":
      case "h4":
      case "h5":
      case "h6":
        return separator(Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING);
      case "li":
        return separator(Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM);
      case "ul":
      case "ol":
        return separator(Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST);
      case "div":
        return separator(Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV);
      case "blockquote":
        return separator(Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE);
      default:
        return 0;
    }
  }

  private int separator(int flag) {
    // A set flag asks for one line break and an unset flag for a blank line. With flags 0, every
    // block kind gets 2.
    return (flags & flag) != 0 ? 1 : 2;
  }

  /**
   * Ends the text with at least {@code count} newlines, counting those already there. Empty text
   * stays empty, so the first block starts at the top.
   */
  private void appendNewlines(int count) {
    int length = output.length();
    if (length == 0) {
      return;
    }
    int present = 0;
    // Trailing newlines are counted up to count: for "a\n" and count 2, present becomes 1 and one
    // newline is appended. present < length stops the scan at index 0 when the text is all
    // newlines.
    while (present < count && present < length && output.charAt(length - 1 - present) == '\n') {
      present++;
    }
    for (; present < count; present++) {
      output.append('\n');
    }
  }

  private void setSpan(Object span, int start, int end) {
    // An element that wrote no text, such as an empty <b></b>, gets no span.
    if (end > start) {
      output.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
  }

  private void appendImage(@Nullable String src) {
    // With no ImageGetter, or a null drawable from it, the placeholder is used. Its bounds are set
    // to its intrinsic size; a drawable from the getter keeps the bounds it was given.
    Drawable drawable = imageGetter != null ? imageGetter.getDrawable(src) : null;
    if (drawable == null) {
      drawable = appResources().getDrawable(R.drawable.unknown_image, null);
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
    int start = output.length();
    // The ImageSpan is drawn in place of this one object replacement character, and it keeps src
    // as its source.
    output.append('\uFFFC');
    output.setSpan(new ImageSpan(drawable, src), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  /**
   * R.drawable.unknown_image is an app resource, which Resources.getSystem() does not hold, and
   * Html has no Context; the running application is asked for its resources instead.
   */
  private static Resources appResources() {
    try {
      // currentApplication is static, so invoke is called with no receiver.
      Context application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
      return application.getResources();
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

  private void addCssColors(Element element, @Nullable String style) {
    if (style == null) {
      return;
    }
    Matcher matcher = CSS_COLOR.matcher(style);
    // Each declaration is found in turn, so "color: red; background-color: blue" adds a foreground
    // and a background span. border-color does not match, because only background- may stand
    // between the start or a semicolon and color.
    while (matcher.find()) {
      addColor(element, matcher.group(2), matcher.group(1) != null);
    }
  }

  /**
   * Takes #rrggbb, #aarrggbb, rgb(r, g, b) and the colour names of {@link Color#parseColor}; a
   * value it cannot read adds nothing.
   */
  private void addColor(Element element, @Nullable String value, boolean background) {
    if (value == null) {
      return;
    }
    // The value is trimmed because the captured CSS value runs up to the semicolon, spaces
    // included. It is lowered so that the names and the rgb pattern match.
    String color = value.trim().toLowerCase(Locale.ENGLISH);
    Integer argb;
    Matcher rgb = RGB.matcher(color);
    if (rgb.matches()) {
      // Each channel is capped, so rgb(300, 0, 0) is read as rgb(255, 0, 0).
      argb = Color.rgb(channel(rgb.group(1)), channel(rgb.group(2)), channel(rgb.group(3)));
    } else if ((flags & Html.FROM_HTML_OPTION_USE_CSS_COLORS) != 0 && CSS_COLORS.containsKey(color)) {
      argb = CSS_COLORS.get(color);
    } else {
      try {
        // parseColor throws for a name or format it does not know, and the value then adds no
        // span.
        argb = Color.parseColor(color);
      } catch (IllegalArgumentException e) {
        return;
      }
    }
    element.spans.add(background ? new BackgroundColorSpan(argb) : new ForegroundColorSpan(argb));
  }

  private static int channel(String value) {
    // The pattern allows digits only, so no channel is negative; the cap keeps it at most 255.
    return Math.min(255, Integer.parseInt(value));
  }

  @Override
  public void characters(char[] ch, int start, int length) {
    // A run of white space becomes one space, and none follows a line break or the start.
    StringBuilder text = new StringBuilder(length);
    for (int i = start; i < start + length; i++) {
      char c = ch[i];
      // Only these four characters count as white space; a non-breaking space is kept as text.
      if (c == ' ' || c == '\n' || c == '\t' || c == '\r') {
        // The character before a space is the last one kept in this run, else the last of output,
        // else a newline as at the very start. So "a  \n b" becomes "a b", and white space at the
        // start of output is dropped.
        char before = text.length() > 0 ? text.charAt(text.length() - 1)
            : output.length() > 0 ? output.charAt(output.length() - 1) : '\n';
        if (before != ' ' && before != '\n') {
          text.append(' ');
        }
      } else {
        text.append(c);
      }
    }
    output.append(text);
  }

  /**
   * The remaining ContentHandler callbacks do not change the output and are left empty.
   */
  @Override
  public void setDocumentLocator(Locator locator) {
  }

  @Override
  public void startDocument() {
  }

  @Override
  public void endDocument() {
  }

  @Override
  public void startPrefixMapping(String prefix, String uri) {
  }

  @Override
  public void endPrefixMapping(String prefix) {
  }

  /**
   * Ignorable white space is dropped entirely, unlike white space that arrives through characters.
   */
  @Override
  public void ignorableWhitespace(char[] ch, int start, int length) {
  }

  @Override
  public void processingInstruction(String target, String data) {
  }

  @Override
  public void skippedEntity(String name) {
  }
}
