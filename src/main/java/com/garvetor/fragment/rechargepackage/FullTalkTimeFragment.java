/*
 * Shows a vertical list of recharge packages for the signed-in account and starts payment for the
 * package the user picks. After the view is created, the account type stored in preferences
 * decides which list request runs: top-up packages for CST02, recharge plans for CST01. Each
 * response replaces the contents of the list that the adapter shares. Tapping an item calls
 * openRechargePopup, which shows a confirm dialog; proceeding sends a postpaid or prepaid initial
 * payment request, and a non-null response opens WebViewActivity with the order details. Every
 * request's subscription is added to mCompositeSubscription from the base fragment.
 */
package com.garvetor.fragment.rechargepackage;

import android.annotation.SuppressLint;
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
 * Registers itself with the adapter as its OpenRechargePopupListener, so a tap on an item arrives
 * as openRechargePopup with that item's position in rechargePackageArrayList.
 */
public class FullTalkTimeFragment extends AppBaseFragment implements RechargePackageRecyclerAdapter.OpenRechargePopupListener {

    @BindView(R.id.rv_talktime)
    RecyclerView rvTalkTime;

    private RechargePackageRecyclerAdapter rechargePackageRecyclerAdapter;
    /**
     * The adapter gets this same list instance. The API callbacks change it in place and then
     * notify the adapter, and openRechargePopup reads entries from it by position.
     */
    private ArrayList<GetRechargePlanListResponse> rechargePackageArrayList;

    private Unbinder unbinder;
    /**
     * Holds the most recently opened confirm dialog. The button lambdas and the recharge-by-plan
     * callback dismiss whatever dialog this field refers to when they run, not necessarily the one
     * they were created with.
     */
    private Dialog dialog;

