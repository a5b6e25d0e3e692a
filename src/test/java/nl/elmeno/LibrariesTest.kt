/*
 * Pins the exact outputs of the roman numeral, letter numbering and string helper libraries. It
 * runs under Robolectric because the Strings helpers work on Android spannable text. The
 * expectations fix the conventions: a leading minus for negatives, and span positions that move
 * with the formatted text.
 */
package nl.elmeno

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import java.util.Locale
import nl.elmeno.letter.Letter
import nl.elmeno.roman.Roman
import nl.elmeno.strings.Strings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibrariesTest {

    @Test
    fun romanNumeralsGoBothWays() {
        assertEquals("MCMXCIV", Roman.toNumeral(1994))
        assertEquals(1994, Roman.fromNumeral(" MCMXCIV "))
        assertEquals(Roman.ZERO, Roman.toNumeral(0))
        assertEquals(0, Roman.fromNumeral("nulla"))
        assertEquals("-XL", Roman.toNumeral(-40))
        assertEquals(-40, Roman.fromNumeral("-XL"))
        // In standard numerals X may precede only L and C, so XM is rejected.
        assertThrows(IllegalArgumentException::class.java) { Roman.fromNumeral("XM") }
    }

    @Test
    fun lettersCountBijectively() {
        assertEquals("z", Letter.fromNumber(26))
        // There is no zero digit: 26 is z, and 27 = 1×26 + 1 is aa.
        assertEquals("aa", Letter.fromNumber(27))
        // 28 = 1×26 + 2 gives ab, and the sign becomes a leading minus.
        assertEquals("-ab", Letter.fromNumber(-28))
        assertEquals("", Letter.fromNumber(0))
        // Spaces are skipped, so "a b" reads as ab, which is 28.
        assertEquals(28, Letter.toNumber("a b"))
        assertEquals(-27, Letter.toNumber("-aa"))
    }

    @Test
    fun formatKeepsSpansOfArguments() {
        val bold = SpannableString("Anna").apply { setSpan(StyleSpan(1), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        // An explicit %2$s does not advance the ordinary index, so the plain %s takes argument 1.
        // %% is a literal percent and %n a line feed.
        val result = Strings.format(Locale.ENGLISH, "%2\$s met %s: %3\$d%%%n", bold, "Piet", 3)
        assertEquals("Piet met Anna: 3%\n", result.toString())
        val span = result.getSpans(0, result.length, StyleSpan::class.java).single()
        // The bold span moves with its text to 9, after the four-letter second argument and " met
        // ", and keeps its length of 4.
        assertEquals(9 to 13, result.getSpanStart(span) to result.getSpanEnd(span))
    }

    @Test
    fun colouredAndMarkedUpText() {
        val coloured = Strings.formatWithColor("Hallo %s!", "wereld", Color.RED)
        val span = coloured.getSpans(0, coloured.length, ForegroundColorSpan::class.java).single()
        assertEquals("Hallo wereld!", coloured.toString())
        assertEquals(6 to 12, coloured.getSpanStart(span) to coloured.getSpanEnd(span))

        val marked = Strings.addMarkup("Hallo Anna, Anna", "Anna", StyleSpan(1))
        // Only the first match, at 6, is marked.
        assertEquals(6, marked.getSpanStart(marked.getSpans(0, marked.length, StyleSpan::class.java).single()))
        assertEquals(0, Strings.addMarkup("Hallo", "Piet", StyleSpan(1)).getSpans(0, 5, Any::class.java).size)
        assertEquals("Abc", Strings.capitalize("abc"))
        assertEquals("a b", Strings.formatWithoutNewlines("a\nb"))
    }
}
