/*
 * Fills a BaseFragment's subscription holder and bus from the two providers passed to the
 * constructor or to create. Each injectMembers call asks both providers again, so whether
 * fragments share one subscription holder or one bus depends on how those providers are scoped.
 */
package com.library.ui.base;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<CompositeSubscription> mCompositeSubscriptionProvider;

  private final Provider<Bus> mBusProvider;

  public BaseFragment_MembersInjector(
      Provider<CompositeSubscription> mCompositeSubscriptionProvider, Provider<Bus> mBusProvider) {
    this.mCompositeSubscriptionProvider = mCompositeSubscriptionProvider;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<CompositeSubscription> mCompositeSubscriptionProvider, Provider<Bus> mBusProvider) {
    return new BaseFragment_MembersInjector(mCompositeSubscriptionProvider, mBusProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // A null instance fails at once, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCompositeSubscription = mCompositeSubscriptionProvider.get();
    instance.mBus = mBusProvider.get();
  }
}
