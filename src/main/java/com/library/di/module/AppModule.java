/*
 * Supplies the Application as both Application and Context, plus a Gson and an Otto Bus, each
 * marked @Singleton so a component of that scope reuses one instance.
 */
package com.library.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    Application provideApp() {
        return mApplication;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    /**
     * An Otto Bus made with no arguments enforces posting on the main thread.
     */
    @Provides
    @Singleton
    Bus provideBus() {
        return new Bus();
    }
}
