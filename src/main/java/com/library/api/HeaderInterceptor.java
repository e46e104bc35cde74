/*
 * OkHttp interceptor that rebuilds each request through its builder unchanged and passes it down
 * the chain.
 */
package com.library.api;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {

        try {
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();
            request = requestBuilder.build();
            return chain.proceed(request);
        } catch (Exception e) {
            // Rethrows the same exception, so callers see the original error.
            throw e;
        }
    }
}
