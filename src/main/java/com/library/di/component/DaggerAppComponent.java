/*
 * Implements the application component by wiring one memoized Provider per dependency, so each
 * object is built lazily on its first request and the same instance is returned afterwards. Module
 * instances come from the Builder, which insists on an AppModule and falls back to a new
 * NetworkModule. The network chain runs from the Application through an OkHttpClient builder and
 * client, plus converter and call-adapter factories, into a Retrofit builder, Retrofit, the API
 * and finally ApiManager. The provide methods hand out what these providers hold.
 */
package com.library.di.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.library.General;
import com.library.api.API;
import com.library.api.ApiManager;
import com.library.api.ApiManager_Factory;
import com.library.api.MasterGson;
import com.library.api.MasterGson_Factory;
import com.library.di.module.AppModule;
import com.library.di.module.AppModule_ProvideAppFactory;
import com.library.di.module.AppModule_ProvideBusFactory;
import com.library.di.module.AppModule_ProvideContextFactory;
import com.library.di.module.AppModule_ProvideGsonFactory;
import com.library.di.module.NetworkModule;
import com.library.di.module.NetworkModule_ProvideAPIFactory;
import com.library.di.module.NetworkModule_ProvideCallAdapterFactoryFactory;
import com.library.di.module.NetworkModule_ProvideConverterFactoryFactory;
import com.library.di.module.NetworkModule_ProvideHttpClientBuilderFactory;
import com.library.di.module.NetworkModule_ProvideHttpClientFactory;
import com.library.di.module.NetworkModule_ProvideRetrofitBuilderFactory;
import com.library.di.module.NetworkModule_ProvideRetrofitFactory;
import com.library.di.module.StorageModule;
import com.library.util.datetime.DateTimeUtils;
import com.library.util.datetime.DateTimeUtils_Factory;
import com.library.util.file.FileUtils;
import com.library.util.file.FileUtils_Factory;
import com.library.util.network.NetworkUtils;
import com.library.util.network.NetworkUtils_Factory;
import com.library.util.permission.PermissionUtils;
import com.library.util.permission.PermissionUtils_Factory;
import com.library.util.preference.PrefUtils;
import com.library.util.preference.PrefUtils_Factory;
import com.library.util.validation.ValidationUtils;
import com.library.util.validation.ValidationUtils_Factory;
import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Instances are only created through Builder.build, since the constructor is private.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * All provider fields are set once in initialize, which the constructor calls, and are not
   * reassigned afterwards.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<PermissionUtils> permissionUtilsProvider;

  private Provider<Bus> provideBusProvider;

  private Provider<NetworkUtils> networkUtilsProvider;

  private Provider<OkHttpClient.Builder> provideHttpClientBuilderProvider;

  private Provider<API> provideAPIProvider;

  private Provider<ApiManager> apiManagerProvider;

  private Provider<FileUtils> fileUtilsProvider;

  private Provider<PrefUtils> prefUtilsProvider;

  private Provider<ValidationUtils> validationUtilsProvider;

  private Provider<DateTimeUtils> dateTimeUtilsProvider;

  private Provider<MasterGson> masterGsonProvider;

  private Provider<Application> provideAppProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<Converter.Factory> provideConverterFactoryProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private DaggerAppComponent(Builder builder) {  initialize(builder);}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments are ordered so every provider is created after the providers passed into it;
   * moving one above its dependency would hand the factory a null field instead of a provider,
   * e.g. networkUtils needs provideContextProvider already set.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider wraps each factory so the first get creates the object under a lock and
    // every later get returns that cached instance, which is what gives the Singleton scope.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    this.permissionUtilsProvider = DoubleCheck.provider(PermissionUtils_Factory.create());
    this.provideBusProvider = DoubleCheck.provider(AppModule_ProvideBusFactory.create(builder.appModule));
    this.networkUtilsProvider = DoubleCheck.provider(NetworkUtils_Factory.create(provideContextProvider));
    // The Application provider is set here because the HTTP client builder on the next line
    // depends on it.
    this.provideAppProvider = DoubleCheck.provider(AppModule_ProvideAppFactory.create(builder.appModule));
    this.provideHttpClientBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClientBuilderFactory.create(builder.networkModule, provideAppProvider));
    this.provideHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClientFactory.create(builder.networkModule, provideHttpClientBuilderProvider));
    this.provideConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideConverterFactoryFactory.create(builder.networkModule));
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideCallAdapterFactoryFactory.create(builder.networkModule));
    // The Retrofit builder waits for three providers: the HTTP client, the converter factory and
    // the call-adapter factory, all set just above.
    this.provideRetrofitBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitBuilderFactory.create(builder.networkModule, provideHttpClientProvider, provideConverterFactoryProvider, provideCallAdapterFactoryProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, provideRetrofitBuilderProvider));
    this.provideAPIProvider = DoubleCheck.provider(NetworkModule_ProvideAPIFactory.create(builder.networkModule, provideRetrofitProvider));
    // ApiManager depends only on the API provider, so it sits at the end of the network chain and
    // pulls the whole chain into being on its first get.
    this.apiManagerProvider = DoubleCheck.provider(ApiManager_Factory.create(provideAPIProvider));
    this.fileUtilsProvider = DoubleCheck.provider(FileUtils_Factory.create(provideContextProvider));
    // PrefUtils receives the same Gson provider as MasterGson below, so both share one Gson
    // instance.
    this.prefUtilsProvider = DoubleCheck.provider(PrefUtils_Factory.create(provideContextProvider, provideGsonProvider));
    this.validationUtilsProvider = DoubleCheck.provider(ValidationUtils_Factory.create(provideContextProvider));
    this.dateTimeUtilsProvider = DoubleCheck.provider(DateTimeUtils_Factory.create());
    this.masterGsonProvider = DoubleCheck.provider(MasterGson_Factory.create(provideGsonProvider));
  }

  @Override
  public void inject(General application) {
    // The no-op injector leaves the application untouched; no field of General is filled by this
    // component.
    MembersInjectors.<General>noOp().injectMembers(application);
  }

  @Override
  public Context provideContext() {
    // Each provide method delegates to its provider's get, so repeated calls return the same
    // object.
    return provideContextProvider.get();
  }

  @Override
  public Gson provideGson() {
    return provideGsonProvider.get();
  }

  @Override
  public PermissionUtils providePermissionUtils() {
    return permissionUtilsProvider.get();
  }

  @Override
  public Bus provideBus() {
    return provideBusProvider.get();
  }

  @Override
  public NetworkUtils provideNetworkUtils() {
    return networkUtilsProvider.get();
  }

  @Override
  public ApiManager provideApiManager() {
    return apiManagerProvider.get();
  }

  @Override
  public FileUtils provideFileUtils() {
    return fileUtilsProvider.get();
  }

  @Override
  public PrefUtils providePrefUtils() {
    return prefUtilsProvider.get();
  }

  @Override
  public ValidationUtils provideValidationUtils() {
    return validationUtilsProvider.get();
  }

  @Override
  public DateTimeUtils provideDateTimeUtils() {
    return dateTimeUtilsProvider.get();
  }

  @Override
  public MasterGson provideMasterGson() {
    return masterGsonProvider.get();
  }

  /**
   * Collects module instances before build; each setter rejects null and returns the builder for
   * chaining.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public AppComponent build() {
      // AppModule has no fallback: without it build throws IllegalStateException naming the module
      // class.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // NetworkModule is optional; an unset one is replaced by a fresh default instance.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // The constructor runs initialize, so the returned component is fully wired but has created
      // no objects yet.
      return new DaggerAppComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once instead of being left for build to
     * reject.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder storageModule(StorageModule storageModule) {
      Preconditions.checkNotNull(storageModule);
      return this;
    }
  }
}
