/*
 * Builds FileUtils for Dagger from a Context Provider. The Context is requested on each get()
 * rather than stored, and newFileUtils takes a Context directly, bypassing the Provider.
 */
package com.library.util.file;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileUtils_Factory implements Factory<FileUtils> {
  private final Provider<Context> contextProvider;

  public FileUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileUtils get() {
    return new FileUtils(contextProvider.get());
  }

  public static Factory<FileUtils> create(Provider<Context> contextProvider) {
    return new FileUtils_Factory(contextProvider);
  }

  public static FileUtils newFileUtils(Context context) {
    return new FileUtils(context);
  }
}
