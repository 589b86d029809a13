package requests;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Builds the HTTP request for a URL, asking for the given encoding.
 */
public interface RequestFactory {

    /**
     * encoding is a charset name, for example "ISO-8859-1".
     */
    Request create(HttpUrl httpUrl, String encoding);
}
