/*
 * Implements the view-level component that injects BaseActivity and BaseFragment instances. It
 * builds its own memoized CompositeSubscription, InputMethodManager and NetworkChangeReceiver
 * providers, and reaches the Bus, NetworkUtils and Context through small wrapper providers that
 * call the given AppComponent. Each inject call hands its target to a members injector prepared
 * once in initialize, so all targets injected by one component share the same cached objects.
 */
package com.library.di.component;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.library.di.module.ViewModule;
import com.library.di.module.ViewModule_ProvideCompositeSubscriptionFactory;
import com.library.di.module.ViewModule_ProvideInputMethodManagerFactory;
import com.library.ui.base.BaseActivity;
import com.library.ui.base.BaseActivity_MembersInjector;
import com.library.ui.base.BaseFragment;
import com.library.ui.base.BaseFragment_MembersInjector;
import com.library.util.network.NetworkChangeReceiver;
import com.library.util.network.NetworkChangeReceiver_Factory;
import com.library.util.network.NetworkUtils;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class DaggerViewComponent implements ViewComponent {
  /**
   * Wrapped in DoubleCheck, so one CompositeSubscription is shared by every activity and fragment
   * injected through the same component.
   */
  private Provider<CompositeSubscription> provideCompositeSubscriptionProvider;

  /**
   * This provider and the NetworkUtils and Context ones are not memoized here; each get calls the
   * AppComponent, whose own scoped providers return the same instance.
   */
  private Provider<Bus> provideBusProvider;

  private Provider<NetworkUtils> provideNetworkUtilsProvider;

  private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private Provider<Context> provideContextProvider;

  private Provider<InputMethodManager> provideInputMethodManagerProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private DaggerViewComponent(Builder builder) {  initialize(builder);}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters as in the app component: the bus and network-utils providers must exist before
   * the receiver, and the context provider before the input method manager.
   */
  private void initialize(final Builder builder) {
    this.provideCompositeSubscriptionProvider = DoubleCheck.provider(ViewModule_ProvideCompositeSubscriptionFactory.create(builder.viewModule));
    this.provideBusProvider = new com_library_di_component_AppComponent_provideBus(builder.appComponent);
    this.provideNetworkUtilsProvider = new com_library_di_component_AppComponent_provideNetworkUtils(builder.appComponent);
    // The receiver gets a no-op members injector, so only its constructor arguments, the bus and
    // the network utilities, are supplied.
    this.networkChangeReceiverProvider = DoubleCheck.provider(NetworkChangeReceiver_Factory.create(MembersInjectors.<NetworkChangeReceiver>noOp(), provideBusProvider, provideNetworkUtilsProvider));
    this.provideContextProvider = new com_library_di_component_AppComponent_provideContext(builder.appComponent);
    this.provideInputMethodManagerProvider = DoubleCheck.provider(ViewModule_ProvideInputMethodManagerFactory.create(builder.viewModule, provideContextProvider));
    // Activities receive four dependencies while fragments, on the next line, receive only the
    // subscription holder and the bus.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(provideCompositeSubscriptionProvider, provideBusProvider, networkChangeReceiverProvider, provideInputMethodManagerProvider);
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(provideCompositeSubscriptionProvider, provideBusProvider);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(BaseFragment baseFragment) {
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  public static final class Builder {
    private ViewModule viewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * ViewModule falls back to a new instance, but AppComponent has no default and build throws
     * IllegalStateException without it.
     */
    public ViewComponent build() {
      if (viewModule == null) {
        this.viewModule = new ViewModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerViewComponent(this);
    }

    public Builder viewModule(ViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    /**
     * The component keeps this reference and calls it on every Bus, NetworkUtils or Context
     * lookup.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.provideContext to a Provider; get throws NullPointerException with the
   * given message if the app component returns null.
   */
  private static class com_library_di_component_AppComponent_provideContext implements Provider<Context> {
    private final AppComponent appComponent;

    com_library_di_component_AppComponent_provideContext(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.provideContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for NetworkUtils; it keeps no cache of its own and defers to the app component
   * each time.
   */
  private static class com_library_di_component_AppComponent_provideNetworkUtils implements Provider<NetworkUtils> {
    private final AppComponent appComponent;

    com_library_di_component_AppComponent_provideNetworkUtils(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NetworkUtils get() {
      return Preconditions.checkNotNull(appComponent.provideNetworkUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_library_di_component_AppComponent_provideBus implements Provider<Bus> {
    private final AppComponent appComponent;

    com_library_di_component_AppComponent_provideBus(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Bus get() {
      return Preconditions.checkNotNull(appComponent.provideBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
