/*
 * Iterates over either a StringHolder's text or a ListHolder, and kind decides what each step
 * yields. Kind 0 yields the current position as a decimal string, and kind 1 yields each
 * character. The ListHolder constructor fixes kind at 2, which yields the list's elements. Every
 * call rereads the source's current length or size, so it does not rely on a snapshot taken at
 * construction.
 */
package app.measurement;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceIterator implements Iterator {
    /**
     * Kinds 0 and 1 cast the source to StringHolder, and every other kind casts it to ListHolder.
     */
    public final int kind;
    public final Object source;
    public int position;

    public SequenceIterator(com.google.android.gms.internal.measurement.ListHolder source) {
        this.kind = 2;

        this.source = source;

        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return (position < ((StringHolder) source).text.length());
            case 1:
                return (position < ((StringHolder) source).text.length());
            default:
                return (position < ((com.google.android.gms.internal.measurement.ListHolder) source).size());
        }
    }

    @Override
    public final Object next() {
        // For the text "ab", kind 0 yields "0" then "1", and kind 1 yields "a" then "b". Past the
        // end, every kind throws NoSuchElementException and leaves position unchanged.
        switch (kind) {
            case 0:
                if(this.position >= ((StringHolder) source).text.length()){
                    throw new NoSuchElementException();
                }
                return new StringHolder(String.valueOf(this.position++));
            case 1:
                if(this.position >= ((StringHolder) source).text.length()){
                    throw new NoSuchElementException();
                }
                return new StringHolder(String.valueOf(((StringHolder) source).text.charAt(this.position++)));
            default:
                if (position >= ((com.google.android.gms.internal.measurement.ListHolder) source).size()){
                    throw new NoSuchElementException("Out of bounds index: " + position);
                }
                return ((com.google.android.gms.internal.measurement.ListHolder) source).get(this.position++);
        }
    }
    public SequenceIterator(StringHolder source, int type) {
        this.kind = type;

        switch (this.kind) {

            case 1:
                this.source = source;

                this.position = 0;
            break;

            default:
                this.source = source;

                this.position = 0;
            break;
        }
    }
}
