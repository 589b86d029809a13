/*
 * Builds the letter, mark, number, punctuation and symbol tables once, when the class loads. Each
 * table is a bitmask of Character general categories, passed to ranges, which scans every code
 * point. The contents follow the Unicode version of the running Character class.
 */
package app.regex;

import java.util.ArrayList;
import java.util.List;

/**
 * Unicode category tables: rows of [start, end, step] sorted by start, built from
 * java.lang.Character when the class loads.
 */
public final class UnicodeTables {
    /**
     * Each category constant is a bit position, so the OR sets one bit per category, and ranges
     * tests membership with a shift.
     */
    public static final int[][] LETTER = ranges(1 << Character.UPPERCASE_LETTER
            | 1 << Character.LOWERCASE_LETTER
            | 1 << Character.TITLECASE_LETTER
            | 1 << Character.MODIFIER_LETTER
            | 1 << Character.OTHER_LETTER);
    public static final int[][] MARK = ranges(1 << Character.NON_SPACING_MARK
            | 1 << Character.ENCLOSING_MARK
            | 1 << Character.COMBINING_SPACING_MARK);
    public static final int[][] NUMBER = ranges(1 << Character.DECIMAL_DIGIT_NUMBER
            | 1 << Character.LETTER_NUMBER
            | 1 << Character.OTHER_NUMBER);
    public static final int[][] PUNCTUATION = ranges(1 << Character.CONNECTOR_PUNCTUATION
            | 1 << Character.DASH_PUNCTUATION
            | 1 << Character.START_PUNCTUATION
            | 1 << Character.END_PUNCTUATION
            | 1 << Character.INITIAL_QUOTE_PUNCTUATION
            | 1 << Character.FINAL_QUOTE_PUNCTUATION
            | 1 << Character.OTHER_PUNCTUATION);
    public static final int[][] SYMBOL = ranges(1 << Character.MATH_SYMBOL
            | 1 << Character.CURRENCY_SYMBOL
            | 1 << Character.MODIFIER_SYMBOL
            | 1 << Character.OTHER_SYMBOL);

    private UnicodeTables() {
    }

    /** Returns the runs of code points whose type is in the mask, as rows with step 1. */
    private static int[][] ranges(int types) {
        List<int[]> rows = new ArrayList<>();
        int start = -1;
        // Runs one step past MAX_CODE_POINT; at that step in is false, which closes a run that
        // reaches the last code point.
        for (int c = 0; c <= Character.MAX_CODE_POINT + 1; c++) {
            // Shifting the mask right by the category number and masking with 1 tests whether that
            // category's bit is set.
            boolean in = c <= Character.MAX_CODE_POINT && (types >> Character.getType(c) & 1) != 0;
            if (in && start < 0) {
                start = c;
            } else if (!in && start >= 0) {
                // The run ends at the code point before c. For LETTER, 'A' through 'Z' give the
                // row {65, 90, 1}.
                rows.add(new int[] {start, c - 1, 1});
                start = -1;
            }
        }
        // Rows come out in increasing start order because the scan is in ascending order.
        return rows.toArray(new int[0][]);
    }
}
