/*
 * Gives fragments the same injected helpers as AppBaseActivity and forwards API errors to the
 * hosting activity. As a result, loader hiding and error alerts are handled in one place for both.
 */
package com.garvetor.base;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.library.General;
import com.library.api.ApiManager;
import com.library.ui.base.BaseFragment;
import com.library.util.datetime.DateTimeUtils;
import com.library.util.file.FileUtils;
import com.library.util.network.NetworkUtils;
import com.library.util.preference.PrefUtils;
import com.library.util.validation.ValidationUtils;

public class AppBaseFragment extends BaseFragment {

    /**
     * Fetched once per fragment instance. Unlike the activity base, there is no permission helper
     * here.
     */
    public final ValidationUtils mValidationUtils = General.getInstance().getAppComponent().provideValidationUtils();
    public final Gson mGson = General.getInstance().getAppComponent().provideGson();
    public final ApiManager mApiManager = General.getInstance().getAppComponent().provideApiManager();
    public final PrefUtils mPrefUtils = General.getInstance().getAppComponent().providePrefUtils();
    public final NetworkUtils mNetworkUtils = General.getInstance().getAppComponent().provideNetworkUtils();
    public final DateTimeUtils mDateTimeUtils = General.getInstance().getAppComponent().provideDateTimeUtils();
    public final FileUtils mFileUtils = General.getInstance().getAppComponent().provideFileUtils();


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The host must be an AppBaseActivity. While the fragment is detached, getActivity() returns
     * null, and the call fails with a NullPointerException.
     */
    public void handleApiError(Throwable throwable, final String apiName) {
        ((AppBaseActivity) getActivity()).handleApiError(throwable, apiName);
    }

    public void setLogoutPref(){

    }

    /**
     * Same launcher as AppBaseActivity.launchActivity: on Lollipop and later the context must be
     * an Activity for the transition bundle.
     */
    public static void launchActivity(Context context, Class<?> clss) {
        Intent intent = new Intent(context, clss);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context).toBundle());
        } else {
            context.startActivity(intent);
        }
    }
}
