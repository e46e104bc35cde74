/*
 * Supplies PrefUtils to Dagger from a Context provider and a Gson provider; get pulls a value from
 * each and builds a new PrefUtils on every call.
 */
package com.library.util.preference;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefUtils_Factory implements Factory<PrefUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public PrefUtils_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PrefUtils get() {
    // Both providers are asked again each time, so nothing here caches the result.
    return new PrefUtils(contextProvider.get(), gsonProvider.get());
  }

  public static Factory<PrefUtils> create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new PrefUtils_Factory(contextProvider, gsonProvider);
  }

  /**
   * Builds straight from the given values, with no providers involved.
   */
  public static PrefUtils newPrefUtils(Context context, Gson gson) {
    return new PrefUtils(context, gson);
  }
}
