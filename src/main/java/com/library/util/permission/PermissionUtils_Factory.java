/*
 * Supplies PermissionUtils to Dagger. PermissionUtils takes no dependencies, so one shared factory
 * instance serves every request and each get() builds a new object.
 */
package com.library.util.permission;

import dagger.internal.Factory;

public final class PermissionUtils_Factory implements Factory<PermissionUtils> {
  private static final PermissionUtils_Factory INSTANCE = new PermissionUtils_Factory();

  @Override
  public PermissionUtils get() {
    return new PermissionUtils();
  }

  public static Factory<PermissionUtils> create() {
    return INSTANCE;
  }

  public static PermissionUtils newPermissionUtils() {
    return new PermissionUtils();
  }
}
