/*
 * Checks whether a byte range is well-formed UTF-8 by walking it one encoded character at a time.
 * For each lead byte it picks the number of continuation bytes and the allowed range for the first
 * of them, then checks the rest against 0x80..0xBF.
 */
package app.measurement;

/** UTF-8 validation. */
public final class UnsafeProcessor {
    /**
     * Stored but not read by partialIsValidUtf8.
     */
    public final int kind;

    public UnsafeProcessor(int kind) {
        this.kind = kind;
    }

    /**
     * Whether bytes[index..limit) is well-formed UTF-8: no overlong forms, no surrogates,
     * nothing above U+10FFFF and no sequence cut off at the end.
     */
    public boolean partialIsValidUtf8(byte[] bytes, int index, int limit) {
        while (index < limit) {
            // The mask turns the signed byte into 0..255, so 0xE0 is not read as negative.
            int b = bytes[index++] & 0xFF;
            if (b < 0x80) {
                continue;
            }
            int trailing;
            int min = 0x80;
            int max = 0xBF;
            // Lead bytes 0xC0 and 0xC1 fall to the else branch because they can only encode
            // overlong ASCII.
            if (b >= 0xC2 && b <= 0xDF) {
                trailing = 1;
            } else if (b >= 0xE0 && b <= 0xEF) {
                trailing = 2;
                if (b == 0xE0) {
                    min = 0xA0; // overlong
                } else if (b == 0xED) {
                    max = 0x9F; // surrogates
                }
            } else if (b >= 0xF0 && b <= 0xF4) {
                trailing = 3;
                if (b == 0xF0) {
                    min = 0x90; // overlong
                } else if (b == 0xF4) {
                    max = 0x8F; // above U+10FFFF
                }
            } else {
                return false;
            }
            // A sequence cut off by limit fails; for example, a lone 0xE2 as the last byte fails
            // because fewer than 2 bytes remain.
            if (limit - index < trailing) {
                return false;
            }
            int second = bytes[index++] & 0xFF;
            // Only the second byte gets the narrowed range. For example, E0 80 80 fails because
            // 0x80 is below min 0xA0.
            if (second < min || second > max) {
                return false;
            }
            // Starts at 1 because the second byte was already checked.
            for (int i = 1; i < trailing; i++) {
                int next = bytes[index++] & 0xFF;
                if (next < 0x80 || next > 0xBF) {
                    return false;
                }
            }
        }
        return true;
    }
}
