/*
 * Supplies a CompositeSubscription through Dagger's Factory interface by calling
 * ViewModule.provideCompositeSubscription.
 */
package com.library.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subscriptions.CompositeSubscription;

public final class ViewModule_ProvideCompositeSubscriptionFactory implements Factory<CompositeSubscription> {
  private final ViewModule module;

  public ViewModule_ProvideCompositeSubscriptionFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public CompositeSubscription get() {
    // Every get() returns a new, empty CompositeSubscription, so two calls never share one and
    // unsubscribing one leaves the other alive; null throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCompositeSubscription(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeSubscription> create(ViewModule module) {
    return new ViewModule_ProvideCompositeSubscriptionFactory(module);
  }
}
