/*
 * Shows the account holder's name, email and mobile number. Once the activity exists, it either
 * alerts that there is no connection or requests account details for the stored service account
 * number. On success it fills the three bound fields, saves the whole response in preferences
 * under customerAccountDetail and passes it to the hosting MainActivity for its drawer; otherwise
 * it shows the response message. Fields are bound in onCreateView and released in onDestroyView.
 */
package com.garvetor.fragment.myaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.library.api.ApiConfig.ResponseCodes;
import com.library.api.request.GetAccountDetailRequest;
import com.library.api.response.get_account_detail.GetAccountDetailResponse;
import com.garvetor.R;
import com.garvetor.activity.MainActivity;
import com.garvetor.base.AppBaseFragment;

import rx.Observer;
import rx.Subscription;

public class PersonalFragment extends AppBaseFragment {
    @BindView(R.id.et_name)
    TextInputEditText etName;
    @BindView(R.id.et_email)
    TextInputEditText etEmail;
    @BindView(R.id.et_number)
    TextInputEditText etNumber;

    /**
     * Assigned in onCreateView; onDestroyView calls it without a null check, so it relies on that
     * order.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_my_profile, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initialization();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initialization() {
        if (mNetworkUtils.isConnected()) {
            callGetAccountDetailApi();
        } else {
            showAlert(getString(R.string.internet_not_available));
        }
    }

    private void callGetAccountDetailApi() {
        showLoader();
        GetAccountDetailRequest getAccountDetailRequest = new GetAccountDetailRequest();
        getAccountDetailRequest.setAccountNumber(mPrefUtils.getString("serviceAccountNumber"));

        Subscription subscription = mApiManager.getAccountDetailApi(getAccountDetailRequest).subscribe(new Observer<GetAccountDetailResponse>() {
            @Override
            public void onCompleted() {
                hideLoader();
            }

            @Override
            public void onError(Throwable t) {
                handleApiError(t, "");
            }

            @Override
            public void onNext(GetAccountDetailResponse getAccountDetailResponse) {
                if (getAccountDetailResponse.getResponseCode() == ResponseCodes.SUCCESS) {
                    etName.setText(getAccountDetailResponse.getFirstName());
                    etEmail.setText(getAccountDetailResponse.getCwscContactDetails().getEmailId());
                    etNumber.setText(getAccountDetailResponse.getCwscContactDetails().getMobileNumber());
                    // Saves the whole response, so the last successful account details stay in
                    // preferences under this key.
                    mPrefUtils.setObject("customerAccountDetail", getAccountDetailResponse);
                    // The host may be gone when the response arrives, so a null activity skips the
                    // drawer update; the cast requires the host to be a MainActivity.
                    if (getActivity() != null)
                        ((MainActivity) getActivity()).setDrawerData(getAccountDetailResponse);
                } else {
                    // Failure codes show the server's message and leave the fields unchanged.
                    showAlert(getAccountDetailResponse.getResponseMessage());
                }
            }
        });
        mCompositeSubscription.add(subscription);
    }
}
