package com.google.android.material.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import codec.CodecException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class B2CodecAndTextTest {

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
        int[] lengths = {300, 65534, 65535, 70000, Integer.MAX_VALUE};
        for (int len : lengths) {
            b_2.S(out, len, s, l);
        }
        byte[] written = out.toByteArray();
        assertArrayEquals(bytes(0x2c, 1, 0xfe, 0xff, 0xff, 0xff, 0xff, 0xff, 0, 0,
                0xff, 0xff, 0x70, 0x11, 1, 0, 0xff, 0xff, 0xff, 0xff, 0xff, 0x7f), written);
        ByteArrayInputStream in = new ByteArrayInputStream(written);
        for (int len : lengths) {
            assertEquals(len, b_2.C(in, s, l));
        }
        assertEquals(-1, b_2.C(in, s, l));
        assertEquals(-1, b_2.C(new ByteArrayInputStream(bytes(0x2c)), s, l));
        assertEquals(-1, b_2.C(new ByteArrayInputStream(bytes(0xff, 0xff, 1, 2, 3)), s, l));

        assertArrayEquals(bytes(0x78, 0x56, 0x34, 0x12), b_2.M(0x12345678, l));
        assertEquals(-2, b_2.N(b_2.M(-2, l)));
        assertArrayEquals(bytes(0x34, 0x12), b_2.O(0x1234, s));
        assertEquals(0xfffe, b_2.P(bytes(0xfe, 0xff)));

        byte[] three = new byte[3];
        assertEquals("bytes size is 3", assertThrows(CodecException.class, () -> b_2.M(1, three)).getMessage());
        for (ThrowingRunnable r : new ThrowingRunnable[] {() -> b_2.N(three), () -> b_2.O(1, three),
                () -> b_2.P(three), () -> b_2.S(out, 1, three, l), () -> b_2.S(out, 1, s, three),
                () -> b_2.C(in, three, l), () -> b_2.C(in, s, three)}) {
            assertThrows(CodecException.class, r);
        }
    }

    @Test
    public void stringBuilderHelpersAndMimeClasses() {
        StringBuilder sb = new StringBuilder("  a\tb a  ");
        assertEquals(3, b_2.x(sb, '\t'));
        assertEquals(-1, b_2.x(sb, '#'));
        assertEquals(-1, b_2.x(new StringBuilder(), ' '));
        b_2.y(sb, "a", "cc");
        b_2.y(sb, "zz", "!");
        assertEquals("  cc\tb a  ", sb.toString());
        b_2.z(sb);
        assertEquals("cc\tb a", sb.toString());
        StringBuilder tabs = new StringBuilder("\t x \t"), blank = new StringBuilder("   ");
        b_2.z(tabs);
        b_2.z(blank);
        assertEquals("\t x \t", tabs.toString());
        assertEquals("", blank.toString());

        String[] types = {"text/css", "application/json", "application/x-javascript",
                "application/javascript", "text/javascript", "image/png", "video/mp4", "audio/ogg",
                "font/woff2", "text/html", "text/css; charset=utf-8", "Image/png"};
        int[] classes = {8, 2, 2, 2, 2, 4, 64, 64, 128, 1, 1, 1};
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], classes[i], b_2.t(types[i]));
        }
    }
}
