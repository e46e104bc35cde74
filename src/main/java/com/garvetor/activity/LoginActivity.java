/*
 * Signs the user in, or asks the server for a password reset. Both paths read the user name field,
 * and sign-in also needs a password. Each path checks for empty input and for a connection before
 * it calls ApiManager. On a SUCCESS login, the service account number, account number, account
 * type and user name from the response are written to preferences before MainActivity starts; the
 * edit and payment screens read those keys later. The login screen then finishes, so that back
 * does not return to it.
 */
package com.garvetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.library.api.ApiConfig.ResponseCodes;
import com.library.api.request.ForgotPasswordRequest;
import com.library.api.request.LoginRequest;
import com.library.api.response.base.BaseObjectResponse;
import com.library.api.response.login.GetLoginResponse;
import com.library.util.common.Consts;
import com.garvetor.R;
import com.garvetor.base.AppBaseActivity;

import rx.Observer;
import rx.Subscription;

/**
 * Sign-in screen. A successful sign-in stores the session prefs that the other screens read and
 * opens MainActivity. Forgot password uses the user name typed in the same screen.
 */
public class LoginActivity extends AppBaseActivity {

    private TextInputEditText etUserName;
    private TextInputEditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        etUserName = findViewById(R.id.et_user_name);
        etPassword = findViewById(R.id.et_password);
        AppCompatButton btnSignIn = findViewById(R.id.btn_sign_in);
        AppCompatTextView tvForgotPassword = findViewById(R.id.tv_forgot_password);

        btnSignIn.setOnClickListener(v -> onSignInClicked());
        tvForgotPassword.setOnClickListener(v -> onForgotPasswordClicked());
    }

    /**
     * Checks run in order and stop at the first failure: user name, password, connectivity.
     */
    private void onSignInClicked() {
        String userName = etUserName.getText().toString().trim();
        // The password is trimmed like the user name, so leading or trailing spaces are not part
        // of what is sent.
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            showAlert(getString(R.string.login_enter_user_name));
        } else if (TextUtils.isEmpty(password)) {
            showAlert(getString(R.string.login_enter_password));
        } else if (!mNetworkUtils.isConnected()) {
            showAlert(getString(R.string.internet_not_available));
        } else {
            callLoginApi(userName, password);
        }
    }

    /**
     * Forgot password needs only the user name. It uses the same empty-input and connectivity
     * checks as sign-in and never reads the password field.
     */
    private void onForgotPasswordClicked() {
        String userName = etUserName.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            showAlert(getString(R.string.login_enter_user_name));
        } else if (!mNetworkUtils.isConnected()) {
            showAlert(getString(R.string.internet_not_available));
        } else {
            callForgotPasswordApi(userName);
        }
    }

    private void callLoginApi(String userName, String password) {
        showLoader();
        LoginRequest request = new LoginRequest();
        request.setUserName(userName);
        request.setPassword(password);

        // ApiManager delivers the response on the main thread, so the preference writes and the
        // activity start both happen on the UI thread.
        Subscription subscription = mApiManager.loginApi(request).subscribe(new Observer<GetLoginResponse>() {
            @Override
            public void onCompleted() {
                hideLoader();
            }

            @Override
            public void onError(Throwable e) {
                handleApiError(e, "");
            }

            @Override
            public void onNext(GetLoginResponse response) {
                if (response.getResponseCode() == ResponseCodes.SUCCESS) {
                    // These four prefs are written before MainActivity starts, because later
                    // screens look them up. For example, EditAccountActivity names the account by
                    // SERVICE_ACCOUNT_NUMBER, and WebViewActivity picks the prepaid or postpaid
                    // call by ACCOUNT_TYPE.
                    mPrefUtils.setString(Consts.SharedPrefs.SERVICE_ACCOUNT_NUMBER, response.getServiceAccountNumber());
                    mPrefUtils.setString(Consts.SharedPrefs.ACCOUNT_NUMBER, response.getAccountNumber());
                    mPrefUtils.setString(Consts.SharedPrefs.ACCOUNT_TYPE, response.getAccountType());
                    mPrefUtils.setString(Consts.SharedPrefs.USER_NAME, response.getUserName());
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    // Finishing removes the login screen from the back stack, so back from
                    // MainActivity does not come here.
                    finish();
                } else {
                    // A refused sign-in writes no prefs and leaves both fields as typed, so the
                    // user can correct them and retry.
                    showAlert(response.getResponseMessage());
                }
            }
        });
        mCompositeSubscription.add(subscription);
    }

    /**
     * The server's message is shown whatever the response code.
     */
    private void callForgotPasswordApi(String userName) {
        showLoader();
        ForgotPasswordRequest request = new ForgotPasswordRequest();
        request.setUserName(userName);

        // No branch finishes the screen, so the user stays on the login form after reading the
        // message.
        Subscription subscription = mApiManager.forgotPasswordApi(request).subscribe(new Observer<BaseObjectResponse>() {
            @Override
            public void onCompleted() {
                hideLoader();
            }

            @Override
            public void onError(Throwable e) {
                handleApiError(e, "");
            }

            @Override
            public void onNext(BaseObjectResponse response) {
                showAlert(response.getResponseMessage());
            }
        });
        mCompositeSubscription.add(subscription);
    }
}
