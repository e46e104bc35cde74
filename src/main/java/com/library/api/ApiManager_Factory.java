/*
 * Dagger factory for ApiManager. Each get() asks the Provider for an API and builds a new
 * ApiManager, so it caches nothing itself.
 */
package com.library.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiManager_Factory implements Factory<ApiManager> {
  private final Provider<API> apiProvider;

  public ApiManager_Factory(Provider<API> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiManager get() {
    return new ApiManager(apiProvider.get());
  }

  public static Factory<ApiManager> create(Provider<API> apiProvider) {
    return new ApiManager_Factory(apiProvider);
  }

  /** Proxies {@link ApiManager#ApiManager(API)}. */
  public static ApiManager newApiManager(API api) {
    // Wraps the given API directly, skipping the provider.
    return new ApiManager(api);
  }
}
