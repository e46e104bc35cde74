/*
 * Declares the application-wide Dagger graph built from the app, network and storage modules;
 * callers get shared objects through its provide methods, and the Singleton scope makes each of
 * them one instance per component.
 */
package com.library.di.component;

import android.content.Context;

import com.google.gson.Gson;
import com.library.General;
import com.library.api.ApiManager;
import com.library.api.MasterGson;
import com.library.di.module.AppModule;
import com.library.di.module.NetworkModule;
import com.library.di.module.StorageModule;
import com.library.util.datetime.DateTimeUtils;
import com.library.util.file.FileUtils;
import com.library.util.network.NetworkUtils;
import com.library.util.permission.PermissionUtils;
import com.library.util.preference.PrefUtils;
import com.library.util.validation.ValidationUtils;
import com.squareup.otto.Bus;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AppModule.class,
        NetworkModule.class,
        StorageModule.class
})
public interface AppComponent {

    // The implementation injects no fields into the application object, so this call has no effect
    // on it.
    void inject(General application);

    //Context
    Context provideContext();

    //Library
    Gson provideGson();
    Bus provideBus();

    //Utilities
    PermissionUtils providePermissionUtils();
    NetworkUtils provideNetworkUtils();
    FileUtils provideFileUtils();
    PrefUtils providePrefUtils();
    ValidationUtils provideValidationUtils();
    DateTimeUtils provideDateTimeUtils();

    //APIs
    ApiManager provideApiManager();

    // MasterGson is built from the same Gson instance that provideGson returns.
    MasterGson provideMasterGson();

}
