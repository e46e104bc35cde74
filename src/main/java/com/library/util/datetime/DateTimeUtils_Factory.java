/*
 * Supplies DateTimeUtils to Dagger through one shared, stateless factory instance, while each
 * get() or newDateTimeUtils call constructs a new DateTimeUtils.
 */
package com.library.util.datetime;

import dagger.internal.Factory;

public final class DateTimeUtils_Factory implements Factory<DateTimeUtils> {
  private static final DateTimeUtils_Factory INSTANCE = new DateTimeUtils_Factory();

  @Override
  public DateTimeUtils get() {
    return new DateTimeUtils();
  }

  public static Factory<DateTimeUtils> create() {
    return INSTANCE;
  }

  public static DateTimeUtils newDateTimeUtils() {
    return new DateTimeUtils();
  }
}
