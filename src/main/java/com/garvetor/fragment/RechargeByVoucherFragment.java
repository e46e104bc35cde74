/*
 * Lets the user recharge the stored account with a voucher code. The screen shows the account name
 * from the cached "customerAccountDetail" object and the number from the "accountNumber"
 * preference. The submit button checks connectivity and a non-blank code before calling the
 * recharge-by-pin endpoint. The response opens a one-button dialog; only after a success does OK
 * also clear the code and open PaymentHistoryActivity.
 */
package com.garvetor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.library.api.ApiConfig.ResponseCodes;
import com.library.api.request.RechargeByPinRequest;
import com.library.api.response.get_account_detail.GetAccountDetailResponse;
import com.library.api.response.recharge_by_pin.GetRechargeByPinResponse;
import com.garvetor.R;
import com.garvetor.activity.PaymentHistoryActivity;
import com.garvetor.base.AppBaseFragment;
import com.garvetor.base.TimeTankBaseDialog;

import rx.Observer;
import rx.Subscription;

public class RechargeByVoucherFragment extends AppBaseFragment {

    @BindView(R.id.tv_account_name)
    AppCompatTextView tvAccountName;
    @BindView(R.id.tv_account_number)
    AppCompatTextView tvAccountNumber;
    @BindView(R.id.et_voucher_code)
    AppCompatEditText etVoucherCode;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;

    /**
     * Set in onCreateView only when a container exists, so null means nothing was bound.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        if (container != null) {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_recharge_by_voucher, container, false);
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    private void initialize() {
        // The account name comes from the GetAccountDetailResponse stored under
        // "customerAccountDetail", read each time the view is created.
        final GetAccountDetailResponse customerAccountDetail = mPrefUtils.getObject("customerAccountDetail", GetAccountDetailResponse.class);
        tvAccountName.setText(customerAccountDetail.getCustomerAccountName());
        tvAccountNumber.setText(mPrefUtils.getString("accountNumber"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Bound to btn_submit. The offline check comes first, so with no connection even a blank code
     * shows only the connectivity alert.
     */
    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        if (mNetworkUtils.isConnected()) {
            if (TextUtils.isEmpty(etVoucherCode.getText().toString().trim())) {
                showAlert(getString(R.string.enter_voucher_code));
            } else {
                // The trimmed text is sent, so surrounding spaces never reach the request. A code
                // made only of spaces counts as empty in the check above.
                callRechargeByPinApi(etVoucherCode.getText().toString().trim());
            }
        } else {
            showAlert(getString(R.string.internet_not_available));
        }
    }

    private void callRechargeByPinApi(String voucherCode) {
        // The loader is hidden in onCompleted, and failures go to handleApiError.
        showLoader();
        final RechargeByPinRequest request = new RechargeByPinRequest();
        request.setAccountNumber(mPrefUtils.getString("accountNumber"));
        request.setVoucherPin(voucherCode);
        Subscription subscription = mApiManager.rechargeByPin(request).subscribe(new Observer<GetRechargeByPinResponse>() {
            @Override
            public void onCompleted() {
                hideLoader();
            }

            @Override
            public void onError(Throwable e) {
                handleApiError(e, "");
            }

            @Override
            public void onNext(GetRechargeByPinResponse response) {
                // Only the success code counts. The success text is built from the account number
                // and the returned recharge request number. Any other code shows the server message
                // instead.
                if (response.getCode() == ResponseCodes.SUCCESS) {
                    messageDialog(getString(R.string.format_recharge_success, mPrefUtils.getString("accountNumber"), response.getRechargeRequestNo()), true);
                } else {
                    messageDialog(response.getMessage(), false);
                }
            }
        });
        mCompositeSubscription.add(subscription);
    }

    /**
     * Shows the message in a TimeTankBaseDialog with OK as the positive label. isSuccess alone
     * decides whether OK also navigates.
     */
    private void messageDialog(String message, final boolean isSuccess) {
        final TimeTankBaseDialog dialog = new TimeTankBaseDialog(getActivity());
        dialog.setSimpleDialogData("", message, "", "OK", false, new TimeTankBaseDialog.SetOnDialogClickListener() {
            @Override
            public void onPositiveClick() {
                if (dialog.isShowing()) {
                    dialog.dismissDialog();
                }

                // Clearing the field before leaving means this screen shows an empty code when the
                // user comes back.
                if (isSuccess) {
                    etVoucherCode.setText("");
                    // Passes comeFromVoucher as true to PaymentHistoryActivity.
                    startActivity(new Intent(getActivity(), PaymentHistoryActivity.class).putExtra("comeFromVoucher", true));
                }
            }

            @Override
            public void onNegativeClick() {
                if (dialog.isShowing()) {
                    dialog.dismissDialog();
                }
            }
        });
    }

}
