/*
 * OkHttp interceptor that passes the request on unchanged and replaces the response's
 * cache-control header, whatever the server sent: with maxAge 3600 it becomes "max-age=3600,
 * max-stale=3600", values read as seconds.
 */
package app.di;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class MaxAgeInterceptor implements Interceptor {

    public final long maxAge;

    public MaxAgeInterceptor(long maxAge) {
        this.maxAge = maxAge;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Response.Builder builder = response.newBuilder();
        StringBuilder sb = new StringBuilder();
        sb.append("max-age=");
        sb.append(maxAge);
        sb.append(", max-stale=");
        sb.append(maxAge);
        builder.header("cache-control", sb.toString());
        return builder.build();
    }
}
