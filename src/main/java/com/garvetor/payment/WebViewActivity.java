/*
 * Runs a payment through a web gateway inside a WebView and reports the result to the server.
 * onCreate reads the order data from intent extras and installs the WebView client and bridge.
 * callGetRsaKey then fetches a public key, encrypts the amount and currency off the main thread,
 * and hands the result to postToGateway. When a page under redirect_url or cancel_url finishes
 * loading, its HTML reaches readGatewayResponse through the HTMLOUT bridge. That method takes
 * encResp and sends it to the prepaid or postpaid call, chosen by the ACCOUNT_TYPE pref. The
 * status dialog that follows ends the flow.
 */
package com.garvetor.payment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.library.api.HostInterceptor;
import com.library.api.request.PaymentPostpaidRequest;
import com.library.api.request.PaymentPrepaidRequest;
import com.library.api.response.get_account_detail.GetAccountDetailResponse;
import com.library.api.response.payment.GetPaymentPostpaidResponse;
import com.library.api.response.payment.GetPaymentPrepaidResponse;
import com.library.util.common.Consts;
import com.garvetor.R;
import com.garvetor.base.AppBaseActivity;
import com.garvetor.base.TimeTankBaseDialog;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The payment page. It fetches the gateway's RSA key, posts the encrypted amount to the gateway in
 * its WebView, reads the gateway's answer (encResp) from the redirect page through the HTMLOUT
 * bridge, reports it to the server (prepaid or postpaid call by account type) and shows the outcome.
 */
public class WebViewActivity extends AppBaseActivity {

    /**
     * Passed through HostInterceptor.rewrite before use, so the api.host property can send the
     * form post to another host.
     */
    public static final String GATEWAY_URL = "https://secure.payments.example/transaction/initTrans";

    private WebView webview;
    /**
     * These nine values come from intent extras in onCreate and are null when an extra is missing;
     * encode turns a null into an empty form value.
     */
    private String accessCode;
    private String merchantId;
    private String orderId;
    private String currency;
    private String amount;
    private String packageName;
    private String redirectUrl;
    private String cancelUrl;
    private String rsaKeyUrl;

    /**
     * Set once the gateway's answer is sent to the server, so a second page-finished call does not
     * report the same payment again.
     */
    private boolean isResponseSent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webview = findViewById(R.id.webview);

        accessCode = getIntent().getStringExtra("access_code");
        merchantId = getIntent().getStringExtra("merchant_id");
        orderId = getIntent().getStringExtra("order_id");
        currency = getIntent().getStringExtra("currency");
        amount = getIntent().getStringExtra("amount");
        packageName = getIntent().getStringExtra("package_name");
        redirectUrl = getIntent().getStringExtra("redirect_url");
        cancelUrl = getIntent().getStringExtra("cancel_url");
        rsaKeyUrl = getIntent().getStringExtra("rsa_key_url");

        // The client and bridge are installed before any page loads, so the first redirect from
        // the gateway is already watched.
        setUpWebView();

