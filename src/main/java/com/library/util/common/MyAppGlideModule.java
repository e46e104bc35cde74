/*
 * Marks the app's Glide module; the empty body keeps Glide's default configuration.
 */
package com.library.util.common;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@SuppressWarnings("unused")
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

}
