/*
 * Gives screens one Observable per server call, already set up for threading. Each public method
 * passes its request to the matching method on mApi and sends the result through onMainThread.
 * onMainThread subscribes on the io scheduler and observes on the Android main thread. No method
 * here checks a request or a response, so errors from mApi reach the subscriber's onError as they
 * are. The screens keep the returned Subscription in their composite.
 */
package com.library.api;

import com.library.api.request.ChangePasswordRequest;
import com.library.api.request.ForgotPasswordRequest;
import com.library.api.request.GetAccountDetailRequest;
import com.library.api.request.GetPlanDetailRequest;
import com.library.api.request.GetUsageInfoRequest;
import com.library.api.request.InitialPaymentRequest;
import com.library.api.request.LoginRequest;
import com.library.api.request.PaymentHistoryRequest;
import com.library.api.request.PaymentPostpaidRequest;
import com.library.api.request.PaymentPrepaidRequest;
import com.library.api.request.RechargeByPinRequest;
import com.library.api.request.RechargeByPlanRequest;
import com.library.api.request.UpdateDetailRequest;
import com.library.api.response.base.BaseObjectResponse;
import com.library.api.response.get_account_detail.GetAccountDetailResponse;
import com.library.api.response.get_plan_detail.GetPlanDetailResponse;
import com.library.api.response.get_usage_info.GetUsageInfoResponse;
import com.library.api.response.login.GetLoginResponse;
import com.library.api.response.payment.GetInitialPaymentRequestResponse;
import com.library.api.response.payment.GetPaymentPostpaidResponse;
import com.library.api.response.payment.GetPaymentPrepaidResponse;
import com.library.api.response.payment_history.PaymentHistoryList;
import com.library.api.response.recharge_by_pin.GetRechargeByPinResponse;
import com.library.api.response.recharge_plan.GetRechargePlanListResponse;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One method per API call. Each request runs on an io thread and its answer arrives on the main
 * thread.
 */
public class ApiManager {

    /**
     * All calls go through this single API instance, which the constructor supplies.
     */
    private final API mApi;

    public ApiManager(API api) {
        mApi = api;
    }

    /**
     * subscribeOn moves the network work to an io thread. observeOn delivers onNext, onError and
     * onCompleted on the main thread, so callers can update views and call finish directly from
     * their Observer.
     */
    private static <T> Observable<T> onMainThread(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * LoginActivity stores the session prefs from this response when its code is SUCCESS.
     */
    public Observable<GetLoginResponse> loginApi(LoginRequest request) {
        return onMainThread(mApi.login(request));
    }

    /**
     * Password reset, password change and detail update all answer with the bare
     * BaseObjectResponse. Callers read its code and message.
     */
    public Observable<BaseObjectResponse> forgotPasswordApi(ForgotPasswordRequest request) {
        return onMainThread(mApi.forgotPassword(request));
    }

    public Observable<BaseObjectResponse> changePasswordApi(ChangePasswordRequest request) {
        return onMainThread(mApi.changePassword(request));
    }

    /**
     * EditAccountActivity sends the service account number and the new contact detail through this
     * call.
     */
    public Observable<BaseObjectResponse> updateDetailApi(UpdateDetailRequest request) {
        return onMainThread(mApi.updateDetail(request));
    }

    /**
     * Plan lists and top-up packages use this same request type too.
     */
    public Observable<GetAccountDetailResponse> getAccountDetailApi(GetAccountDetailRequest request) {
        return onMainThread(mApi.getAccountDetail(request));
    }

    public Observable<GetPlanDetailResponse> getPlanDetail(GetPlanDetailRequest request) {
        return onMainThread(mApi.getPlanDetail(request));
    }

    public Observable<GetUsageInfoResponse> getUsageInfoApi(GetUsageInfoRequest request) {
        return onMainThread(mApi.getUsageInfo(request));
    }

    public Observable<PaymentHistoryList> getPaymentHistory(PaymentHistoryRequest request) {
        return onMainThread(mApi.getPaymentHistory(request));
    }

    /**
     * Plan lists come back as a plain List, with no response code for callers to check.
     */
    public Observable<List<GetRechargePlanListResponse>> rechargePlanList(GetAccountDetailRequest request) {
        return onMainThread(mApi.rechargePlanList(request));
    }

    /**
     * Top-up packages take the same account detail request and give the same list type as the plan
     * list.
     */
    public Observable<List<GetRechargePlanListResponse>> topUpPackageList(GetAccountDetailRequest request) {
        return onMainThread(mApi.topUpPackageList(request));
    }

    public Observable<GetRechargeByPinResponse> rechargeByPin(RechargeByPinRequest request) {
        return onMainThread(mApi.rechargeByPin(request));
    }

    public Observable<GetRechargeByPinResponse> rechargeByPlan(RechargeByPlanRequest request) {
        return onMainThread(mApi.rechargeByPin(request));
    }

    /**
     * Prepaid and postpaid payments begin with the same request and response types; only the mApi
     * method differs.
     */
    public Observable<GetInitialPaymentRequestResponse> initialPaymentRequestPrepaid(InitialPaymentRequest request) {
        return onMainThread(mApi.initialPaymentRequestPrepaid(request));
    }

    public Observable<GetInitialPaymentRequestResponse> initialPaymentRequestPostpaid(InitialPaymentRequest request) {
        return onMainThread(mApi.initialPaymentRequestPostpaid(request));
    }

    /**
     * These two calls report the gateway result after a payment. WebViewActivity chooses between
     * them by the ACCOUNT_TYPE pref.
     */
    public Observable<GetPaymentPrepaidResponse> paymentPrepaid(PaymentPrepaidRequest request) {
        return onMainThread(mApi.paymentPrepaid(request));
    }

    public Observable<GetPaymentPostpaidResponse> paymentPostpaid(PaymentPostpaidRequest request) {
        return onMainThread(mApi.paymentPostpaid(request));
    }
}
