/*
 * Supplies ValidationUtils to Dagger; get builds a new one from the Context provider on every
 * call, and newValidationUtils does the same from a given Context.
 */
package com.library.util.validation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidationUtils_Factory implements Factory<ValidationUtils> {
  private final Provider<Context> contextProvider;

  public ValidationUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ValidationUtils get() {
    return new ValidationUtils(contextProvider.get());
  }

  public static Factory<ValidationUtils> create(Provider<Context> contextProvider) {
    return new ValidationUtils_Factory(contextProvider);
  }

  /**
   * Static path that needs no provider.
   */
  public static ValidationUtils newValidationUtils(Context context) {
    return new ValidationUtils(context);
  }
}
