package com.google.android.gms.internal.measurement;

import java.util.List;

/** A small sequence over a list. */
public final class ListHolder {
    private final List<?> elements;

    /**
     * The list is kept, not copied, so later changes to it show through.
     */
    public ListHolder(List<?> elements) {
        this.elements = elements;
    }

    /** The size. */
    public int size() {
        return elements.size();
    }

    /** The element at {@code index}. */
    public Object get(int index) {
        // Throws IndexOutOfBoundsException outside 0 to size - 1.
        return elements.get(index);
    }
}
