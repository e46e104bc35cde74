/*
 * Wires the HTTP stack as a chain of @Singleton providers, each taking the previous result: an
 * OkHttp builder with timeouts, a disk cache in the app's cache directory and two interceptors,
 * then the client, a Retrofit builder with Gson and RxJava adapters, the Retrofit instance and
 * finally the API implementation. Dagger resolves them in that dependency order.
 */
package com.library.di.module;

import android.app.Application;

import com.library.api.API;
import com.library.api.ApiConfig;
import com.library.api.HeaderInterceptor;
import com.library.api.HostInterceptor;

import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {

    @Provides
    @Singleton
    OkHttpClient.Builder provideHttpClientBuilder(Application application) {
        // Timeouts count in seconds and the cache size in bytes, as the OkHttp Cache constructor
        // takes it; the interceptors run in the order added, HeaderInterceptor before
        // HostInterceptor, ahead of the cache.
        return new OkHttpClient.Builder()
                .connectTimeout(ApiConfig.Timeouts.CONNECT, TimeUnit.SECONDS)
                .readTimeout(ApiConfig.Timeouts.READ, TimeUnit.SECONDS)
                .writeTimeout(ApiConfig.Timeouts.WRITE, TimeUnit.SECONDS)
                .cache(new Cache(application.getCacheDir(), ApiConfig.MAX_HTTP_CACHE_SIZE))
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new HostInterceptor());
    }

    @Provides
    @Singleton
    OkHttpClient provideHttpClient(OkHttpClient.Builder builder) {
        return builder.build();
    }

    @Provides
    @Singleton
    Converter.Factory provideConverterFactory() {
        // GsonConverterFactory.create() builds its own default Gson, separate from the one
        // AppModule provides.
        return GsonConverterFactory.create();
    }

    @Provides
    @Singleton
    CallAdapter.Factory provideCallAdapterFactory() {
        return RxJavaCallAdapterFactory.create();
    }

    @Provides
    @Singleton
    Retrofit.Builder provideRetrofitBuilder(OkHttpClient client, Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory) {
        // Retrofit throws when the base URL's path does not end in a slash, so ApiConfig.BASE_URL
        // has to keep one.
        return new Retrofit.Builder()
                .baseUrl(ApiConfig.BASE_URL)
                .client(client)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory);
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Retrofit.Builder builder) {
        return builder.build();
    }

    @Provides
    @Singleton
    API provideAPI(Retrofit retrofit) {
        return retrofit.create(API.class);
    }
}
