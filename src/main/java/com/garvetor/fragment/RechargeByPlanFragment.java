/*
 * Lists recharge packages for the stored account and starts payment for the one the user picks.
 * When the view is created it builds an empty list and adapter, then fetches packages from one of
 * two endpoints chosen by the "accountType" preference and refills that list in place. The adapter
 * calls openRechargePopup with a row position. The popup shows the amount and, on proceed, posts
 * an initial payment request and opens WebViewActivity with the returned order id. "accountType"
 * is read again at each step, so "CST02" and "CST01" pick matching list, amount and payment calls
 * throughout.
 */
package com.garvetor.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.library.api.ApiConfig.ResponseCodes;
import com.library.api.request.GetAccountDetailRequest;
import com.library.api.request.InitialPaymentRequest;
import com.library.api.request.RechargeByPlanRequest;
import com.library.api.response.get_account_detail.GetAccountDetailResponse;
import com.library.api.response.payment.GetInitialPaymentRequestResponse;
import com.library.api.response.recharge_by_pin.GetRechargeByPinResponse;
import com.library.api.response.recharge_plan.GetRechargePlanListResponse;
import com.garvetor.R;
import com.garvetor.adapter.RechargePackageRecyclerAdapter;
import com.garvetor.base.AppBaseFragment;
import com.garvetor.payment.WebViewActivity;
import com.garvetor.utility.ServiceUtility;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;

/**
 * Receives row taps from RechargePackageRecyclerAdapter through OpenRechargePopupListener, which
 * is why this fragment is passed to the adapter's constructor.
 */
public class RechargeByPlanFragment extends AppBaseFragment implements RechargePackageRecyclerAdapter.OpenRechargePopupListener {

    /**
     * Filled by ButterKnife.bind in onCreateView and cleared to null by the unbinder in
     * onDestroyView, so it is usable only while the view exists.
     */
    @BindView(R.id.rv_talktime)
    RecyclerView rvTalkTime;