        // Without a connection the key is never fetched and nothing is posted, so the WebView
        // stays blank behind the alert.
        if (mNetworkUtils.isConnected()) {
            callGetRsaKey();
        } else {
            showAlert(getString(R.string.internet_not_available));
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void setUpWebView() {
        // JavaScript must be enabled for the injected javascript: URL to run and reach the bridge.
        webview.getSettings().setJavaScriptEnabled(true);
        // The name HTMLOUT must match window.HTMLOUT in the script that onPageFinished loads.
        webview.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only the gateway's answer page is read back; the gateway's own pages are not.
                if (url != null && (startsWith(url, redirectUrl) || startsWith(url, cancelUrl))) {
                    // The script wraps the inner HTML of the html element in a head tag and passes
                    // it to processHTML as one string. Jsoup parses that string again in
                    // readGatewayResponse.
                    view.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                }
            }
        });
    }

    private static boolean startsWith(String url, String prefix) {
        // An empty or null prefix never matches. Without this guard, url.startsWith("") would be
        // true for every page.
        return !TextUtils.isEmpty(prefix) && url.startsWith(prefix);
    }

    /**
     * Fetches the key and encrypts the amount on an io thread, then posts the form to the gateway.
     */
    private void callGetRsaKey() {
        showLoader();
        // fromCallable runs both the blocking key request and the RSA encryption on an io thread.
        // An exception from either, such as a failed request or a malformed key, reaches onError.
        // For example, an amount of 250.00 in USD gives the plain text amount=250.00&currency=USD.
        Subscription subscription = Observable.fromCallable(() -> encrypt("amount=" + amount + "&currency=" + currency, fetchRsaKey()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        hideLoader();
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleApiError(e, "");
                    }

                    @Override
                    public void onNext(String encVal) {
                        postToGateway(encVal);
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    /**
     * Returns the Base64 X.509 public key text that the RSA key page answers with.
     */
    private String fetchRsaKey() throws IOException {
        // A new client is built for each call. It carries HostInterceptor, so the api.host
        // property redirects the key request as well.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HostInterceptor()).build();
        FormBody body = new FormBody.Builder()
                .add("access_code", accessCode)
                .add("order_id", orderId)
                .build();
        Request request = new Request.Builder().url(rsaKeyUrl).post(body).build();
        // try-with-resources closes the response both when the key is returned and when the
        // IOException is thrown.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            // A non-2xx status or a missing body becomes an IOException with the HTTP code, which
            // the Observable passes to onError.
            if (!response.isSuccessful() || responseBody == null) {
                throw new IOException("RSA key request failed: HTTP " + response.code());
            }
            // Trimmed so that surrounding whitespace or a trailing newline is not passed on as
            // part of the key text.
            return responseBody.string().trim();
        }
    }

    /**
     * RSA/ECB/PKCS1Padding with the given public key, Base64 without line breaks.
     */
    private static String encrypt(String plainText, String publicKey) throws Exception {
        // The text is decoded from Base64 into bytes and read as an X.509 SubjectPublicKeyInfo.
        // Text in any other form makes decode or generatePublic throw.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT));
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(keySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // PKCS#1 v1.5 padding limits the plain text to the key size in bytes minus 11, for example
        // 245 bytes with a 2048-bit key. NO_WRAP keeps the cipher text on one line for the form
        // value.
        return Base64.encodeToString(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    private void postToGateway(String encVal) {
        try {
            // Each value is URL-encoded because postUrl sends these bytes as a form-urlencoded
            // body. enc_val in particular holds the Base64 characters +, / and =, which would
            // otherwise be read as form syntax.
            String postData = "access_code=" + encode(accessCode)
                    + "&merchant_id=" + encode(merchantId)
                    + "&order_id=" + encode(orderId)
                    + "&redirect_url=" + encode(redirectUrl)
                    + "&cancel_url=" + encode(cancelUrl)
                    + "&enc_val=" + encode(encVal);
            // From here the WebView follows the gateway's own pages. onPageFinished picks up the
            // return to redirect_url or cancel_url.
            webview.postUrl(HostInterceptor.rewrite(GATEWAY_URL), postData.getBytes(StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            handleApiError(e, "");
        }
    }

    /**
     * A null extra becomes an empty value, since URLEncoder.encode does not accept null.
     */
    private static String encode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }

    private class MyJavaScriptInterface {

        /**
         * Bridge calls arrive on a WebView thread, so the work moves to the UI thread.
         */
        @JavascriptInterface
        public void processHTML(final String html) {
            runOnUiThread(() -> readGatewayResponse(html));
        }
    }

    /**
     * Takes the value of the encResp input; a page without it is not the gateway's answer.
     */
    private void readGatewayResponse(String html) {
        Element encResp = Jsoup.parse(html).getElementById("encResp");
        // Pages can finish more than once, and both the redirect page and the cancel page pass
        // through here. A page with no value, a report already sent, or a finishing activity
        // therefore returns early.
        if (encResp == null || TextUtils.isEmpty(encResp.val()) || isResponseSent || isFinishing()) {
            return;
        }
        // The flag is not yet set at this point, so after the alert a later page-finished call can
        // still send the report.
        if (!mNetworkUtils.isConnected()) {
            showAlert(getString(R.string.internet_not_available));
            return;
        }
        // Set before the request starts, so a page-finished event that arrives while the call is
        // in flight does not start a second one.
        isResponseSent = true;
        String accountType = mPrefUtils.getString(Consts.SharedPrefs.ACCOUNT_TYPE);
        // If ACCOUNT_TYPE matches neither constant, no call is made, although the flag is already
        // set.
        if (accountType.equals(Consts.OtherConstants.PREPAID_USER)) {
            callPaymentPrepaidApi(encResp.val());
        } else if (accountType.equals(Consts.OtherConstants.POSTPAID_USER)) {
            callPaymentPostpaidApi(encResp.val());
        }
    }

    /**
     * For prepaid callers the package_name extra carries the package id.
     */
    private void callPaymentPrepaidApi(String encResponse) {
        showLoader();
        // The account status comes from the cached detail and is sent as null when no detail is
        // cached.
        GetAccountDetailResponse detail = mPrefUtils.getObject(Consts.SharedPrefs.CUSTOMER_ACCOUNT_DETAIL, GetAccountDetailResponse.class);
        PaymentPrepaidRequest request = new PaymentPrepaidRequest();
        request.setEncResponse(encResponse);
        request.setPackageId(packageName);
        request.setAccountStatus(detail != null ? detail.getAccountStatusName() : null);
        request.setUserName(mPrefUtils.getString(Consts.SharedPrefs.USER_NAME));
        // The service instance number comes from the ACCOUNT_NUMBER pref written at sign-in, and
        // the user name from USER_NAME.
        request.setServiceInstanceNumber(mPrefUtils.getString(Consts.SharedPrefs.ACCOUNT_NUMBER));

        Subscription subscription = mApiManager.paymentPrepaid(request).subscribe(new Observer<GetPaymentPrepaidResponse>() {
            @Override
            public void onCompleted() {
                hideLoader();
            }

            @Override
            public void onError(Throwable e) {
                handleApiError(e, "");
            }

            @Override
            public void onNext(GetPaymentPrepaidResponse response) {
                showPaymentStatus(response.getStatusMessage(), response.getOrderStatus());
            }
        });
        mCompositeSubscription.add(subscription);
    }

    private void callPaymentPostpaidApi(String encResponse) {
        showLoader();
        PaymentPostpaidRequest request = new PaymentPostpaidRequest();
        request.setEncResponse(encResponse);
        // Postpaid sends the same package_name extra, but as a package name, and sends no account
        // status.
        request.setPackageName(packageName);
        request.setUserName(mPrefUtils.getString(Consts.SharedPrefs.USER_NAME));
        request.setServiceInstanceNumber(mPrefUtils.getString(Consts.SharedPrefs.ACCOUNT_NUMBER));

        Subscription subscription = mApiManager.paymentPostpaid(request).subscribe(new Observer<GetPaymentPostpaidResponse>() {
            @Override
            public void onCompleted() {
                hideLoader();
            }

            @Override
            public void onError(Throwable e) {
                handleApiError(e, "");
            }

            @Override
            public void onNext(GetPaymentPostpaidResponse response) {
                // Both payment calls end in the same dialog, so prepaid and postpaid differ only
                // in the request they send.
                showPaymentStatus(response.getStatusMessage(), response.getOrderStatus());
            }
        });
        mCompositeSubscription.add(subscription);
    }

    /**
     * Shows the status message (or the order status when there is none); OK closes the screen.
     */
    private void showPaymentStatus(String statusMessage, String orderStatus) {
        final TimeTankBaseDialog dialog = new TimeTankBaseDialog(this);
        // The message falls back to the order status. For example, an empty statusMessage with
        // orderStatus Success shows Success.
        dialog.setSimpleDialogData("", TextUtils.isEmpty(statusMessage) ? orderStatus : statusMessage,
                "", getString(R.string.payment_ok), false, new TimeTankBaseDialog.SetOnDialogClickListener() {
                    @Override
                    public void onPositiveClick() {
                        // The dialog is dismissed before finish so that it is not left attached to
                        // a finishing activity.
                        dialog.dismissDialog();
                        finish();
                    }

                    @Override
                    public void onNegativeClick() {
                        // The negative path only dismisses the dialog, so the screen stays open.
                        dialog.dismissDialog();
                    }
                });
    }
}
