/*
 * Base screen class whose lifecycle runs in a fixed order: onCreate injects fields before the
 * framework's own creation steps, onResume and onPause register and unregister the connectivity
 * receiver as a pair, and onDestroy dismisses the loader and unsubscribes everything in
 * mCompositeSubscription. Subclasses use the loader, toast and fragment helpers in between.
 */
package com.library.ui.base;

import android.app.Dialog;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.library.General;
import com.library.di.component.DaggerViewComponent;
import com.library.util.network.NetworkChangeReceiver;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * Injected through DaggerViewComponent. Holds the screen's subscriptions, a loader and
 * non-blocking alerts, and listens for connectivity changes while resumed.
 */
public class BaseActivity extends AppCompatActivity {

    @Inject
    protected CompositeSubscription mCompositeSubscription;
    @Inject
    protected Bus mBus;
    @Inject
    protected NetworkChangeReceiver mNetworkChangeReceiver;
    @Inject
    protected InputMethodManager mInputMethodManager;

    private Dialog mLoader;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the fields are already set when restored fragments attach;
        // a new ViewComponent is built per activity instance, and injecting through the
        // BaseActivity type fills only the fields declared here, not a subclass's own @Inject
        // fields.
        DaggerViewComponent.builder().appComponent(General.getInstance().getAppComponent()).build().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetworkChangeReceiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must mirror the registration in onResume, because unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        unregisterReceiver(mNetworkChangeReceiver);
    }

    @Override
    protected void onDestroy() {
        hideLoader();
        // Once unsubscribed, this CompositeSubscription stays closed, and anything added later is
        // unsubscribed at once.
        mCompositeSubscription.unsubscribe();
        super.onDestroy();
    }

    public void showLoader() {
        if (mLoader == null) {
            mLoader = new Dialog(this);
            mLoader.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoader.setContentView(new ProgressBar(this));
            mLoader.setCancelable(false);
            if (mLoader.getWindow() != null) {
                mLoader.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        // The dialog is created once and reused; this check keeps repeated calls from stacking and
        // skips showing it for an activity that is finishing.
        if (!mLoader.isShowing() && !isFinishing()) {
            mLoader.show();
        }
    }

    public void hideLoader() {
        if (mLoader != null && mLoader.isShowing()) {
            mLoader.dismiss();
        }
    }

    /**
     * A toast, so the screen stays usable while it shows.
     */
    public void showAlert(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void replaceFragment(Fragment fragment, int containerId, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        // Commits even after state is saved instead of throwing IllegalStateException, though the
        // change may be lost if the activity is recreated; the back stack entry is named after the
        // fragment's simple class name.
        transaction.commitAllowingStateLoss();
    }
}
