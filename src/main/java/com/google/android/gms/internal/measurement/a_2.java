package com.google.android.gms.internal.measurement;

import java.util.List;

/** A small sequence over a list. */
public final class a_2 {
    private final List<?> elements;

    public a_2(List<?> elements) {
        this.elements = elements;
    }

    /** The size. */
    public int p() {
        return elements.size();
    }

    /** The element at {@code index}. */
    public Object q(int index) {
        return elements.get(index);
    }
}
