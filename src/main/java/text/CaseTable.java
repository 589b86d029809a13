package text;

/**
 * Case table for the Latin blocks, 0 to 0x24F.
 */
public final class CaseTable {
    /** The case-swapped char at each index, or '\u0000' where the char has no other case. */
    public static final char[] swapped = new char[0x250];

    static {
        for (char c = 0; c < swapped.length; c++) {
            char lower = Character.toLowerCase(c);
            char upper = Character.toUpperCase(c);
            swapped[c] = lower != c ? lower : upper != c ? upper : '\u0000';
        }
    }

    private CaseTable() {
    }
}