    public FullTalkTimeFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        // With no container the method returns null. The fragment then has no view, onViewCreated
        // is not called, and rvTalkTime is never bound.
        if (container != null) {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_talktime, container, false);
            // Binding here sets rvTalkTime before onViewCreated uses it. The returned Unbinder is
            // released in onDestroyView.
            unbinder = ButterKnife.bind(this, view);
        } else {
            view = null;
        }
        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initialize();
    }

    private void initialize() {
        loadTalkTimeRecyclerView();
    }

    private void loadTalkTimeRecyclerView() {
        // A new list and a new adapter are built each time the view is created, so a recreated
        // view starts empty until a response arrives.
        rechargePackageArrayList = new ArrayList<>();
        rechargePackageRecyclerAdapter = new RechargePackageRecyclerAdapter(getActivity(), rechargePackageArrayList, this);
        rvTalkTime.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvTalkTime.setAdapter(rechargePackageRecyclerAdapter);


        // When offline, only an alert appears and the list stays empty. An account type other than
        // CST01 or CST02 also leaves the list empty, with no message.
        if (mNetworkUtils.isConnected()) {
            // CST02 accounts get top-up packages, CST01 accounts get recharge plans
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
        // unbinder stays null when onCreateView returned no view, which is why it is checked.
        // Unbinding sets rvTalkTime back to null.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void callGetTopUpPackageListApi() {
        // The loader is hidden in onCompleted. On failure, onError passes the error to
        // handleApiError instead.
        showLoader();

        GetAccountDetailRequest request = new GetAccountDetailRequest();
        request.setAccountNumber(mPrefUtils.getString("serviceAccountNumber"));

        Subscription subscription = mApiManager.topUpPackageList(request).
                subscribe(new Observer<List<GetRechargePlanListResponse>>() {
                    @Override
                    public void onCompleted() {
                        hideLoader();
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleApiError(e, "");
                    }

                    @Override
                    public void onNext(List<GetRechargePlanListResponse> getRechargePlanListResponse) {
                        // Each emission replaces the whole list rather than adding to it, so a
                        // repeated emission does not duplicate rows.
                        rechargePackageArrayList.clear();
                        rechargePackageArrayList.addAll(getRechargePlanListResponse);
                        rechargePackageRecyclerAdapter.notifyDataSetChanged();
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    private void callGetRechargePlanApi() {
        showLoader();

        GetAccountDetailRequest request = new GetAccountDetailRequest();
        request.setAccountNumber(mPrefUtils.getString("serviceAccountNumber"));

        Subscription subscription = mApiManager.rechargePlanList(request)
                .subscribe(new Observer<List<GetRechargePlanListResponse>>() {
                    @Override
                    public void onCompleted() {
                        hideLoader();
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleApiError(e, "");
                    }

                    @Override
                    public void onNext(List<GetRechargePlanListResponse> getRechargePlanListResponses) {
                        // A null list is ignored here, which leaves the previous rows on screen.
                        if (getRechargePlanListResponses != null) {
                            rechargePackageArrayList.clear();
                            rechargePackageArrayList.addAll(getRechargePlanListResponses);
                            rechargePackageRecyclerAdapter.notifyDataSetChanged();
                        }
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void openRechargePopup(final int position) {

        // If the fragment has no attached activity, no dialog is shown.
        if (getActivity() != null) {
            dialog = new Dialog(getActivity());
            dialog.show();
            // Back presses and outside taps do not close the dialog. Only the cancel, close and
            // proceed actions dismiss it.
            dialog.setCancelable(false);

            @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_popup, null);

            dialog.setContentView(view);

            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // A new LayoutParams is applied to the window. Its height wraps the content, y
                // shifts the window by 80 pixels from its centred position, and with
                // FLAG_DIM_BEHIND a dimAmount of 0.7 darkens what lies behind the dialog.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.y = 80;
                params.dimAmount = 0.7f;
                dialog.getWindow().setAttributes(params);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }

            AppCompatTextView rechargeValueText = view.findViewById(R.id.tv_recharge_value);
            AppCompatTextView nextText = view.findViewById(R.id.tv_next);
            FrameLayout applyVoucherLayout = view.findViewById(R.id.fl_apply_voucher);
            AppCompatTextView applyVoucherText = view.findViewById(R.id.tv_apply_voucher);
            AppCompatTextView cancelText = view.findViewById(R.id.tv_cancel);
            AppCompatTextView proceedText = view.findViewById(R.id.tv_proceed);
            AppCompatEditText voucherCodeEditText = view.findViewById(R.id.et_voucher_code);

            LinearLayoutCompat beforeRechargeLayout = view.findViewById(R.id.ll_before_recharge);
            LinearLayoutCompat rechargeDoneLayout = view.findViewById(R.id.ll_recharge_done);
            AppCompatTextView closeText = view.findViewById(R.id.tv_close);


            // The text set here is also the payment amount, because proceed reads it back. For
            // CST01 a nonzero cost is shown as one hundredth of the stored value, for example
            // 19900 / 100 = 199. CST02 costs and zero costs are shown unchanged. For any other
            // account type a nonzero cost leaves the text as the layout defines it.
            if (rechargePackageArrayList.get(position).getPackageCost() != 0) {
                if (mPrefUtils.getString("accountType").equals("CST02")) {
                    rechargeValueText.setText(String.valueOf(rechargePackageArrayList.get(position).getPackageCost()));
                } else if (mPrefUtils.getString("accountType").equals("CST01")) {
                    rechargeValueText.setText(String.valueOf(rechargePackageArrayList.get(position).getPackageCost() / 100));
                }
            } else {
                rechargeValueText.setText(String.valueOf(rechargePackageArrayList.get(position).getPackageCost()));
            }

            // Hides the apply-voucher and next labels and shows the voucher code input in their
            // place.
            applyVoucherLayout.setOnClickListener(v -> {
                applyVoucherText.setVisibility(View.GONE);
                nextText.setVisibility(View.GONE);
                voucherCodeEditText.setVisibility(View.VISIBLE);
            });

            cancelText.setOnClickListener(v -> dialog.dismiss());

            proceedText.setOnClickListener(v -> {
                // The dialog is dismissed before the network check, so when offline the user sees
                // only the alert.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();

                    if (mNetworkUtils.isConnected()) {
                        // CST02 pays by package name, while CST01 also passes the package id. Any
                        // other account type closes the dialog without sending a request.
                        if (mPrefUtils.getString("accountType").equals("CST02")) {
                            callInitialPaymentRequestPostPaidApi(rechargePackageArrayList.get(position).getPackageName(),
                                    rechargeValueText.getText().toString().trim());
                        } else if (mPrefUtils.getString("accountType").equals("CST01")) {
                            callInitialPaymentRequestPrePaidApi(rechargePackageArrayList.get(position).getPackageId(),
                                    rechargePackageArrayList.get(position).getPackageName(),
                                    rechargeValueText.getText().toString().trim());
                        }
                    } else {
                        showAlert(getString(R.string.internet_not_available));
                    }
                }
            });

            closeText.setOnClickListener(v -> dialog.dismiss());
        }
    }

    /**
     * Builds and sends the postpaid initial payment request. On a non-null response it puts the
     * server's order id, the amount and the package name into extras for WebViewActivity, together
     * with the merchant id, access code, INR currency and the gateway URLs.
     */
    private void callInitialPaymentRequestPostPaidApi(final String packageName, final String amount) {
        showLoader();

        InitialPaymentRequest request = new InitialPaymentRequest();
        request.setAmount(amount);
        request.setMerchantId("YOUR_MERCHANT_ID");
        // The order number is the account number with the result of ServiceUtility.numbGen()
        // appended as text.
        request.setOrderNo(mPrefUtils.getString("accountNumber") + ServiceUtility.numbGen());
        request.setServiceInstanceNumber(mPrefUtils.getString("accountNumber"));
        request.setUserName(mPrefUtils.getString("UserName"));
        request.setPackageName(packageName);

        Subscription subscription = mApiManager.initialPaymentRequestPostpaid(request).
                subscribe(new Observer<GetInitialPaymentRequestResponse>() {
                    @Override
                    public void onCompleted() {
                        hideLoader();
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleApiError(e, "");
                    }

                    @Override
                    public void onNext(GetInitialPaymentRequestResponse getInitialPaymentRequestResponse) {
                        // A null response opens no payment page and asks the user to try again.
                        if (getInitialPaymentRequestResponse != null) {
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("access_code", "YOUR_ACCESS_CODE");
                            intent.putExtra("merchant_id", "YOUR_MERCHANT_ID");
                            intent.putExtra("order_id", getInitialPaymentRequestResponse.getOrderID());
                            intent.putExtra("currency", "INR");
                            intent.putExtra("amount", amount);
                            intent.putExtra("package_name", packageName);
                            intent.putExtra("redirect_url", "https://payment-gateway.example:8080/ccavenue/customResponseHandler.jsp");
                            intent.putExtra("cancel_url", "https://payment-gateway.example:8080/ccavenue/customResponseHandler.jsp");
                            intent.putExtra("rsa_key_url", "https://payment-gateway.example:8080/ccavenue/GetRSA.jsp");
                            startActivity(intent);
                        } else {
                            showAlert("Please try again.");
                        }
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    /**
     * Follows the same flow as the postpaid request but posts through
     * initialPaymentRequestPrepaid, and its package_name extra carries packageId rather than the
     * name.
     */
    private void callInitialPaymentRequestPrePaidApi(final String packageId, final String packageName, final String amount) {
        showLoader();

        InitialPaymentRequest request = new InitialPaymentRequest();
        request.setAmount(amount);
        request.setMerchantId("YOUR_MERCHANT_ID");
        request.setOrderNo(mPrefUtils.getString("accountNumber") + ServiceUtility.numbGen());
        request.setServiceInstanceNumber(mPrefUtils.getString("accountNumber"));
        request.setUserName(mPrefUtils.getString("UserName"));
        request.setPackageName(packageName);

        Subscription subscription = mApiManager.initialPaymentRequestPrepaid(request).
                subscribe(new Observer<GetInitialPaymentRequestResponse>() {
                    @Override
                    public void onCompleted() {
                        hideLoader();
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleApiError(e, "");
                    }

                    @Override
                    public void onNext(GetInitialPaymentRequestResponse getInitialPaymentRequestResponse) {
                        if (getInitialPaymentRequestResponse != null) {
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("access_code", "YOUR_ACCESS_CODE");
                            intent.putExtra("merchant_id", "YOUR_MERCHANT_ID");
                            intent.putExtra("order_id", getInitialPaymentRequestResponse.getOrderID());
                            intent.putExtra("currency", "INR");
                            intent.putExtra("amount", amount);
                            intent.putExtra("package_name", packageId);
                            intent.putExtra("redirect_url", "https://payment-gateway.example:8080/ccavenue/customResponseHandler.jsp");
                            intent.putExtra("cancel_url", "https://payment-gateway.example:8080/ccavenue/customResponseHandler.jsp");
                            intent.putExtra("rsa_key_url", "https://payment-gateway.example:8080/ccavenue/GetRSA.jsp");
                            startActivity(intent);
                        } else {
                            showAlert("Please try again.");
                        }
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    /**
     * Recharges the account with a plan id. The account status comes from the
     * GetAccountDetailResponse cached in preferences under customerAccountDetail, and the two
     * layouts passed in are switched when the recharge succeeds.
     */
    private void callRechargeByPlanApi(final String packageId, final LinearLayoutCompat llBeforeRecharge, final LinearLayoutCompat llRechargeDone) {
        showLoader();

        GetAccountDetailResponse getAccountDetailResponse = mPrefUtils.getObject("customerAccountDetail", GetAccountDetailResponse.class);

        RechargeByPlanRequest request = new RechargeByPlanRequest();
        request.setAccountNumber(mPrefUtils.getString("accountNumber"));
        request.setAccountStatusName(getAccountDetailResponse.getAccountStatusName());
        request.setPackageId(packageId);

        Subscription subscription = mApiManager.rechargeByPlan(request)
                .subscribe(new Observer<GetRechargeByPinResponse>() {
                    @Override
                    public void onCompleted() {
                        hideLoader();
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleApiError(e, "");
                    }

                    @Override
                    public void onNext(GetRechargeByPinResponse getRechargeByPinResponses) {
                        // Both outcomes show the server's message and close the dialog. Only
                        // SUCCESS also hides the before-recharge layout and shows the
                        // recharge-done layout.
                        if (getRechargeByPinResponses.getCode() == ResponseCodes.SUCCESS) {
                            showAlert(getRechargeByPinResponses.getMessage());
                            llBeforeRecharge.setVisibility(View.GONE);
                            llRechargeDone.setVisibility(View.VISIBLE);
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } else {
                            showAlert(getRechargeByPinResponses.getMessage());
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    }
                });
        mCompositeSubscription.add(subscription);
    }
}
