/*
 * Supplies the Gson converter factory through Dagger's Factory interface by calling
 * NetworkModule.provideConverterFactory.
 */
package com.library.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class NetworkModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final NetworkModule module;

  public NetworkModule_ProvideConverterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    // Takes no inputs and keeps nothing; every get() makes a new GsonConverterFactory with its own
    // Gson, and null would throw.
    return Preconditions.checkNotNull(
        module.provideConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Converter.Factory> create(NetworkModule module) {
    return new NetworkModule_ProvideConverterFactoryFactory(module);
  }
}
