/*
 * Supplies the configured OkHttp builder, taking the Application from its provider because the
 * module needs its cache directory for the HTTP cache.
 */
package com.library.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideHttpClientBuilderFactory(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Every get() builds a new builder with a new Cache over that directory; a null from the
    // module throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.provideHttpClientBuilder(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient.Builder> create(NetworkModule module, Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideHttpClientBuilderFactory(module, applicationProvider);
  }
}
