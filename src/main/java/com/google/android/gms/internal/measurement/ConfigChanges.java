package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A process-wide counter. It is atomic, so concurrent changes are all counted.
 */
public final class ConfigChanges {
    /** How many times the config changed. */
    public static final AtomicInteger count = new AtomicInteger();
}