    private RechargePackageRecyclerAdapter rechargePackageRecyclerAdapter;
    /**
     * Shared by the API callbacks, which clear and refill it, and by openRechargePopup, which
     * reads the row at the tapped position. A new empty list replaces it each time the view is set
     * up.
     */
    private ArrayList<GetRechargePlanListResponse> rechargePackageArrayList;
    private Unbinder unbinder;
    /**
     * Holds the most recently opened popup. The cancel, close and proceed handlers read this field
     * when clicked, so they act on whichever popup is current.
     */
    private Dialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no container nothing is inflated or bound and null is returned, so the fragment has
        // no view and the package list is never loaded.
        View view = null;
        if (container != null) {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_talktime, container, false);
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the bound RecyclerView is available to the loading code.
        initialize();
    }

    private void initialize() {
        loadTalkTimeRecyclerView();
    }

    private void loadTalkTimeRecyclerView() {
        // The list and adapter are created before any request, so the callbacks always have a list
        // to fill. They refill this same instance and then notify the adapter.
        rechargePackageArrayList = new ArrayList<>();
        rechargePackageRecyclerAdapter = new RechargePackageRecyclerAdapter(getActivity(), rechargePackageArrayList, this);
        rvTalkTime.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvTalkTime.setAdapter(rechargePackageRecyclerAdapter);
        if (mNetworkUtils.isConnected()) {
            // An accountType other than CST02 or CST01 sends no request and leaves the list empty.
            if (mPrefUtils.getString("accountType").equals("CST02")) {
                callGetTopUpPackageListApi();
            } else if (mPrefUtils.getString("accountType").equals("CST01")) {
                callGetRechargePlanApi();
            }
        } else {
            showAlert(getString(R.string.internet_not_available));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null when onCreateView got no container, hence the guard.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void callGetTopUpPackageListApi() {
        // The loader is hidden only in onCompleted. onError hands the failure to handleApiError
        // instead.
        showLoader();
        final GetAccountDetailRequest request = new GetAccountDetailRequest();
        // Both list requests send the "serviceAccountNumber" preference, while the payment
        // requests later send "accountNumber".
        request.setAccountNumber(mPrefUtils.getString("serviceAccountNumber"));
        Subscription subscription = mApiManager.topUpPackageList(request).subscribe(new Observer<List<GetRechargePlanListResponse>>() {
            @Override
            public void onCompleted() {
                hideLoader();
            }

            @Override
            public void onError(Throwable e) {
                handleApiError(e, "");
            }

            @Override
            public void onNext(List<GetRechargePlanListResponse> response) {
                // Clearing before addAll makes each response replace the rows shown rather than
                // append to them.
                rechargePackageArrayList.clear();
                rechargePackageArrayList.addAll(response);
                rechargePackageRecyclerAdapter.notifyDataSetChanged();
            }
        });
        // The subscription is registered with the base class's mCompositeSubscription rather than
        // kept in this method.
        mCompositeSubscription.add(subscription);
    }

    private void callGetRechargePlanApi() {
        showLoader();
        final GetAccountDetailRequest request = new GetAccountDetailRequest();
        request.setAccountNumber(mPrefUtils.getString("serviceAccountNumber"));
        Subscription subscription = mApiManager.rechargePlanList(request).subscribe(new Observer<List<GetRechargePlanListResponse>>() {
            @Override
            public void onCompleted() {
                hideLoader();
            }

            @Override
            public void onError(Throwable e) {
                handleApiError(e, "");
            }

            @Override
            public void onNext(List<GetRechargePlanListResponse> response) {
                // A null response here is ignored and the previous rows stay on screen.
                if (response != null) {
                    rechargePackageArrayList.clear();
                    rechargePackageArrayList.addAll(response);
                    rechargePackageRecyclerAdapter.notifyDataSetChanged();
                }
            }
        });
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void openRechargePopup(int position) {
        if (getActivity() != null) {
            // Each tap makes a new Dialog and stores it in the field, replacing the reference to
            // any earlier one.
            dialog = new Dialog(getActivity());
            dialog.show();
            // With cancelable off, neither the back key nor a touch outside dismisses it. Only the
            // cancel, close or proceed views close it.
            dialog.setCancelable(false);

            final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_popup, null);
            dialog.setContentView(view);

            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // A fresh LayoutParams replaces the window attributes: height wraps the content, y
                // offsets the window 80 pixels from its gravity position, and dimAmount 0.7
                // applies because FLAG_DIM_BEHIND is added below.
                WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                wmlp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                wmlp.y = 80;
                wmlp.dimAmount = 0.7f;
                dialog.getWindow().setAttributes(wmlp);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }

            final AppCompatTextView rechargeValueTextView = view.findViewById(R.id.tv_recharge_value);
            final AppCompatTextView nextTextView = view.findViewById(R.id.tv_next);
            final FrameLayout applyVoucherFrameLayout = view.findViewById(R.id.fl_apply_voucher);
            AppCompatTextView applyVoucherTextView = view.findViewById(R.id.tv_apply_voucher);
            AppCompatTextView cancelTextView = view.findViewById(R.id.tv_cancel);
            AppCompatTextView proceedTextView = view.findViewById(R.id.tv_proceed);
            AppCompatEditText voucherCodeEditText = view.findViewById(R.id.et_voucher_code);
            final LinearLayoutCompat beforeRechargeLinearLayoutCompat = view.findViewById(R.id.ll_before_recharge);
            final LinearLayoutCompat afterRechargeLinearLayoutCompat = view.findViewById(R.id.ll_recharge_done);
            AppCompatTextView closeTextView = view.findViewById(R.id.tv_close);

            // A zero cost skips the account-type branch and is shown as is. A non-zero cost is
            // shown raw for CST02 and divided by 100 for CST01. Any other type leaves the text
            // view with its layout text.
            if (rechargePackageArrayList.get(position).getPackageCost() != 0) {
                if (mPrefUtils.getString("accountType").equals("CST02")) {
                    rechargeValueTextView.setText(String.valueOf(rechargePackageArrayList.get(position).getPackageCost()));
                } else if (mPrefUtils.getString("accountType").equals("CST01")) {
                    // prepaid plan costs are shown divided by 100
                    rechargeValueTextView.setText(String.valueOf(rechargePackageArrayList.get(position).getPackageCost() / 100));
                }
            } else {
                rechargeValueTextView.setText(String.valueOf(rechargePackageArrayList.get(position).getPackageCost()));
            }

            // Tapping the voucher area only changes visibility: it hides the apply label and the
            // next text and shows the code field.
            applyVoucherFrameLayout.setOnClickListener(v -> {
                applyVoucherTextView.setVisibility(View.GONE);
                nextTextView.setVisibility(View.GONE);
                voucherCodeEditText.setVisibility(View.VISIBLE);
            });

            cancelTextView.setOnClickListener(v -> dialog.dismiss());

            // The popup is dismissed before the network check, so an offline tap closes it and
            // shows the alert without paying.
            proceedTextView.setOnClickListener(v -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    if (mNetworkUtils.isConnected()) {
                        if (mPrefUtils.getString("accountType").equals("CST02")) {
                            // The amount sent is the text shown in the popup, not the stored cost.
                            // For CST01 a stored cost of 49900 therefore reaches the request as
                            // its displayed one-hundredth, 499.
                            callInitialPaymentRequestPostPaidApi(rechargePackageArrayList.get(position).getPackageName(), rechargeValueTextView.getText().toString().trim());
                        } else if (mPrefUtils.getString("accountType").equals("CST01")) {
                            // The prepaid call also takes the package id, which it later passes to
                            // WebViewActivity.
                            callInitialPaymentRequestPrePaidApi(rechargePackageArrayList.get(position).getPackageId(), rechargePackageArrayList.get(position).getPackageName(), rechargeValueTextView.getText().toString().trim());
                        }
                    } else {
                        showAlert(getString(R.string.internet_not_available));
                    }
                }
            });

            closeTextView.setOnClickListener(v -> dialog.dismiss());
        }
    }

    /**
     * Builds the payment request from preferences and the chosen amount and package, then opens
     * WebViewActivity once the server returns an order.
     */
    private void callInitialPaymentRequestPostPaidApi(String packageName, String rechargeValue) {
        showLoader();
        final InitialPaymentRequest request = new InitialPaymentRequest();
        request.setAmount(rechargeValue);
        request.setMerchantId("YOUR_MERCHANT_ID");
        // The order number is the "accountNumber" preference followed by whatever
        // ServiceUtility.numbGen() returns.
        request.setOrderNo(mPrefUtils.getString("accountNumber") + ServiceUtility.numbGen());
        request.setServiceInstanceNumber(mPrefUtils.getString("accountNumber"));
        request.setUserName(mPrefUtils.getString("UserName"));
        request.setPackageName(packageName);
        Subscription subscription = mApiManager.initialPaymentRequestPostpaid(request).subscribe(new Observer<GetInitialPaymentRequestResponse>() {
            @Override
            public void onCompleted() {
                hideLoader();
            }

            @Override
            public void onError(Throwable e) {
                handleApiError(e, "");
            }

            @Override
            public void onNext(GetInitialPaymentRequestResponse response) {
                if (response != null) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("access_code", "YOUR_ACCESS_CODE");
                    intent.putExtra("merchant_id", "YOUR_MERCHANT_ID");
                    // The order id passed on is the one in the response, not the order number
                    // built for the request.
                    intent.putExtra("order_id", response.getOrderID());
                    intent.putExtra("currency", "INR");
                    // Amount and package name come from this method's parameters, captured by the
                    // callback.
                    intent.putExtra("amount", rechargeValue);
                    intent.putExtra("package_name", packageName);
                    intent.putExtra("redirect_url", "https://gateway.example:8080/ccavenue/customResponseHandler.jsp");
                    intent.putExtra("cancel_url", "https://gateway.example:8080/ccavenue/customResponseHandler.jsp");
                    intent.putExtra("rsa_key_url", "https://gateway.example:8080/ccavenue/GetRSA.jsp");
                    startActivity(intent);
                } else {
                    // A null response only shows an alert, and no payment screen is started.
                    showAlert("Please try again.");
                }
            }
        });
        mCompositeSubscription.add(subscription);
    }

    /**
     * Sends the same request fields as the postpaid call but to initialPaymentRequestPrepaid. Its
     * other difference is that it puts packageId, rather than packageName, under the package_name
     * extra.
     */
    private void callInitialPaymentRequestPrePaidApi(String packageId, String packageName, String rechargeValue) {
        showLoader();
        final InitialPaymentRequest request = new InitialPaymentRequest();
        request.setAmount(rechargeValue);
        request.setMerchantId("YOUR_MERCHANT_ID");
        request.setOrderNo(mPrefUtils.getString("accountNumber") + ServiceUtility.numbGen());
        request.setServiceInstanceNumber(mPrefUtils.getString("accountNumber"));
        request.setUserName(mPrefUtils.getString("UserName"));
        request.setPackageName(packageName);
        Subscription subscription = mApiManager.initialPaymentRequestPrepaid(request).subscribe(new Observer<GetInitialPaymentRequestResponse>() {
            @Override
            public void onCompleted() {
                hideLoader();
            }

            @Override
            public void onError(Throwable e) {
                handleApiError(e, "");
            }

            @Override
            public void onNext(GetInitialPaymentRequestResponse response) {
                if (response != null) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("access_code", "YOUR_ACCESS_CODE");
                    intent.putExtra("merchant_id", "YOUR_MERCHANT_ID");
                    intent.putExtra("order_id", response.getOrderID());
                    intent.putExtra("currency", "INR");
                    intent.putExtra("amount", rechargeValue);
                    intent.putExtra("package_name", packageId);
                    intent.putExtra("redirect_url", "https://gateway.example:8080/ccavenue/customResponseHandler.jsp");
                    intent.putExtra("cancel_url", "https://gateway.example:8080/ccavenue/customResponseHandler.jsp");
                    intent.putExtra("rsa_key_url", "https://gateway.example:8080/ccavenue/GetRSA.jsp");
                    startActivity(intent);
                } else {
                    showAlert("Please try again.");
                }
            }
        });
        mCompositeSubscription.add(subscription);
    }

    private void callRechargeByPlanApi(String packageId, LinearLayoutCompat beforeRechargeLinearLayoutCompat, LinearLayoutCompat afterRechargeLinearLayoutCompat) {
        showLoader();
        final GetAccountDetailResponse customerAccountDetail = mPrefUtils.getObject("customerAccountDetail", GetAccountDetailResponse.class);
        final RechargeByPlanRequest request = new RechargeByPlanRequest();
        request.setAccountNumber(mPrefUtils.getString("accountNumber"));
        request.setAccountStatusName(customerAccountDetail.getAccountStatusName());
        request.setPackageId(packageId);
        Subscription subscription = mApiManager.rechargeByPlan(request).subscribe(new Observer<GetRechargeByPinResponse>() {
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
                if (response.getCode() == ResponseCodes.SUCCESS) {
                    showAlert(response.getMessage());
                    beforeRechargeLinearLayoutCompat.setVisibility(View.GONE);
                    afterRechargeLinearLayoutCompat.setVisibility(View.VISIBLE);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else {
                    showAlert(response.getMessage());
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
        mCompositeSubscription.add(subscription);
    }
}
