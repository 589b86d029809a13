package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

public final class f_2 {
    /** How many times the config changed. */
    public static final AtomicInteger h = new AtomicInteger();
}
