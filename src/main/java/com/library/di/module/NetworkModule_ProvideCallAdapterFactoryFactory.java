/*
 * Supplies the RxJava call adapter factory through Dagger's Factory interface by calling
 * NetworkModule.provideCallAdapterFactory.
 */
package com.library.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class NetworkModule_ProvideCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final NetworkModule module;

  public NetworkModule_ProvideCallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    // No inputs and no caching: every get() creates a new RxJavaCallAdapterFactory, and null would
    // throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CallAdapter.Factory> create(NetworkModule module) {
    return new NetworkModule_ProvideCallAdapterFactoryFactory(module);
  }
}
