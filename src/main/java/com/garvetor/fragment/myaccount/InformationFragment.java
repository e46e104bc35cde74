/*
 * Shows the signed-in user's plan name and expiry date. After the activity is created it either
 * alerts that there is no connection or sends a plan detail request keyed by the stored user name.
 * The response fills the two bound text fields. The subscription goes into the shared composite so
 * it is tracked with the fragment's other requests. The fields are bound in onCreateView and
 * cleared in onDestroyView by the binding class.
 */
package com.garvetor.fragment.myaccount;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.library.api.ApiConfig.ResponseCodes;
import com.library.api.request.GetPlanDetailRequest;
import com.library.api.response.get_plan_detail.GetPlanDetailResponse;
import com.garvetor.R;
import com.garvetor.base.AppBaseFragment;

import java.util.Calendar;
import java.util.Locale;

import rx.Observer;
import rx.Subscription;

public class InformationFragment extends AppBaseFragment {
    @BindView(R.id.et_plan)
    TextInputEditText etPlan;
    @BindView(R.id.et_expires)
    TextInputEditText etExpires;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_my_information, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so the fields are already bound before any
        // response can write to them.
        initialization();
    }

    private void initialization() {
        if (mNetworkUtils.isConnected()) {
            callGetPlanDetailApi();
        } else {
            showAlert(getString(R.string.internet_not_available));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void callGetPlanDetailApi() {
        showLoader();
        GetPlanDetailRequest getPlanDetailRequest = new GetPlanDetailRequest();
        getPlanDetailRequest.setUserName(mPrefUtils.getString("UserName"));

        Subscription subscription = mApiManager.getPlanDetail(getPlanDetailRequest).subscribe(new Observer<GetPlanDetailResponse>() {
            @Override
            public void onCompleted() {
                hideLoader();
            }

            @Override
            public void onError(Throwable t) {
                handleApiError(t, "");
            }

            @Override
            public void onNext(GetPlanDetailResponse planDetailResponse) {
                // A non-success response code leaves both fields as they were.
                if (planDetailResponse.getResponseCode() == ResponseCodes.SUCCESS) {
                    // Only the first free balance entry is read; a null or empty list, or a null
                    // first entry, puts a dash in both fields.
                    if (planDetailResponse.getFreeBalance() != null && !planDetailResponse.getFreeBalance().isEmpty()
                            && planDetailResponse.getFreeBalance().get(0) != null) {
                        etPlan.setText(planDetailResponse.getFreeBalance().get(0).getPackageName());
                        // toDate is treated as epoch milliseconds and formatted as a two-digit
                        // day, a short month name and a four-digit year.
                        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                        calendar.setTimeInMillis(planDetailResponse.getFreeBalance().get(0).getToDate());
                        String date = DateFormat.format("dd-MMM-yyyy", calendar).toString();
                        // The expiry shown depends on the stored account type: CST02 shows a dash,
                        // CST01 shows the formatted date, and any other type leaves the field
                        // unchanged.
                        if (mPrefUtils.getString("accountType").equals("CST02"))
                            etExpires.setText("-");
                        else if (mPrefUtils.getString("accountType").equals("CST01"))
                            etExpires.setText(date);
                    } else {
                        etExpires.setText("-");
                        etPlan.setText("-");
                    }
                }
            }
        });
        // Adding the subscription to the shared composite keeps it tracked alongside the
        // fragment's other requests.
        mCompositeSubscription.add(subscription);
    }
}
