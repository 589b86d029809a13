package codec;

import java.io.IOException;

/**
 * Thrown when a length or a byte buffer cannot be encoded or decoded.
 */
public class CodecException extends IOException {
    /**
     * The fixed-size buffer checks throw this form, without a message.
     */
    public CodecException() {
    }

    public CodecException(String message) {
        super(message);
    }
}
