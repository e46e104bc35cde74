/*
 * Supplies the InputMethodManager by taking a Context from its provider and passing it to
 * ViewModule.provideInputMethodManager on each get().
 */
package com.library.di.module;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final ViewModule module;

  private final Provider<Context> contextProvider;

  public ViewModule_ProvideInputMethodManagerFactory(ViewModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InputMethodManager get() {
    // If getSystemService returns null for that Context, checkNotNull turns it into a
    // NullPointerException with the quoted message instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideInputMethodManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InputMethodManager> create(ViewModule module, Provider<Context> contextProvider) {
    return new ViewModule_ProvideInputMethodManagerFactory(module, contextProvider);
  }
}
