/*
 * Checks the UTF-8 helpers against the JDK's own encoder, on strings that mix one-byte to
 * four-byte characters. The tests cover the encoded length, writing bytes at an offset into a
 * buffer, validating byte ranges, and the state returned for an unfinished sequence. Unpaired
 * surrogates, buffers that are too small and malformed bytes must each fail in the way the test
 * expects.
 */
package app.measurement;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

public class Utf8Test {
    /**
     * "a😀b€" is 1 + 4 + 1 + 3 = 9 bytes, so each sample covers a different mix of byte widths.
     */
    private static final String[] TEXTS = {"abc", "aé", "é€x", "€é", "a😀b€"};

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    @Test
    public void encodedLengthCountsEachCharacterAndRejectsUnpairedSurrogates() {
        for (String s : TEXTS) assertEquals(s, utf8(s).length, Utf8.encodedLength(s));
        // A high surrogate that is not followed by a low one, and a low surrogate on its own, are
        // both errors rather than being replaced.
        assertThrows(Utf8EncodingException.class, () -> Utf8.encodedLength("a\uD800b"));
        assertThrows(Utf8EncodingException.class, () -> Utf8.encodedLength("\uDC00"));
    }

    @Test
    public void encodeUtf8WritesTheBytesAtTheOffsetOrThrows() {
        for (String s : TEXTS) {
            byte[] want = utf8(s), out = new byte[want.length + 2];
            // The return value is the end index, offset plus length: for "abc" that is 2 + 3 = 5,
            // which is the buffer's full length.
            int end = Utf8.encodeUtf8(s, out, 2, want.length);
            assertEquals(s, out.length, end);
            assertArrayEquals(s, want, Arrays.copyOfRange(out, 2, end));
        }
        // Each string is given one byte less than it needs, starting at offset 2. For example, "€"
        // needs 3 bytes but gets 2, so the write runs past the limit.
        for (String s : new String[] {"ab", "é", "€", "😀"}) {
            assertThrows(s, ArrayIndexOutOfBoundsException.class,
                    () -> Utf8.encodeUtf8(s, new byte[5], 2, utf8(s).length - 1));
        }
        assertThrows(Utf8EncodingException.class, () -> Utf8.encodeUtf8("a\uD800b", new byte[9], 0, 9));
        assertThrows(Utf8EncodingException.class, () -> Utf8.encodeUtf8("\uD800", new byte[2], 0, 2));
    }

    @Test
    public void isValidUtf8TellsWellFormedFromMalformedRanges() {
        byte[] ok = utf8("a\u0080\u0800\uD7FF\uD800\uDC00\uDBFF\uDFFF€😀");
        assertTrue(Utf8.isValidUtf8(ok, 0, ok.length));
        // Bytes 1 to 3 are exactly the two-byte encoding of U+0080. Ending at 2 cuts that sequence
        // in half, and starting at 2 begins on a continuation byte.
        assertTrue(Utf8.isValidUtf8(ok, 1, 3));
        assertFalse(Utf8.isValidUtf8(ok, 1, 2));
        assertFalse(Utf8.isValidUtf8(ok, 2, 3));
        int[][] bad = {{0xC1, 0xBF}, {0xE0, 0x9F, 0xBF}, {0xED, 0xA0, 0x80}, {0xF0, 0x8F, 0xBF, 0xBF},
                {0xF4, 0x90, 0x80, 0x80}, {0xF5, 0x80, 0x80, 0x80}, {0xE2, 0x82, 0x41}};
        // Every row is a malformed sequence that must be rejected on its own.
        for (int[] b : bad) assertFalse(Arrays.toString(b), Utf8.isValidUtf8(bytes(b), 0, b.length));
    }

    @Test
    public void partialIsValidUtf8GivesTheStateOfAnUnfinishedSequence() {
        // Given a single lead byte, the state is that byte itself. Longer unfinished prefixes
        // return the fixed nonzero states shown here, and any malformed prefix returns -1.
        assertEquals((byte) 0xE2, Utf8.partialIsValidUtf8(bytes(0xE2), 1, 1));
        assertEquals(0x7DE2, Utf8.partialIsValidUtf8(bytes(0xE2, 0x82), 1, 2));
        assertEquals(0xFF9860F0, Utf8.partialIsValidUtf8(bytes(0xF0, 0x9F, 0x98), 1, 3));
        assertEquals(-1, Utf8.partialIsValidUtf8(bytes(0xF5), 1, 1));
        assertEquals(-1, Utf8.partialIsValidUtf8(bytes(0xE2, 0x41), 1, 2));
        assertEquals(-1, Utf8.partialIsValidUtf8(bytes(0xF0, 0x9F, 0x41), 1, 3));
    }
}
