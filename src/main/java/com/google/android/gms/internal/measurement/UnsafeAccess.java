package com.google.android.gms.internal.measurement;

import java.lang.reflect.Field;

/** What sun.misc.Unsafe offers on this runtime. */
public final class UnsafeAccess {
    /** The runtime's sun.misc.Unsafe, or null where it cannot be reached. */
    static final Object unsafe = loadUnsafe();
    /** Whether arrays can be read and written through Unsafe. */
    public static final boolean HAS_ARRAY_OPERATIONS = hasMethod("arrayBaseOffset", Class.class)
            && hasMethod("getByte", Object.class, long.class)
            && hasMethod("putByte", Object.class, long.class, byte.class);
    /** Whether raw memory can be read and written through Unsafe. */
    public static final boolean HAS_MEMORY_OPERATIONS = hasMethod("getByte", long.class)
            && hasMethod("putByte", long.class, byte.class);

    /**
     * Static fields initialize in source order, so unsafe is set before the HAS_ flags call
     * hasMethod. Any failure here, including a missing class, gives null.
     */
    private static Object loadUnsafe() {
        try {
            Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return field.get(null);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * This only checks that a public method with these parameter types exists. Without Unsafe,
     * every check is false.
     */
    private static boolean hasMethod(String name, Class<?>... parameterTypes) {
        if (unsafe == null) {
            return false;
        }
        try {
            unsafe.getClass().getMethod(name, parameterTypes);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
