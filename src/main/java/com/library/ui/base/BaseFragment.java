package com.library.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.library.General;
import com.library.di.component.DaggerViewComponent;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * Fragment side of BaseActivity. The loader and alerts go through the host activity.
 */
public class BaseFragment extends Fragment {

    @Inject
    protected CompositeSubscription mCompositeSubscription;
    @Inject
    protected Bus mBus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        DaggerViewComponent.builder().appComponent(General.getInstance().getAppComponent()).build().inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Cleared, not unsubscribed: a fragment kept for reuse subscribes again when its view comes back.
     */
    @Override
    public void onDestroyView() {
        mCompositeSubscription.clear();
        super.onDestroyView();
    }

    public void showLoader() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoader();
        }
    }

    public void hideLoader() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoader();
        }
    }

    public void showAlert(String message) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showAlert(message);
        }
    }
}
