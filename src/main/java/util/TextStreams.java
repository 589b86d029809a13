package util;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Reading helpers for text streams.
 */
public final class TextStreams {
    private TextStreams() {
    }

    /** Reads the reader to its end and returns the whole text; the reader is not closed. */
    public static String readText(BufferedReader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        int count;
        // read returns -1 only at end of stream, so an empty reader gives "". Only the first count
        // chars of the buffer are new.
        while ((count = reader.read(buffer)) != -1) {
            text.append(buffer, 0, count);
        }
        return text.toString();
    }
}
