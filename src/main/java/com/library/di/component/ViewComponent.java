/*
 * Injects BaseActivity and BaseFragment fields from ViewModule and from bindings AppComponent
 * exposes, which the builder must receive.
 */
package com.library.di.component;

import com.library.di.module.ViewModule;
import com.library.ui.base.BaseActivity;
import com.library.ui.base.BaseFragment;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ViewModule.class)
public interface ViewComponent {

    void inject(BaseActivity baseActivity);

    void inject(BaseFragment baseFragment);
}
