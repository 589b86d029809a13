/*
 * Checks how code points are escaped for regex text: which ones are quoted with a backslash, which
 * get a short named escape, and which become hex escapes. Above 0xff, the choice depends on the
 * Unicode category tables. The range-table lookup behind those tables, the word and alphanumeric
 * tests, the flags for a pair of characters and the value of a hex digit are each tested
 * separately.
 */
package app.regex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.material.internal.Extensions;
import org.junit.Test;

public class RegexEscapeTest {

    /**
     * Escapes each code point in turn into one builder, so the expected strings can be compared
     * directly.
     */
    private static String esc(int... cps) {
        StringBuilder out = new StringBuilder();
        for (int cp : cps) {
            RegexEscape.appendEscaped(out, cp);
        }
        return out.toString();
    }

    @Test
    public void appendEscapedQuotesMetacharactersAndEscapesTheUnprintable() {
        // Only regex metacharacters get a backslash; '"' and '~' pass through unchanged.
        assertEquals("a\"\\(\\\\\\.\\$\\{~", esc('a', '"', '(', '\\', '.', '$', '{', '~'));
        assertEquals("\\b\\t\\n\\f\\r", esc('\b', '\t', '\n', '\f', '\r'));
        // Below 0x100, control and format characters take a two-digit lowercase \x escape, while
        // printable Latin-1 letters such as é and ¡ pass through unchanged.
        assertEquals("\\x07\\x7f\\xa0\\xad\\x85é¡", esc(7, 0x7f, 0xa0, 0xad, 0x85, 0xe9, 0xa1));
        // Above 0xff: letters, marks, numbers, punctuation, symbols as-is; the rest as \x{...}.
        assertEquals("中\u0301٣\u2014€😀", esc(0x4e2d, 0x301, 0x663, 0x2014, 0x20ac, 0x1f600));
        // For example, 0x3000 is a space separator and 0x2028 a line separator, so each becomes a
        // braced hex escape.
        assertEquals("\\x{2028}\\x{e000}\\x{3000}\\x{10ffff}", esc(0x2028, 0xe000, 0x3000, 0x10ffff));
    }

    @Test
    public void tablesAreSearchedByRowStartEndAndStep() {
        // Each row is start, end and step. 0x43 is in the first row because (0x43 - 0x41) is
        // divisible by 2, while 0x42 is not. Both ends of a row are included, as 0x500 shows.
        int[][] t = {{0x41, 0x45, 2}, {0x200, 0x210, 2}, {0x300, 0x300, 1}, {0x400, 0x500, 1}};
        assertTrue(Extensions.isInTable(t, 0x43) && Extensions.isInTable(t, 0x202) && Extensions.isInTable(t, 0x300) && Extensions.isInTable(t, 0x500));
        assertFalse(Extensions.isInTable(t, 0x42) || Extensions.isInTable(t, 0x40) || Extensions.isInTable(t, 0x203) || Extensions.isInTable(t, 0x1ff)
                || Extensions.isInTable(t, 0x301) || Extensions.isInTable(t, 0x501) || Extensions.isInTable(new int[0][], 0x300));
        assertTrue(Extensions.isInTable(UnicodeTables.LETTER, 'q') && Extensions.isInTable(UnicodeTables.SYMBOL, 0x20ac));
        assertFalse(Extensions.isInTable(UnicodeTables.LETTER, '1') || Extensions.isInTable(UnicodeTables.NUMBER, 0x4e2d));
    }

    @Test
    public void charClassesFlagsAndHexDigits() {
        // Each row gives a previous character, a next character and the flags expected for that
        // pair; -1 is also accepted in either place.
        int[][] pairs = {{-1, 'a', 0x15}, {'_', -1, 0x1a}, {-1, -1, 0x2f}, {'\n', ' ', 0x21},
                {'9', '\n', 0x12}, {'a', 'Z', 0x20}, {'é', 'e', 0x10}};
        for (int[] p : pairs) {
            assertEquals(p[2], RegexEscape.charPairFlags(p[0], p[1]));
        }
        // '_' counts as a word character but not as alphanumeric, which is why the expected value
        // is c != '_'.
        for (char c : "AZaz09_".toCharArray()) {
            assertTrue(RegexEscape.isWordChar(c));
            assertEquals(c != '_', RegexEscape.isAsciiAlnum(c));
        }
        // These characters sit just outside the letter and digit ranges, or are not ASCII at all,
        // so neither check may accept them.
        for (char c : "@[`{/:-é".toCharArray()) {
            assertFalse(RegexEscape.isWordChar(c) || RegexEscape.isAsciiAlnum(c));
        }
        int[] values = {0, 9, 10, 15, 10, 15, -1, -1, -1, -1};
        // '/' and '@' lie just below '0' and 'A', and 'g' and 'G' just above 'f' and 'F', so each
        // edge of the ranges gives -1.
        String digits = "09afAFgG/@";
        for (int i = 0; i < values.length; i++) {
            assertEquals(values[i], RegexEscape.hexDigitValue(digits.charAt(i)));
        }
    }
}
