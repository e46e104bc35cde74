/*
 * Supplies MasterGson instances to Dagger: get() pulls a Gson from the injected provider and wraps
 * it in a new MasterGson on every call, with no caching here, while newMasterGson takes a Gson
 * directly.
 */
package com.library.api;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterGson_Factory implements Factory<MasterGson> {
  private final Provider<Gson> gsonProvider;

  public MasterGson_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MasterGson get() {
    return new MasterGson(gsonProvider.get());
  }

  public static Factory<MasterGson> create(Provider<Gson> gsonProvider) {
    return new MasterGson_Factory(gsonProvider);
  }

  /** Proxies {@link MasterGson#MasterGson(Gson)} */
  public static MasterGson newMasterGson(Gson gson) {
    return new MasterGson(gson);
  }
}
