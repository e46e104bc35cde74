/*
 * Gives every activity the same injected helpers, fetched from the app component when each
 * instance is built, and keeps the screen on for every subclass. A static flag records whether one
 * of these activities is resumed. API failures from Rx subscribers enter through handleApiError,
 * which hides the loader and then routes by exception type to a network, HTTP or custom handler.
 * Each handler either logs the failure or shows an alert.
 */
package com.garvetor.base;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.library.General;
import com.library.api.ApiConfig.ResponseCodes;
import com.library.api.ApiManager;
import com.library.api.CustomApiError;
import com.library.api.HttpError;
import com.library.api.MasterGson;
import com.library.ui.base.BaseActivity;
import com.library.util.datetime.DateTimeUtils;
import com.library.util.file.FileUtils;
import com.library.util.network.NetworkUtils;
import com.library.util.permission.PermissionUtils;
import com.library.util.preference.PrefUtils;
import com.library.util.validation.ValidationUtils;
import com.garvetor.R;

import java.net.ConnectException;

import retrofit2.HttpException;

import timber.log.Timber;

public class AppBaseActivity extends BaseActivity {

    /**
     * Static, so every instance and subclass shares it. It is set in onResume and cleared in
     * onPause, and an outgoing activity pauses before the next one resumes, so it reads false
     * briefly during a switch.
     */
    private static boolean isAppInForeground;
    /**
     * Each helper is requested from the app component once per activity instance. Whether the
     * object is shared between instances depends on the component's provider.
     */
    public final ValidationUtils mValidationUtils = General.getInstance().getAppComponent().provideValidationUtils();
    public final Gson mGson = General.getInstance().getAppComponent().provideGson();
    public final ApiManager mApiManager = General.getInstance().getAppComponent().provideApiManager();
    public final PrefUtils mPrefUtils = General.getInstance().getAppComponent().providePrefUtils();
    public final PermissionUtils mPermissionUtils = General.getInstance().getAppComponent().providePermissionUtils();
    public final NetworkUtils mNetworkUtils = General.getInstance().getAppComponent().provideNetworkUtils();
    public final DateTimeUtils mDateTimeUtils = General.getInstance().getAppComponent().provideDateTimeUtils();
    public final FileUtils mFileUtils = General.getInstance().getAppComponent().provideFileUtils();
    /**
     * Used only by handleHttpError, to turn an error body into an HttpError.
     */
    private final MasterGson mMasterGson = General.getInstance().getAppComponent().provideMasterGson();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here so that each subclass keeps the display awake without asking for it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setIsAppInForeground(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        setIsAppInForeground(false);
    }

    /**
     * Returns the content frame that holds the layout set through setContentView, not the whole
     * decor view with its system areas.
     */
    public View getRootView() {
        return getWindow().getDecorView().findViewById(android.R.id.content);
    }

    public void handleApiError(Throwable throwable, final String apiName) {
        // Runs before any branch, so a loader shown for the request is removed whatever the
        // failure type.
        hideLoader();
        if (throwable instanceof ConnectException) {
            handleNetworkError((ConnectException) throwable);
        } else if (throwable instanceof HttpException) {
            handleHttpError((HttpException) throwable, "");
        } else if (throwable instanceof CustomApiError) {
            handleCustomError((CustomApiError) throwable);
        } else {
            throwable.printStackTrace();
            // Any other throwable gets the generic message, and a failure while showing that alert
            // is only printed, so error handling never throws back into the subscriber.
            try {
                showAlert(getString(R.string.error_something_went_wrong));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void handleHttpError(HttpException exception, String apiName) {
        Timber.e("handleHttpError called code :" + exception.code() + " message : " + exception.getMessage());

        final int code = exception.code();
        String message = "";

        // The error body is read once and parsed as HttpError. If it is absent or not valid JSON,
        // the exception is printed and message stays empty, so the alert below then has empty
        // text.
        try {
            HttpError response = mMasterGson
                    .createPOJOFromString(exception.response().errorBody().string(), HttpError.class);
            message = response.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // BAD_REQUEST and NOT_FOUND show the server's message. AUTH_TOKEN_ERROR is only logged,
        // with no alert, and every other code shows the generic error text.
        switch (code) {
            case ResponseCodes.BAD_REQUEST:
                showAlert(message);
                break;
            case ResponseCodes.NOT_FOUND:
                showAlert(message);
                break;
            case ResponseCodes.AUTH_TOKEN_ERROR: // Authentication failed
                Timber.e("Error");
                break;
            default:
                showAlert(getString(R.string.error_something_went_wrong));
                break;
        }
    }

    protected void handleNetworkError(ConnectException exception) {
        String message = exception.getMessage();
        Timber.e("handleNetworkError called. message : %s", message);

        // Tells a missing connection apart from other connect failures by comparing the message
        // text, ignoring case. Any other text, such as a refused connection, maps to the generic
        // error.
        if (message.equalsIgnoreCase("Device is not connected to network")) {
            message = getString(R.string.internet_not_available);
        } else {
            message = getString(R.string.error_something_went_wrong);
        }
        showAlert(message);
    }

    /**
     * Only logs at debug level; the user sees no alert for a CustomApiError.
     */
    private void handleCustomError(CustomApiError exception) {
        Timber.d("handleCustomError() called with: exception = [" + exception.getMessage() + "]");
    }

    public static void setIsAppInForeground(boolean isAppInForeground) {
        AppBaseActivity.isAppInForeground = isAppInForeground;
    }

    public static boolean isAppInForeground() {
        return isAppInForeground;
    }

    /**
     * The context must be an Activity on Lollipop and later, because the scene-transition bundle
     * is built from that cast. Older versions start the activity with no options.
     */
    public static void launchActivity(Context context, Class<?> clss) {
        Intent intent = new Intent(context, clss);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context).toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Cancels the toast after 800 ms, sooner than LENGTH_SHORT would. new Handler() uses the
     * calling thread's looper, so call this from the main thread.
     */
    public void showMessage(String message) {
        final Toast myCustomToast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        myCustomToast.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                myCustomToast.cancel();
            }
        }, 800);
    }

}
