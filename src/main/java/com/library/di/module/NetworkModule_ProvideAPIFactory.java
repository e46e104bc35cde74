/*
 * Supplies the API implementation by fetching the Retrofit from its provider and passing it to
 * NetworkModule.provideAPI on each get().
 */
package com.library.di.module;

import com.library.api.API;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAPIFactory implements Factory<API> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAPIFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public API get() {
    // The Retrofit provider is read on every call and retrofit.create runs again each time; a null
    // result throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.provideAPI(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<API> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAPIFactory(module, retrofitProvider);
  }
}
