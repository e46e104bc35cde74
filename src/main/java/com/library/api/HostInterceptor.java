package com.library.api;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The api.host setting. When the system property is set (for example http://127.0.0.1:8089), every
 * request goes to that scheme, host and port, keeping its path and query. Unset, nothing changes.
 */
public class HostInterceptor implements Interceptor {

    public static final String PROPERTY = "api.host";

    private static HttpUrl host() {
        String value = System.getProperty(PROPERTY);
        return value == null || value.isEmpty() ? null : HttpUrl.parse(value);
    }

    private static HttpUrl redirect(HttpUrl url, HttpUrl host) {
        return url.newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build();
    }

    public static String rewrite(String url) {
        HttpUrl host = host();
        HttpUrl parsed = HttpUrl.parse(url);
        return host == null || parsed == null ? url : redirect(parsed, host).toString();
    }

    @Override
    public okhttp3.Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl host = host();
        if (host != null) {
            request = request.newBuilder().url(redirect(request.url(), host)).build();
        }
        return chain.proceed(request);
    }
}
