/*
 * Lets the user change the email and mobile number of the signed-in account. onCreate fills both
 * fields from the account detail kept in preferences, the save button checks the trimmed input,
 * and callUpdateDetailApi sends it under the service account number stored at sign-in. Only a
 * SUCCESS response code sets RESULT_OK and closes the screen. Any other code leaves the screen
 * open with the server's message, so the caller can tell a saved edit from a plain back press.
 */
package com.garvetor.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.library.api.ApiConfig.ResponseCodes;
import com.library.api.request.UpdateDetailRequest;
import com.library.api.response.base.BaseObjectResponse;
import com.library.api.response.get_account_detail.CustomerContactDetail;
import com.library.api.response.get_account_detail.GetAccountDetailResponse;
import com.library.util.common.Consts;
import com.garvetor.R;
import com.garvetor.base.AppBaseActivity;

import rx.Observer;
import rx.Subscription;

/**
 * Edits the contact details (email and mobile number). The fields start from the cached account
 * detail; a successful save returns RESULT_OK so that My account reloads.
 */
public class EditAccountActivity extends AppBaseActivity {

    private TextInputEditText etEmail;
    private TextInputEditText etMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_account);

        AppCompatTextView tvBack = findViewById(R.id.tv_back);
        etEmail = findViewById(R.id.et_email);
        etMobile = findViewById(R.id.et_mobile);
        AppCompatButton btnSave = findViewById(R.id.btn_save);

        tvBack.setOnClickListener(v -> finish());
        btnSave.setOnClickListener(v -> onSaveClicked());

        // The cached detail may be missing or may have no contact block. In that case both fields
        // stay empty, and the user must type both values before saving.
        GetAccountDetailResponse detail = mPrefUtils.getObject(Consts.SharedPrefs.CUSTOMER_ACCOUNT_DETAIL, GetAccountDetailResponse.class);
        if (detail != null && detail.getCwscContactDetails() != null) {
            etEmail.setText(detail.getCwscContactDetails().getEmailId());
            etMobile.setText(detail.getCwscContactDetails().getMobileNumber());
        }
    }

    /**
     * Checks run in order and stop at the first failure: email, mobile number, connectivity.
     */
    private void onSaveClicked() {
        // Both values are trimmed, so input made only of spaces counts as empty and is rejected
        // below.
        String email = etEmail.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            showAlert(getString(R.string.edit_account_enter_email));
        } else if (TextUtils.isEmpty(mobile)) {
            showAlert(getString(R.string.edit_account_enter_mobile));
        } else if (!mNetworkUtils.isConnected()) {
            showAlert(getString(R.string.internet_not_available));
        } else {
            callUpdateDetailApi(email, mobile);
        }
    }

    /**
     * The account is named by the service account number, as for the account detail request.
     */
    private void callUpdateDetailApi(String email, String mobile) {
        // The loader is hidden in onCompleted. The error path hands the throwable to
        // handleApiError instead.
        showLoader();
        CustomerContactDetail contactDetail = new CustomerContactDetail();
        contactDetail.setEmailId(email);
        contactDetail.setMobileNumber(mobile);
        UpdateDetailRequest request = new UpdateDetailRequest();
        request.setAccountNumber(mPrefUtils.getString(Consts.SharedPrefs.SERVICE_ACCOUNT_NUMBER));
        request.setContactDetails(contactDetail);

        // ApiManager delivers the answer on the main thread, so these callbacks can show alerts
        // and finish the activity directly.
        Subscription subscription = mApiManager.updateDetailApi(request).subscribe(new Observer<BaseObjectResponse>() {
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
                // Any code other than SUCCESS is treated as a refusal, and the server's message is
                // shown as it comes.
                if (response.getResponseCode() == ResponseCodes.SUCCESS) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showAlert(response.getResponseMessage());
                }
            }
        });
        // Kept in mCompositeSubscription with the activity's other calls, as every API call in
        // these screens is.
        mCompositeSubscription.add(subscription);
    }
}
