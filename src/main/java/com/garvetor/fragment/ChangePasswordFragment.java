/*
 * Lets the user change a password. The button handler checks that the username, old password and
 * new password are non-empty and that the device is online, then callChangePasswordApi sends the
 * trimmed values through the API manager. The Rx subscription goes into the base's composite
 * subscription, and errors go to the host activity's handler. Each server reply is shown as an
 * alert, whatever its response code.
 */
package com.garvetor.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.library.api.ApiConfig.ResponseCodes;
import com.library.api.request.ChangePasswordRequest;
import com.library.api.response.base.BaseObjectResponse;
import com.garvetor.R;
import com.garvetor.base.AppBaseFragment;

import rx.Observer;
import rx.Subscription;

public class ChangePasswordFragment extends AppBaseFragment {

    @BindView(R.id.ll_root_layout)
    LinearLayout llRootLayout;
    @BindView(R.id.et_email)
    TextInputEditText etEmail;
    @BindView(R.id.et_old_password)
    TextInputEditText etOldPassword;
    @BindView(R.id.et_new_password)
    TextInputEditText etNewPassword;
    @BindView(R.id.btn_change_password)
    AppCompatButton btnChangePassword;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns null when there is no container. In that case nothing is bound and unbinder
        // stays null.
        View layoutView = null;
        if (container != null) {
            layoutView = LayoutInflater.from(container.getContext()).inflate(R.layout.activity_change_password, container, false);
            // The unbinder is kept so onDestroyView can clear the bound views, since the fragment
            // can outlive its view.
            unbinder = ButterKnife.bind(this, layoutView);
        }
        return layoutView;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        initialize();
    }

    private void initialize() {

    }

    private void callChangePasswordApi() {
        // On success the loader is hidden in onCompleted. On failure handleApiError hides it, so
        // both paths clear it.
        showLoader();

        ChangePasswordRequest request = new ChangePasswordRequest();
        // Values are trimmed here, as in the validation, so leading or trailing spaces in a
        // password are not sent.
        request.setUserName(etEmail.getText().toString().trim());
        request.setOldPassword(etOldPassword.getText().toString().trim());
        request.setNewPassword(etNewPassword.getText().toString().trim());

        Subscription subscription = mApiManager.changePasswordApi(request)
                .subscribe(new Observer<BaseObjectResponse>() {
                    @Override
                    public void onCompleted() {
                        hideLoader();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Delegates to the host activity, which hides the loader and shows an
                        // alert that depends on the error type.
                        handleApiError(e, "");
                    }

                    @Override
                    public void onNext(BaseObjectResponse baseObjectResponse) {
                        // The server's message is shown whatever the response code, so the user
                        // reads the outcome from its text.
                        if (baseObjectResponse.getResponseCode() == ResponseCodes.SUCCESS) {
                            showAlert(baseObjectResponse.getResponseMessage());
                        } else {
                            showAlert(baseObjectResponse.getResponseMessage());
                        }
                    }
                });

        // Added to mCompositeSubscription, so it can be cancelled along with the other
        // subscriptions held there.
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Needed because unbinder is null when onCreateView had no container.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick(R.id.btn_change_password)
    public void onViewClicked() {
        // The checks run in order and stop at the first failure, so only one alert shows. For
        // example, an empty username with an empty old password reports only the username. The
        // network check comes last, so an offline user still sees field errors first.
        if (TextUtils.isEmpty(etEmail.getText().toString().trim())) {
            showAlert("Please enter username.");
        } else if (TextUtils.isEmpty(etOldPassword.getText().toString().trim())) {
            showAlert("Please enter old password.");
        } else if (TextUtils.isEmpty(etNewPassword.getText().toString().trim())) {
            showAlert("Please enter new password.");
        } else if (!mNetworkUtils.isConnected()) {
            showAlert(getString(R.string.internet_not_available));
        } else {
            callChangePasswordApi();
        }
    }
}
