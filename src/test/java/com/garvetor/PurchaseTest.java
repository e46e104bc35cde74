/*
 * Follows a plan purchase from the dashboard popup through the payment page and back. popup and
 * proceed open the dashboard, tap a plan, confirm it and build the WebViewActivity that the
 * server's order starts; a custom WebView shadow records what that page posts. answer then plays
 * the browser's part: it posts the encrypted response to the redirect page over HTTP and feeds
 * that page's HTML to the page's JavaScript bridge, after which the message dialog is read.
 * Balances read from the service-balance endpoint before and after show whether a package was
 * credited.
 */
package com.garvetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvetor.activity.MainActivity;
import com.garvetor.payment.WebViewActivity;
import com.google.gson.JsonParser;

import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

/**
 * Installs the recording shadow for every WebView created in these tests.
 */
@Config(shadows = PurchaseTest.PostRecordingWebView.class)
public class PurchaseTest extends AppTestBase {

    /** ShadowWebView does not record postUrl: this one keeps what the page was asked to post. */
    @Implements(WebView.class)
    public static class PostRecordingWebView extends ShadowWebView {
        /**
         * Both stay null until the page calls postUrl; proceed waits for postedUrl to be set.
         */
        String postedUrl;
        byte[] postedData;

        /**
         * Replaces postUrl entirely, so nothing loads and the test performs the post itself
         * through http.
         */
        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            postedData = postData;
        }
    }

    /**
     * Set by popup, and later read for the intents the dashboard starts.
     */
    private MainActivity main;

    /** Opens the dashboard signed in as the user and taps plan row i; returns the popup. */
    private Dialog popup(String user, int i) {
        signIn(user);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView packages = main.findViewById(R.id.rv_top_up_package);
        // Waits both for row i to exist and for the account details to be stored before tapping.
        idleUntil(() -> packages.getAdapter().getItemCount() > i && prefs().getObject("customerAccountDetail", Object.class) != null);
        row(packages, i).performClick();
        return showingDialogWith(R.id.tv_proceed);
    }

    /** Proceeds from the first plan's popup; returns the payment screen that the server's order starts. */
    private WebViewActivity proceed(String user) {
        popup(user, 0).findViewById(R.id.tv_proceed).performClick();
        // A one-element array lets the lambda keep the intent it found. getNextStartedActivity
        // consumes the intent, so it must be saved the first time it appears.
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), started[0].getComponent().getClassName());
        WebViewActivity pay = Robolectric.buildActivity(WebViewActivity.class, started[0]).setup().get();
        idleUntil(() -> posted(pay).postedUrl != null);   // the RSA key is fetched, the amount encrypted and posted
        return pay;
    }

    private static PostRecordingWebView posted(WebViewActivity pay) {
        // Shadow.extract returns the shadow installed for the view, which is the recording class
        // above.
        return Shadow.extract(pay.findViewById(R.id.webview));
    }

    /**
     * Builds a form body from alternating keys and values, URL-encoding only the values as UTF-8.
     * For example, form("a", "x y", "b", "1") gives a=x+y&b=1. An odd number of arguments throws
     * ArrayIndexOutOfBoundsException.
     */
    private static String form(String... keysAndValues) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            b.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=').append(URLEncoder.encode(keysAndValues[i + 1], StandardCharsets.UTF_8));
        }
        return b.toString();
    }

    /** Plays the WebView on the redirect page: posts encResp there, finishes the page and hands its HTML to HTMLOUT. */
    private String answer(WebViewActivity pay, String encResp) throws Exception {
        String redirectUrl = pay.getIntent().getStringExtra("redirect_url");
        String page = http(new URL(redirectUrl).getPath(), "application/x-www-form-urlencoded",
                form("encResp", encResp, "orderNo", pay.getIntent().getStringExtra("order_id")));
        WebView web = pay.findViewById(R.id.webview);
        // Nothing is really loaded, so page-finished is fired by hand; the client reacts by
        // loading a javascript: URL that calls HTMLOUT.processHTML, as the next line checks.
        shadowOf(web).getWebViewClient().onPageFinished(web, redirectUrl);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:window.HTMLOUT.processHTML("));
        Object bridge = shadowOf(web).getJavascriptInterface("HTMLOUT");
        Method processHtml = bridge.getClass().getMethod("processHTML", String.class);
        // setAccessible allows the call even when the bridge class is not public.
        processHtml.setAccessible(true);
        // The redirect page's markup, normalised by Jsoup and wrapped in a head element, is handed
        // to the bridge.
        processHtml.invoke(bridge, "<head>" + Jsoup.parse(page).html() + "</head>");
        idleUntil(() -> showingDialogWith(R.id.tv_message) != null);
        return ((TextView) showingDialogWith(R.id.tv_message).findViewById(R.id.tv_message)).getText().toString();
    }

    private long totalBalance(String user) throws Exception {
        String answer = http("/cwsc/customer/getServiceBalance", "application/json", "{\"userName\":\"" + user + "\"}");
        // Reads freeBalance[0].totalBalance from the JSON answer; a missing field throws and fails
        // the test.
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonArray("freeBalance").get(0).getAsJsonObject().get("totalBalance").getAsLong();
    }

    @Test
    public void prepaidPlanGoesThroughTheGatewayAndAnUnpaidAnswerShowsAbortedAndCreditsNothing() throws Exception {
        long before = totalBalance(PREPAID_USER);
        WebViewActivity pay = proceed(PREPAID_USER);
        assertEquals("199", pay.getIntent().getStringExtra("amount"));
        assertEquals("P199", pay.getIntent().getStringExtra("package_name"));

        // Plays the WebView: the form posted to the gateway, then the gateway page's form to the redirect page.
        PostRecordingWebView web = posted(pay);
        // The page posts its form to the server's /transaction/initTrans on the loopback port.
        assertEquals("http://127.0.0.1:" + server.port() + "/transaction/initTrans", web.postedUrl);
        Document gateway = Jsoup.parse(http(new URL(web.postedUrl).getPath(), "application/x-www-form-urlencoded",
                new String(web.postedData, StandardCharsets.UTF_8)));
        assertEquals(pay.getIntent().getStringExtra("redirect_url"), gateway.selectFirst("form").attr("action"));
        String encResp = gateway.getElementById("encResp").val();
        // The server decrypts the gateway's encrypted response into key=value pairs; the unpaid
        // answer says Aborted for 199 INR.
        String sent = server.decrypt(encResp);
        assertTrue(sent, sent.contains("order_status=Aborted") && sent.contains("amount=199&currency=INR"));

        // The expected message is everything after "&status_message=", and 16 is that marker's
        // length. The balance must be unchanged.
        assertEquals(sent.substring(sent.indexOf("&status_message=") + 16), answer(pay, encResp));
        assertEquals(before, totalBalance(PREPAID_USER));
    }

    @Test
    public void aPaidAnswerForAPostpaidTopUpShowsSuccessCreditsThePackageAndOkCloses() throws Exception {
        long before = totalBalance(POSTPAID_USER);
        WebViewActivity pay = proceed(POSTPAID_USER);
        assertEquals("Add-on 5 GB", pay.getIntent().getStringExtra("package_name"));
        // A paid answer is encrypted by the server for the same order id and amount.
        String paid = server.encrypt("order_id=" + pay.getIntent().getStringExtra("order_id") + "&order_status=Success&amount="
                + pay.getIntent().getStringExtra("amount") + "&currency=INR&tracking_id=310000009001&status_message=Transaction successful");

        assertEquals("Transaction successful", answer(pay, paid));
        // The 5 GB add-on adds 5120 MB in bytes: 5120 × 1024 × 1024 = 5,368,709,120.
        assertEquals(before + 5120L * 1024 * 1024, totalBalance(POSTPAID_USER));
        showingDialogWith(R.id.tv_positive).findViewById(R.id.tv_positive).performClick();
        assertTrue(pay.isFinishing());
    }

    @Test
    public void popupShowsPrepaidCostInRupeesAndPostpaidCostAsGivenAndCancelOrdersNothing() {
        // The prepaid popup for the second plan shows 299; cancel closes it.
        Dialog prepaid = popup(PREPAID_USER, 1);
        assertEquals("299", ((TextView) prepaid.findViewById(R.id.tv_recharge_value)).getText().toString());
        prepaid.findViewById(R.id.tv_cancel).performClick();
        assertFalse(prepaid.isShowing());

        Dialog postpaid = popup(POSTPAID_USER, 1);
        assertEquals("199", ((TextView) postpaid.findViewById(R.id.tv_recharge_value)).getText().toString());
        postpaid.findViewById(R.id.tv_cancel).performClick();
        // A condition that is always true drains pending work once, so an activity started late
        // would still be recorded before the check.
        idleUntil(() -> true);
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
