/*
 * Fills BaseActivity's four @Inject fields from providers: create or the constructor stores one
 * provider per field, and injectMembers asks each provider for a value and writes it straight into
 * its field.
 */
package com.library.ui.base;

import android.view.inputmethod.InputMethodManager;

import com.library.util.network.NetworkChangeReceiver;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Providers are stored rather than values, so each injectMembers call draws new values; for
   * unscoped bindings that means new objects per activity.
   */
  private final Provider<CompositeSubscription> mCompositeSubscriptionProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<NetworkChangeReceiver> mNetworkChangeReceiverProvider;

  private final Provider<InputMethodManager> mInputMethodManagerProvider;

  public BaseActivity_MembersInjector(
      Provider<CompositeSubscription> mCompositeSubscriptionProvider,
      Provider<Bus> mBusProvider,
      Provider<NetworkChangeReceiver> mNetworkChangeReceiverProvider,
      Provider<InputMethodManager> mInputMethodManagerProvider) {
    this.mCompositeSubscriptionProvider = mCompositeSubscriptionProvider;
    this.mBusProvider = mBusProvider;
    this.mNetworkChangeReceiverProvider = mNetworkChangeReceiverProvider;
    this.mInputMethodManagerProvider = mInputMethodManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<CompositeSubscription> mCompositeSubscriptionProvider,
      Provider<Bus> mBusProvider,
      Provider<NetworkChangeReceiver> mNetworkChangeReceiverProvider,
      Provider<InputMethodManager> mInputMethodManagerProvider) {
    return new BaseActivity_MembersInjector(
        mCompositeSubscriptionProvider, mBusProvider, mNetworkChangeReceiverProvider, mInputMethodManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Rejects null up front with the quoted message, so no field assignment is tried on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writing protected fields directly works because this class sits in the same package as
    // BaseActivity; fields are set in declaration order, and a provider that throws leaves the
    // later fields unset.
    instance.mCompositeSubscription = mCompositeSubscriptionProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mNetworkChangeReceiver = mNetworkChangeReceiverProvider.get();
    instance.mInputMethodManager = mInputMethodManagerProvider.get();
  }
}
