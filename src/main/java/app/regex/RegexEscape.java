package app.regex;

/**
 * Character helpers for regular expressions.
 */
public abstract class RegexEscape {

    public static final int[] EMPTY_INTS = new int[0];

    /**
     * Appends one code point as a regex literal, using an escape if necessary or customary.
     */
    public static void appendEscaped(StringBuilder out, int codePoint) {
        // Code points above 0xff are printed as-is only if they fall in a letter, mark, number,
        // punctuation or symbol table. Latin-1 ones are printed as-is if printable ASCII or at
        // least 0xa1, except the soft hyphen 0xad.
        if (codePoint > 0xff
                ? com.google.android.material.internal.Extensions.isInTable(UnicodeTables.LETTER, codePoint)
                        || com.google.android.material.internal.Extensions.isInTable(UnicodeTables.MARK, codePoint)
                        || com.google.android.material.internal.Extensions.isInTable(UnicodeTables.NUMBER, codePoint)
                        || com.google.android.material.internal.Extensions.isInTable(UnicodeTables.PUNCTUATION, codePoint)
                        || com.google.android.material.internal.Extensions.isInTable(UnicodeTables.SYMBOL, codePoint)
                : codePoint >= 0x20 && codePoint < 0x7f
                        || codePoint >= 0xa1 && codePoint != 0xad) {
            // Printable characters that are regex metacharacters get a backslash, so "(" becomes
            // "\(". The whole code point is looked up, so one above 0xffff never matches.
            if ("\\.+*?()|[]{}^$".indexOf(codePoint) >= 0) {
                out.append('\\');
            }
            out.appendCodePoint(codePoint);
            return;
        }

        String escape;
        // Only reached for characters that are not printed as-is, so the quote and backslash cases
        // apply only if they fail the printable test above.
        switch (codePoint) {
            case '\b':
                escape = "\\b";
                break;
            case '\t':
                escape = "\\t";
                break;
            case '\n':
                escape = "\\n";
                break;
            case '\f':
                escape = "\\f";
                break;
            case '\r':
                escape = "\\r";
                break;
            case '"':
                escape = "\\\"";
                break;
            case '\\':
                escape = "\\\\";
                break;
            default:
                escape = null;
                break;
        }
        if (escape != null) {
            out.append(escape);
            return;
        }
        String hex = Integer.toHexString(codePoint);
        // Latin-1 values use two hex digits, so 0x7 becomes "\x07". Larger ones use braces, so
        // 0x2028 becomes "\x{2028}".
        if (codePoint < 0x100) {
            out.append("\\x");
            if (hex.length() == 1) {
                out.append('0');
            }
            out.append(hex);
        } else {
            out.append("\\x{").append(hex).append('}');
        }
    }

    /**
     * Returns the empty-width assertion flags that hold between two adjacent characters. A negative
     * character stands for the edge of the input. Bit 0x10 marks a word boundary between the two
     * characters, bit 0x20 its absence.
     */
    public static int charPairFlags(int c1, int c2) {
        int flags;
        // Flag bits: 1 start of line, 2 end of line, 4 start of input, 8 end of input. So 5 is 1|4
        // and 0xa is 2|8.
        if (c1 < 0) { // start of input, also start of line
            flags = 5;
        } else {
            flags = 0;
        }
        if (c1 == '\n') { // start of line
            flags |= 1;
        }
        if (c2 < 0) { // end of input, also end of line
            flags |= 0xa;
        }
        if (c2 == '\n') { // end of line
            flags |= 2;
        }
        // A negative edge character is never a word character, so input that starts with a letter
        // gets the boundary bit.
        if (isWordChar(c1) != isWordChar(c2)) { // word boundary
            return flags | 0x10;
        }
        return flags | 0x20; // no word boundary
    }

    /** Returns whether a character is a word character. */
    public static boolean isWordChar(int c) {
        // Only ASCII counts, so accented letters are not word characters.
        return 'A' <= c && c <= 'Z'
                || 'a' <= c && c <= 'z'
                || '0' <= c && c <= '9'
                || c == '_';
    }

    /** Returns whether a character is an ASCII letter or digit. */
    public static boolean isAsciiAlnum(int c) {
        return '0' <= c && c <= '9' || 'A' <= c && c <= 'Z' || 'a' <= c && c <= 'z';
    }

    /** Returns the numeric value of a hex digit, or -1. */
    public static int hexDigitValue(int c) {
        if ('0' <= c && c <= '9') {
            return c - '0';
        }
        if ('a' <= c && c <= 'f') {
            return c - 'a' + 10;
        }
        if ('A' <= c && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }
}
