/*
 * Provides per-screen objects without a scope, so each injection gets a new CompositeSubscription
 * and a fresh InputMethodManager lookup from the injected Context.
 */
package com.library.di.module;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.Module;
import dagger.Provides;

import rx.subscriptions.CompositeSubscription;

@Module
public class ViewModule {

    @Provides
    CompositeSubscription provideCompositeSubscription() {
        return new CompositeSubscription();
    }

    @Provides
    InputMethodManager provideInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
