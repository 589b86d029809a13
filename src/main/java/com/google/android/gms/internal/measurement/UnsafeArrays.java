package com.google.android.gms.internal.measurement;

public final class UnsafeArrays {
    /** Offset of the first element of a byte[] as Unsafe reports it; 0 where unavailable. */
    public static final int BYTE_ARRAY_BASE_OFFSET = byteArrayBaseOffset();

    /**
     * 0 stands both for missing array operations and for a failed reflective call.
     */
    private static int byteArrayBaseOffset() {
        if (!UnsafeAccess.HAS_ARRAY_OPERATIONS) {
            return 0;
        }
        try {
            return (Integer) UnsafeAccess.unsafe.getClass().getMethod("arrayBaseOffset", Class.class).invoke(UnsafeAccess.unsafe, byte[].class);
        } catch (Throwable t) {
            return 0;
        }
    }
}
