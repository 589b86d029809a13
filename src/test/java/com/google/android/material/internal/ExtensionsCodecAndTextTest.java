/*
 * Exercises the byte codec and text helpers of Extensions. A length below 65535 is written as a
 * two-byte little-endian short. Any larger length is written as the marker 0xffff followed by a
 * four-byte little-endian int. The caller supplies reusable 2- and 4-byte scratch buffers, and
 * buffers of any other size raise CodecException. readLength returns -1 when the stream ends
 * before a whole length is read. The text half covers StringBuilder search, replace and trim
 * helpers, and the mapping from MIME type strings to resource class numbers.
 */
package com.google.android.material.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import codec.CodecException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class ExtensionsCodecAndTextTest {

    /**
     * Keeps only the low eight bits of each value, so literals such as 0xff and 0xfe can be
     * written without casts.
     */
    private static byte[] bytes(int... v) {
        byte[] b = new byte[v.length];
        for (int i = 0; i < v.length; i++) {
            b[i] = (byte) v[i];
        }
        return b;
    }

    @Test
    public void lengthCodecWritesAndReadsBothForms() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] s = new byte[2], l = new byte[4];
        // 65534 is the largest short-form length; 65535 equals the marker, so it and everything
        // above take the long form.
        int[] lengths = {300, 65534, 65535, 70000, Integer.MAX_VALUE};
        for (int len : lengths) {
            Extensions.writeLength(out, len, s, l);
        }
        byte[] written = out.toByteArray();
        // Worked example: 300 is 0x012c, giving 2c 01. 65535 gives ff ff then ff ff 00 00. 70000
        // is 0x00011170, giving ff ff then 70 11 01 00.
        assertArrayEquals(bytes(0x2c, 1, 0xfe, 0xff, 0xff, 0xff, 0xff, 0xff, 0, 0,
                0xff, 0xff, 0x70, 0x11, 1, 0, 0xff, 0xff, 0xff, 0xff, 0xff, 0x7f), written);
        ByteArrayInputStream in = new ByteArrayInputStream(written);
        for (int len : lengths) {
            assertEquals(len, Extensions.readLength(in, s, l));
        }
        // All five lengths have been consumed, so the empty stream yields -1.
        assertEquals(-1, Extensions.readLength(in, s, l));
        // A short form cut off after its first byte also yields -1.
        assertEquals(-1, Extensions.readLength(new ByteArrayInputStream(bytes(0x2c)), s, l));
        // The marker is read, but only three of the four int bytes follow, which again yields -1.
        assertEquals(-1, Extensions.readLength(new ByteArrayInputStream(bytes(0xff, 0xff, 1, 2, 3)), s, l));

        assertArrayEquals(bytes(0x78, 0x56, 0x34, 0x12), Extensions.intToBytes(0x12345678, l));
        assertEquals(-2, Extensions.toInt(Extensions.intToBytes(-2, l)));
        assertArrayEquals(bytes(0x34, 0x12), Extensions.shortToBytes(0x1234, s));
        // The two bytes are read as unsigned, so fe ff gives 65534 rather than -2.
        assertEquals(0xfffe, Extensions.toUnsignedShort(bytes(0xfe, 0xff)));

        byte[] three = new byte[3];
        // The message reports the actual size of the rejected buffer.
        assertEquals("bytes size is 3", assertThrows(CodecException.class, () -> Extensions.intToBytes(1, three)).getMessage());
        // Every helper checks its buffer sizes, including both scratch buffers of writeLength and
        // readLength, each passed wrong in turn.
        for (ThrowingRunnable r : new ThrowingRunnable[] {() -> Extensions.toInt(three), () -> Extensions.shortToBytes(1, three),
                () -> Extensions.toUnsignedShort(three), () -> Extensions.writeLength(out, 1, three, l), () -> Extensions.writeLength(out, 1, s, three),
                () -> Extensions.readLength(in, three, l), () -> Extensions.readLength(in, s, three)}) {
            assertThrows(CodecException.class, r);
        }
    }

    @Test
    public void stringBuilderHelpersAndMimeClasses() {
        StringBuilder sb = new StringBuilder("  a\tb a  ");
        // indexOfChar finds the first match and returns -1 for a missing character or an empty
        // builder.
        assertEquals(3, Extensions.indexOfChar(sb, '\t'));
        assertEquals(-1, Extensions.indexOfChar(sb, '#'));
        assertEquals(-1, Extensions.indexOfChar(new StringBuilder(), ' '));
        // Only the first "a" is replaced; the later one stays, and a pattern that is absent leaves
        // the builder unchanged.
        Extensions.replaceFirst(sb, "a", "cc");
        Extensions.replaceFirst(sb, "zz", "!");
        assertEquals("  cc\tb a  ", sb.toString());
        // Only space characters are trimmed: tabs at the ends survive, and an all-space builder
        // becomes empty.
        Extensions.trimSpaces(sb);
        assertEquals("cc\tb a", sb.toString());
        StringBuilder tabs = new StringBuilder("\t x \t"), blank = new StringBuilder("   ");
        Extensions.trimSpaces(tabs);
        Extensions.trimSpaces(blank);
        assertEquals("\t x \t", tabs.toString());
        assertEquals("", blank.toString());

        String[] types = {"text/css", "application/json", "application/x-javascript",
                "application/javascript", "text/javascript", "image/png", "video/mp4", "audio/ogg",
                "font/woff2", "text/html", "text/css; charset=utf-8", "Image/png"};
        // The three JavaScript MIME types share 2, and video and audio share 64. html, the css
        // type with a charset parameter and the capitalised image type all give 1, so a type only
        // matches as the exact lower-case string.
        int[] classes = {8, 2, 2, 2, 2, 4, 64, 64, 128, 1, 1, 1};
        for (int i = 0; i < types.length; i++) {
            // The MIME string is the assertion message, so a failure names the type that was
            // mapped wrongly.
            assertEquals(types[i], classes[i], Extensions.toResourceType(types[i]));
        }
    }
}
