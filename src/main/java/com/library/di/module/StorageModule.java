/*
 * A Dagger module with no provider methods, so it binds nothing.
 */
package com.library.di.module;

import dagger.Module;

@Module
public class StorageModule {
}
