/*
 * Builds NetworkChangeReceiver for Dagger in two steps. The constructor gets a Bus and
 * NetworkUtils from their Providers, then the MembersInjector injects members on the new object.
 * The Providers are queried on every get(), so whether those dependencies are shared depends on
 * how they are scoped.
 */
package com.library.util.network;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NetworkChangeReceiver_Factory implements Factory<NetworkChangeReceiver> {
  private final MembersInjector<NetworkChangeReceiver> networkChangeReceiverMembersInjector;

  private final Provider<Bus> busProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public NetworkChangeReceiver_Factory(
      MembersInjector<NetworkChangeReceiver> networkChangeReceiverMembersInjector,
      Provider<Bus> busProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.networkChangeReceiverMembersInjector = networkChangeReceiverMembersInjector;
    this.busProvider = busProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public NetworkChangeReceiver get() {
    // Construction must finish before members injection, because the injector works on the built
    // instance; injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        networkChangeReceiverMembersInjector,
        new NetworkChangeReceiver(busProvider.get(), networkUtilsProvider.get()));
  }

  public static Factory<NetworkChangeReceiver> create(
      MembersInjector<NetworkChangeReceiver> networkChangeReceiverMembersInjector,
      Provider<Bus> busProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new NetworkChangeReceiver_Factory(
        networkChangeReceiverMembersInjector, busProvider, networkUtilsProvider);
  }
}
