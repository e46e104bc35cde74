/*
 * Holds the HTTP client's constants: base URL, cache cap, timeout values, endpoint paths used by
 * the API interface's @POST annotations, and response codes. Fields in nested interfaces are
 * implicitly public static final compile-time constants, which lets annotations use them.
 */
package com.library.api;

public class ApiConfig {

    public static final String BASE_URL = "https://portal.example:8080/cwsc/";

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, computed in int without overflow and then widened to
     * long.
     */
    public static final long MAX_HTTP_CACHE_SIZE = 10 * 1024 * 1024;//10 MB

    public interface Timeouts {
        int CONNECT = 15;
        int READ = 60;
        int WRITE = 60;
    }

    public interface EndPoints {
        String UPDATE_DETAIL = "customer/updateDetail";
        String FORGOT_PASSWORD = "account/forgotPassword";
        String CHANGE_PASSWORD = "account/changePassword";
        String GET_USAGE_INFO = "data/getUsageInfo";
        String LOGIN = "account/login";
        String RECHARGE_BY_PIN = "recharge/byPin";
        String RECHARGE_BY_PLAN = "recharge/byPlan";
        String GET_PLAN_DETAIL = "customer/getServiceBalance";
        String RECHARGE_PLAN_LIST = "recharge/rechargePlanList";
        String TOP_UP_PACKAGE_LIST = "customer/getTopUpPackageList";
        String PAYMENT_PREPAID = "process/rechargeByPlanRequest";
        String PAYMENT_POSTPAID = "process/addonSubscribeRequest";
        String INITIAL_PAYMENT_POSTPAID = "process/addonInitialPaymentRequest";
        String INITIAL_PAYMENT_PREPAID = "process/rechargeByPlanInitPaymentRequest";
        /**
         * This is the only absolute endpoint, so its calls bypass BASE_URL.
         */
        String PAYMENT_HISTORY = "https://portal.example:8080/process/fetchTransaction";
        String GET_ACCOUNT_DETAIL = "customer/getServiceAccountDetail";
    }

    public interface Params {
    }

    public interface Headers {

    }

    public interface ResponseCodes {
        /**
         * Success is 0, while the other codes reuse HTTP status numbers.
         */
        int SUCCESS = 0;
        int BAD_REQUEST = 400;
        int NOT_FOUND = 404;
        int AUTH_TOKEN_ERROR = 401;
        int INVALID_TOKEN_ERROR = 417;
    }
}
