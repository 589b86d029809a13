package app.measurement;

/** Thrown when a string to encode has an unpaired surrogate. */
public final class Utf8EncodingException extends IllegalArgumentException {

    /**
     * For example, index 3 and length 10 give "Unpaired surrogate at index 3 of 10".
     */
    public Utf8EncodingException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
