/*
 * Checks the Html converter by the exact text and span ranges that toSpanned returns. The
 * converter is built with a paint and optional flags, hooks and getters. The tests run under
 * Robolectric so that real Android spans and drawables exist. They cover list numbering and margin
 * spans, caller hooks for unknown tags, links and images, and which separator each flag controls.
 * They also cover colour parsing with and without the CSS option, and compare one case with
 * ListTagHandler on the platform's android.text.Html.
 */
package nl.elmeno.html

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.QuoteSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import nl.elmeno.thales.common.util.ListTagHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.xml.sax.XMLReader

@RunWith(RobolectricTestRunner::class)
class HtmlTest {

    /**
     * One shared instance, so the tag-handler test can check by identity that this paint reaches
     * the callback.
     */
    private val paint = TextPaint()

    private fun Spanned.range(span: Any) = getSpanStart(span) to getSpanEnd(span)

    private inline fun <reified T> Spanned.spans(): List<T> = getSpans(0, length, T::class.java).toList()

    @Test
    fun paragraphBoldLinkAndNestedListBecomeTextAndSpans() {
        // Flags 13, as BindingAdapters.setHtml asks: one newline after paragraphs, items and lists.
        val html = """
            <p>Hello <b>world</b>, see
               <a href="https://example.com/news">this</a>.</p>
            <ol>
              <li>One<ol><li>Sub</li></ol></li>
              <li>Two</li>
            </ol>"""
        val result = Html(paint).flags(13).toSpanned(html)

        // Whitespace between tags collapses. Every item, nested or not, gets two spaces and a
        // marker, and the nested ordered list uses letters.
        assertEquals("Hello world, see this.\n  1. One\n  a. Sub\n  2. Two\n", result.toString())
        // "Hello " has 6 characters, so the bold span covers "world" at 6 to 11.
        assertEquals(6 to 11, result.range(result.spans<StyleSpan>().single()))
        val link = result.spans<URLSpan>().single()
        assertEquals("https://example.com/news", link.url)
        // "Hello world, see " ends at 17, and "this" runs to 21.
        assertEquals(17 to 21, result.range(link))
        // Each item's margin runs from its placeholder to its newline; the outer one holds the nested item.
        val margins = result.spans<LiLeadingMarginSpan>().map { result.range(it) }.sortedBy { it.first }
        // The first line is 22 characters plus its newline, so the first item starts at 23. Each
        // item line, such as "  1. One" with its newline, has 9 characters, which gives starts of
        // 32 and 41 and an end of 50.
        assertEquals(listOf(23 to 41, 32 to 41, 41 to 50), margins)
        val offsets = result.spans<LiFirstLineOffset>().map { result.getSpanStart(it) }.sorted()
        assertEquals(listOf(23, 32, 41), offsets)
    }

    @Test
    fun orderedListsNumberByTypeStartAndNesting() {
        fun items(html: String) = Html(paint).flags(Html.FROM_HTML_MODE_COMPACT).toSpanned(html).toString()

        // start counts items from 1 in any style, so start 2 with type a gives b, and the next
        // item gets c.
        assertEquals("  b. x\n  c. y\n", items("<ol type=\"a\" start=\"2\"><li>x</li><li>y</li></ol>"))
        assertEquals("  AA. x\n", items("<ol type=\"A\" start=\"27\"><li>x</li></ol>"))
        assertEquals("  iv. x\n", items("<ol type=\"i\" start=\"4\"><li>x</li></ol>"))
        assertEquals("  IX. x\n", items("<ol type=\"I\" start=\"9\"><li>x</li></ol>"))
        // A start that is not a number falls back to 1. The unordered item gets a bullet, and the
        // inner ol with explicit type 1 starts at 1 again.
        assertEquals("  1. x\n   •  y\n  1. z\n", items("<ol type=\"1\" start=\"nine\"><li>x<ul><li>y<ol type=\"1\"><li>z</li></ol></li></ul></li></ol>"))
        // Without a type the depth in ordered lists decides: numbers, letters, then roman.
        assertEquals("  1. x\n  a. y\n  i. z\n", items("<ol><li>x<ol><li>y<ol><li>z</li></ol></li></ol></li></ol>"))
    }

