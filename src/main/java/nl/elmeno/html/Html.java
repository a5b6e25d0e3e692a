package nl.elmeno.html;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.ccil.cowan.tagsoup.HTMLSchema;
import org.ccil.cowan.tagsoup.Parser;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;

/**
 * Converter from HTML to Spanned. Setters only store values, and each toSpanned call reads the
 * current ones, so changes apply from the next call on.
 */
public class Html {
  private int flags = 0;

  @NonNull
  private URLSpanFactory urlSpanFactory = new URLSpanFactory() {
    @Override
    public URLSpan forUrl(String url) {
      return new URLSpan(url);
    }
  };
  @Nullable
  private ImageGetter imageGetter = null;
  @Nullable
  private TagHandler tagHandler = null;
  @NonNull
  private TextPaint textPaint;

  public Html(int flags,
      @Nullable ImageGetter imageGetter,
      @Nullable TagHandler tagHandler,
      @NonNull URLSpanFactory urlSpanFactory,
      @NonNull TextPaint textPaint) {
    this.flags = flags;
    this.imageGetter = imageGetter;
    this.tagHandler = tagHandler;
    this.urlSpanFactory = urlSpanFactory;
    this.textPaint = textPaint;
  }

  /**
   * Keeps the defaults: flags 0 (legacy mode), plain URLSpan links, and no image getter or tag
   * handler.
   */
  public Html(@NonNull TextPaint textPaint) {
    this.textPaint = textPaint;
  }

  //@formatter:off
  public static final int FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH     = 1 << 0;
  public static final int FROM_HTML_SEPARATOR_LINE_BREAK_HEADING       = 1 << 1;
  public static final int FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM     = 1 << 2;
  public static final int FROM_HTML_SEPARATOR_LINE_BREAK_LIST          = 1 << 3;
  public static final int FROM_HTML_SEPARATOR_LINE_BREAK_DIV           = 1 << 4;
  public static final int FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE    = 1 << 5;
  /**
   * All six separator bits together: 1|2|4|8|16|32 = 0x3F.
   */
  public static final int FROM_HTML_MODE_COMPACT                       = FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH | FROM_HTML_SEPARATOR_LINE_BREAK_HEADING | FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM | FROM_HTML_SEPARATOR_LINE_BREAK_LIST | FROM_HTML_SEPARATOR_LINE_BREAK_DIV | FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE;
  /**
   * Sits above the separator bits, so it can be ORed with any mode without overlap.
   */
  public static final int FROM_HTML_OPTION_USE_CSS_COLORS = 0x100;
  /**
   * No separator bits set.
   */
  public static final int FROM_HTML_MODE_LEGACY                        = 0x000000;

  /**
   * Replaces the whole flag set rather than adding to it.
   */
  public Html flags(int flags) {
    this.flags = flags;
    return this;
  }

  public Html urlSpanFactory(@NonNull URLSpanFactory urlSpanFactory) {
    this.urlSpanFactory = urlSpanFactory;
    return this;
  }

  public Html imageGetter(@Nullable ImageGetter imageGetter) {
    this.imageGetter = imageGetter;
    return this;
  }

  public Html tagHandler(@Nullable TagHandler tagHandler) {
    this.tagHandler = tagHandler;
    return this;
  }

  public Html textPaint(@Nullable TextPaint textPaint) {
    this.textPaint = textPaint;
    return this;
  }

  /**
   * Lazy initialization holder for the HTML schema, shared by all parsers.
   */
  private static class HtmlParser {
    /**
     * The holder class is initialised on first access, so the schema is built once, on the first
     * toSpanned call, and shared after that.
     */
    private static final HTMLSchema schema = new HTMLSchema();
  }

  ;

  public Spanned toSpanned(String source) {
    // A new Parser for each call, so calls never share parse state; only the schema is shared.
    Parser parser = new Parser();
    try {
      // Both SAX exceptions are checked, so they are wrapped as unchecked.
      parser.setProperty(Parser.schemaProperty, HtmlParser.schema);
    } catch (SAXNotRecognizedException e) {
      // Should not happen.
      throw new RuntimeException(e);
    } catch (SAXNotSupportedException e) {
      // Should not happen.
      throw new RuntimeException(e);
    }

    HtmlToSpannedConverter converter =
        new HtmlToSpannedConverter(source, imageGetter, tagHandler, urlSpanFactory, textPaint, parser, flags);
    return converter.convert();
  }

  public interface ImageGetter {
    /**
     * This method is called when the HTML parser encounters an
     * &lt;img&gt; tag.  The <code>source</code> argument is the
     * string from the "src" attribute; the return value should be
     * a Drawable representation of the image or <code>null</code>
     * for a generic replacement image.  Make sure you call
     * setBounds() on your Drawable if it doesn't already have
     * its bounds set.
     */
    Drawable getDrawable(String source);
  }

  public interface TagHandler {
    /**
     * This method is called when the HTML parser encounters an
     * unknown tag.
     *
     * @param opening is <code>true</code> if this is the opening tag,
     *                <code>false</code> if this is the closing tag.
     * @param tag     the HTML tag that was encountered.
     * @param output  the output text.
     * @param xmlReader
     *                the reader parsing the HTML.
     */
    boolean handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader, TextPaint textPaint);
  }

  /**
   * Lets callers supply their own URLSpan for each link; the default creates a plain URLSpan.
   */
  public interface URLSpanFactory {
    URLSpan forUrl(String url);
  }
}
