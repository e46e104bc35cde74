/*
 * Declares the app's HTTP calls as a Retrofit service. Each method POSTs its request object as the
 * body, serialised by the converter set on the Retrofit instance, to a path from
 * ApiConfig.EndPoints resolved against the base URL. The returned rx Observable emits the parsed
 * response. Retrofit needs an RxJava call adapter registered to accept these Observable return
 * types, and that adapter sends the request only when the Observable is subscribed.
 */
package com.library.api;

import com.library.api.ApiConfig.EndPoints;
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

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface API {

    /**
     * The three account and profile calls share BaseObjectResponse, so callers read only its
     * common fields.
     */
    @POST(EndPoints.UPDATE_DETAIL)
    Observable<BaseObjectResponse> updateDetail(@Body UpdateDetailRequest request);

    @POST(EndPoints.FORGOT_PASSWORD)
    Observable<BaseObjectResponse> forgotPassword(@Body ForgotPasswordRequest request);

    @POST(EndPoints.CHANGE_PASSWORD)
    Observable<BaseObjectResponse> changePassword(@Body ChangePasswordRequest request);

    /**
     * Login maps its reply to its own GetLoginResponse type instead of the shared base response.
     */
    @POST(EndPoints.LOGIN)
    Observable<GetLoginResponse> login(@Body LoginRequest request);

    @POST(EndPoints.RECHARGE_BY_PIN)
    Observable<GetRechargeByPinResponse> rechargeByPin(@Body RechargeByPinRequest request);

    /**
     * Overloads rechargeByPin: Java picks this one when given a RechargeByPlanRequest, so it posts
     * to the plan endpoint but parses the reply as the same type the PIN call uses.
     */
    @POST(EndPoints.RECHARGE_BY_PLAN)
    Observable<GetRechargeByPinResponse> rechargeByPin(@Body RechargeByPlanRequest request);

    /**
     * Both list calls take a GetAccountDetailRequest and expect a JSON array, which is mapped to a
     * List of plan entries.
     */
    @POST(EndPoints.RECHARGE_PLAN_LIST)
    Observable<List<GetRechargePlanListResponse>> rechargePlanList(@Body GetAccountDetailRequest request);

    @POST(EndPoints.GET_PLAN_DETAIL)
    Observable<GetPlanDetailResponse> getPlanDetail(@Body GetPlanDetailRequest request);

    @POST(EndPoints.TOP_UP_PACKAGE_LIST)
    Observable<List<GetRechargePlanListResponse>> topUpPackageList(@Body GetAccountDetailRequest request);

    @POST(EndPoints.PAYMENT_PREPAID)
    Observable<GetPaymentPrepaidResponse> paymentPrepaid(@Body PaymentPrepaidRequest request);

    @POST(EndPoints.PAYMENT_POSTPAID)
    Observable<GetPaymentPostpaidResponse> paymentPostpaid(@Body PaymentPostpaidRequest request);

    /**
     * The postpaid and prepaid initial-payment calls share request and response types and differ
     * only in endpoint.
     */
    @POST(EndPoints.INITIAL_PAYMENT_POSTPAID)
    Observable<GetInitialPaymentRequestResponse> initialPaymentRequestPostpaid(@Body InitialPaymentRequest request);

    @POST(EndPoints.INITIAL_PAYMENT_PREPAID)
    Observable<GetInitialPaymentRequestResponse> initialPaymentRequestPrepaid(@Body InitialPaymentRequest request);

    @POST(EndPoints.GET_USAGE_INFO)
    Observable<GetUsageInfoResponse> getUsageInfo(@Body GetUsageInfoRequest request);

    /**
     * PAYMENT_HISTORY is an absolute URL, so Retrofit sends this call there rather than resolving
     * it against BASE_URL.
     */
    @POST(EndPoints.PAYMENT_HISTORY)
    Observable<PaymentHistoryList> getPaymentHistory(@Body PaymentHistoryRequest request);

    @POST(EndPoints.GET_ACCOUNT_DETAIL)
    Observable<GetAccountDetailResponse> getAccountDetail(@Body GetAccountDetailRequest request);
}
