/*
 * Supplies the OkHttp client by asking its provider for a builder and passing it to
 * NetworkModule.provideHttpClient, which calls build().
 */
package com.library.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public NetworkModule_ProvideHttpClientFactory(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here: each get() fetches a builder from the provider and builds a client
    // from it, and null throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.provideHttpClient(builderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, builderProvider);
  }
}
