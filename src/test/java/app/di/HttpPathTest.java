/*
 * Follows one request through the app's HTTP client, from the cache-control request factory to a
 * local mock server. The test checks that the client is shared and keeps its cache under the app's
 * cache directory. It also checks that the request carries the chosen charset, and that the
 * response is stored for a day even though the server marks it no-store. The second call is then
 * served from the cache.
 */
package app.di;

import static org.junit.Assert.*;

import com.fennomex.meta.BrowserApp;
import java.io.File;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpPathTest {

    @Test
    public void requestCarriesCharsetAndResponseIsCachedForADay() throws Exception {
        BrowserApp app = (BrowserApp) RuntimeEnvironment.getApplication();
        AppComponentImpl graph = (AppComponentImpl) app.applicationComponent;
        OkHttpClient client = graph.httpClientProvider.get().blockingGet();
        // Both calls return the same client, so every caller shares one client and one cache.
        assertSame(client, graph.httpClientProvider.get().blockingGet());
        assertEquals(app.getCacheDir(), client.cache().directory().getParentFile());
        CacheControlRequestFactory factory = (CacheControlRequestFactory) graph.requestFactoryProvider.get();
        assertSame(graph.cacheControlProvider.get(), factory.cacheControl);
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setHeader("Cache-Control", "no-store").setBody("page"));
            server.start();
            // The charset argument goes out as the Accept-Charset header, which the server records
            // below.
            Request request = factory.create(server.url("/"), "ISO-8859-1");
            // 86400 seconds is one day.
            assertEquals(86400, request.cacheControl().maxStaleSeconds());
            Response first = client.newCall(request).execute();
            assertEquals("page", first.body().string());
            // The server sent no-store, but the client sees the day-long cache header instead,
            // which is what lets the second call be cached.
            assertEquals(List.of("max-age=86400, max-stale=86400"), first.headers("Cache-Control"));
            assertEquals("ISO-8859-1", server.takeRequest().getHeader("Accept-Charset"));
            Response second = client.newCall(request).execute();
            assertEquals("page", second.body().string());
            // A null network response together with a request count of 1 shows that the second
            // answer came from the cache.
            assertNull(second.networkResponse());
            assertEquals(1, server.getRequestCount());
        }
    }
}
