package com.google.android.gms.internal.measurement;

public final class l_2 {
    /** Offset of the first element of a byte[] as Unsafe reports it; 0 where unavailable. */
    public static final int a = byteArrayBaseOffset();

    private static int byteArrayBaseOffset() {
        if (!s_2.d) {
            return 0;
        }
        try {
            return (Integer) s_2.unsafe.getClass().getMethod("arrayBaseOffset", Class.class).invoke(s_2.unsafe, byte[].class);
        } catch (Throwable t) {
            return 0;
        }
    }
}
