/*
 * Supplies NetworkUtils to Dagger: get builds a new instance from the Context provider on every
 * call, while the static methods build a factory or an instance directly.
 */
package com.library.util.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkUtils_Factory implements Factory<NetworkUtils> {
  private final Provider<Context> contextProvider;

  public NetworkUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkUtils get() {
    return new NetworkUtils(contextProvider.get());
  }

  public static Factory<NetworkUtils> create(Provider<Context> contextProvider) {
    return new NetworkUtils_Factory(contextProvider);
  }

  /**
   * Needs no provider; wraps the given Context at once.
   */
  public static NetworkUtils newNetworkUtils(Context context) {
    return new NetworkUtils(context);
  }
}
