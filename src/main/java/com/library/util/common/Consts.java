/*
 * Groups fixed app-wide values into nested interfaces by purpose: a click-spacing delay, date
 * patterns, shared-preference keys, a bundle extra key, and payment request settings with
 * customer-type codes.
 */
package com.library.util.common;

public class Consts {

    public static final boolean IS_DEBUGGABLE = false;

    public interface Delays {
        long MIN_TIME_BETWEEN_CLICKS = 200L;
    }

    public interface DateTimeFormats {
        /**
         * The two patterns order year, month and day identically and differ only in the separator
         * (slash versus hyphen), so changeDateFormat can convert between them without changing
         * field values.
         */
        String COMMON_DATE_FORMAT = "yyyy/MM/dd";
        String CONVERTED_DATE_FORMAT = "yyyy-MM-dd";
    }

    public interface SharedPrefs {
        /**
         * These strings are storage keys, so changing one makes values saved under the old key
         * unreachable.
         */
        String CUSTOMER_ACCOUNT_DETAIL = "customerAccountDetail";
        String ACCOUNT_NUMBER = "accountNumber";
        String ACCOUNT_TYPE = "accountType";
        String SERVICE_ACCOUNT_NUMBER = "serviceAccountNumber";
        String USER_NAME = "UserName";
    }

    public interface BundleExtras {
        String COME_FROM_VOUCHER = "comeFromVoucher";
    }

    public interface OtherConstants {
        String RSA_KEY_URL = "https://payments.example:8080/ccavenue/GetRSA.jsp";
        String REDIRECT_URL = "https://payments.example:8080/ccavenue/customResponseHandler.jsp";
        /**
         * The cancel and redirect settings point to the same response handler.
         */
        String CANCEL_URL = "https://payments.example:8080/ccavenue/customResponseHandler.jsp";
        String MERCHANT_ID = "YOUR_MERCHANT_ID";
        String ACCESS_CODE = "YOUR_ACCESS_CODE";
        String CURRENCY = "INR";

        String PREPAID_USER = "CST01";
        String POSTPAID_USER = "CST02";
    }
}