    @Test
    fun callerHooksHandleUnknownTagsLinksAndImages() {
        val calls = mutableListOf<String>()
        val handler = Html.TagHandler { opening: Boolean, tag: String, output: Editable, _: XMLReader, textPaint: TextPaint ->
            assertSame(paint, textPaint)
            if (tag == "custom") {
                // Records the output length at each event: 1 after "a" when custom opens, and 2
                // after "b" when it closes.
                calls += "$opening $tag ${output.length}"
                if (!opening) output.append("!")
            }
            true
        }
        val link = URLSpan("https://example.com/own")
        val picture = ColorDrawable(Color.RED)
        val getter = Html.ImageGetter { source -> if (source == "own.png") picture else null }
        // The arguments are flags 0, the image getter, the tag handler, a lambda returning the
        // prepared URLSpan, and the paint.
        val result = Html(0, getter, handler, { link }, paint)
            .toSpanned("a<custom>b</custom><a href=\"x\">c</a><img src=\"own.png\"><img src=\"missing.png\">")

        assertEquals(listOf("true custom 1", "false custom 2"), calls)
        // Each img leaves one object replacement character, U+FFFC, which its ImageSpan covers.
        assertEquals("ab!c\uFFFC\uFFFC", result.toString())
        // Only one URLSpan exists, and it covers "c" at 3 to 4, after "ab!".
        assertEquals(3 to 4, result.range(result.spans<URLSpan>().single()))
        val (own, missing) = result.spans<ImageSpan>().sortedBy { result.getSpanStart(it) }
        assertSame(picture, own.drawable)
        assertEquals("missing.png", missing.source)
        // Without a drawable from the getter, the library's unknown_image takes its place at its own size.
        val unknown = RuntimeEnvironment.getApplication().getDrawable(R.drawable.unknown_image) as BitmapDrawable
        assertTrue((missing.drawable as BitmapDrawable).bitmap.sameAs(unknown.bitmap))
        assertEquals(unknown.intrinsicWidth, missing.drawable.bounds.width())
    }

    @Test
    fun flagsChooseSeparatorsAndColourNames() {
        // Each block pairs with the flag for its separator. The list appears twice, once for the
        // list flag and once for the item flag.
        val blocks = listOf(
            "<p>y</p>" to Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH,
            "<h2>y</h2>" to Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING,
            "<div>y</div>" to Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV,
            "<blockquote>y</blockquote>" to Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE,
            "<ul><li>y</li></ul>" to Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST,
            "<ul><li>y</li></ul>" to Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM,
        )
        for ((block, flag) in blocks) {
            // An unordered item renders as three spaces, a bullet and two spaces before its text.
            val y = if (block.startsWith("<ul>")) "   \u2022  y" else "y"
            // Compact mode includes every separator flag, which gives one newline on each side of
            // the block.
            assertEquals(block, "x\n$y\nz", Html(paint).flags(Html.FROM_HTML_MODE_COMPACT).toSpanned("x${block}z").toString())
            // "and" with the inverse clears just this block's flag, which brings back the blank
            // line on both sides of it.
            assertEquals(block, "x\n\n$y\n\nz", Html(paint).flags(Html.FROM_HTML_MODE_COMPACT and flag.inv()).toSpanned("x${block}z").toString())
        }
        // The quote leaves the blank line that follows it in legacy mode.
        val quoted = Html(paint).toSpanned("x<blockquote>y</blockquote>z")
        // "x" and two newlines come first, so "y" starts at 3, and the span covers "y" and one
        // newline.
        assertEquals(3 to 5, quoted.range(quoted.spans<QuoteSpan>().single()))

        val coloured = "<span style=\"color: gray; background-color: rgb(0, 0, 255)\">g</span><font color=\"#00ff00\">h</font>"
        val plain = Html(paint).toSpanned(coloured)
        // A named colour in a style and a hex font colour both parse without the CSS option, in
        // text order.
        assertEquals(listOf(Color.GRAY, Color.GREEN), plain.spans<ForegroundColorSpan>().map { it.foregroundColor })
        assertEquals(Color.BLUE, plain.spans<BackgroundColorSpan>().single().backgroundColor)
        // The app's own tag handler gives rgb text and background colours their own kinds of span.
        val handled = android.text.Html.fromHtml(ListTagHandler.preprocess("<span style=\"color: rgb(255, 0, 0);\">r</span>"
            + "<span style=\"background-color: rgb(0, 0, 255);\">b</span>"), 0, null, ListTagHandler(paint)) as Spanned
        assertEquals(Color.RED, handled.spans<ForegroundColorSpan>().single().foregroundColor)
        // Other background spans may exist, but exactly one is blue, and it covers only "b", from
        // 1 to 2.
        assertEquals(1 to 2, handled.range(handled.spans<BackgroundColorSpan>().single { it.backgroundColor == Color.BLUE }))
        val css = Html(paint).flags(Html.FROM_HTML_OPTION_USE_CSS_COLORS).toSpanned(coloured)
        // With the CSS option gray becomes 0xFF808080, not the Color.GRAY (0xFF888888) that the
        // default mode gave above.
        assertEquals(0xFF808080.toInt(), css.spans<ForegroundColorSpan>().first().foregroundColor)
    }
}
