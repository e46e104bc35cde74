/*
 * Exercises the dashboard in MainActivity under Robolectric against the local PortalServer,
 * signing in through session prefs and waiting with idleUntil for server answers. Expected values
 * are read from the same server over plain HTTP where they can be, so the assertions follow its
 * data. The tests cover plan and usage display, a refresh after a voucher credited on the server,
 * navigation to related screens, the banner pager fed through the WebView's HTMLOUT bridge, a bad
 * banner page, leaving the dashboard while it loads, and an expired pack served from a rewritten
 * data file.
 */
package com.garvetor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.garvetor.activity.MainActivity;
import com.garvetor.activity.RecentUsageActivity;
import com.garvetor.activity.RechargePackageActivity;
import com.garvetor.fragment.DashboardFragment;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.txusballesteros.widgets.FitChart;
import com.viewpagerindicator.CirclePageIndicator;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.jsoup.Jsoup;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class DashboardTest extends AppTestBase {

    private ActivityController<MainActivity> controller;

    /** Opens MainActivity signed in as the user and waits until the dashboard shows the server's data. */
    private MainActivity dashboard(String user) {
        signIn(user);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        RecyclerView packages = main.findViewById(R.id.rv_top_up_package);
        // All three must hold: a filled package list, a plan name on screen, and the account
        // detail already saved in prefs by the dashboard.
        idleUntil(() -> packages.getAdapter().getItemCount() > 0 && text(main, R.id.tv_plan_name).length() > 0
                && prefs().getObject("customerAccountDetail", Object.class) != null);
        return main;
    }

    @After
    public void closeDashboard() {
        if (controller != null) {
            // Pause, stop and destroy run in the order the lifecycle requires.
            controller.pause().stop().destroy();   // stops the banner auto-scroll timer
        }
    }

    /**
     * Static twin of AccountTest's helper, taking the activity as an argument; the id must name a
     * TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The stand-in's free balance for the user, as getServiceBalance answers it. */
    private JsonObject freeBalance(String user) throws Exception {
        // Calls the server directly, outside the app, and takes the first entry of its freeBalance
        // array as the figures the dashboard should show.
        String answer = http("/cwsc/customer/getServiceBalance", "application/json", "{\"userName\":\"" + user + "\"}");
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonArray("freeBalance").get(0).getAsJsonObject();
    }

    private void assertUsage(MainActivity main, JsonObject balance) {
        // Bytes become GB by dividing by 1024 cubed. For example 1610612736 consumed of 2147483648
        // gives used 1.50 and total 2, so the label reads "1.50\nGB out of\n2\nGB USED", the
        // percentage line says 75%, and the chart fraction is 0.75 within 1e-4. String.format uses
        // the default locale, so the decimal mark follows it.
        double gb = 1024.0 * 1024 * 1024;
        double used = balance.get("balanceConsumed").getAsLong() / gb, total = balance.get("totalBalance").getAsLong() / gb;
        assertEquals(String.format("%.2f", used) + "\nGB out of\n" + String.format("%.0f", total) + "\nGB USED", text(main, R.id.tv_data_left));
        assertEquals("You have crossed " + Math.round(used / total * 100) + "% of your pack volume.", text(main, R.id.tv_data_percentage));
        assertEquals(used / total, ((FitChart) main.findViewById(R.id.fitChart)).getFraction(), 1e-4);
    }

    @Test
    public void prepaidDashboardShowsPlanUsageThreePlansAndHeaderRefreshesAndOpensItsScreens() throws Exception {
        MainActivity main = dashboard(PREPAID_USER);
        JsonObject balance = freeBalance(PREPAID_USER);
        assertEquals(balance.get("packageName").getAsString(), text(main, R.id.tv_plan_name));
        // toDate is epoch milliseconds, formatted with an English locale so the month name is
        // fixed, then put into the format_expires_on resource for comparison.
        String expiry = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new Date(balance.get("toDate").getAsLong()));
        assertEquals(main.getString(R.string.format_expires_on, expiry), text(main, R.id.tv_expire_date));
        assertUsage(main, balance);
        RecyclerView packages = main.findViewById(R.id.rv_top_up_package);
        assertEquals(main.getString(R.string.prepaid_recharge_plans), text(main, R.id.tv_plan_recharge));
        // The prepaid dashboard lists exactly three plans, the first priced at Rs 199.
        assertEquals(3, packages.getAdapter().getItemCount());
        assertEquals("Rs 199", ((TextView) row(packages, 0).findViewById(R.id.btn_recharge_value)).getText().toString());
        View header = ((NavigationView) main.findViewById(R.id.nv_main_activity)).getHeaderView(0);
        assertEquals("asha.verma@example.com", ((TextView) header.findViewById(R.id.tv_email)).getText().toString());

        // A voucher credited on the server side shows after a swipe to refresh.
        String credit = http("/cwsc/recharge/byPin", "application/json", "{\"accountNumber\":\"SI1000001\",\"voucherPin\":\"5555666677778888\"}");
        assertTrue(credit, credit.contains("\"code\":0"));
        JsonObject credited = freeBalance(PREPAID_USER);
        // SwipeRefreshLayout exposes no getter for its listener, so the private field is read by
        // reflection and onRefresh is called directly instead of faking a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.findViewById(R.id.srl_main))).onRefresh();
        // Taken before any idling, so the wait below ends as soon as the refreshed usage replaces
        // the old text; if the credit left the label unchanged, the wait would time out after 10
        // seconds.
        String before = text(main, R.id.tv_data_left);
        idleUntil(() -> !text(main, R.id.tv_data_left).equals(before));
        assertUsage(main, credited);

        click(main.findViewById(R.id.btn_check_usage));
        // getNextStartedActivity takes the oldest recorded start, so each click is checked before
        // the next one is made.
        assertEquals(RecentUsageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main.findViewById(R.id.tv_view_more));
        assertEquals(RechargePackageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void postpaidDashboardShowsNoExpiryAndAllTopUpPackages() {
        MainActivity main = dashboard(POSTPAID_USER);
        assertEquals("Postpaid 499", text(main, R.id.tv_plan_name));
        assertEquals("", text(main, R.id.tv_expire_date));
        assertEquals(main.getString(R.string.postpaid_recharge_plans), text(main, R.id.tv_plan_recharge));
        RecyclerView packages = main.findViewById(R.id.rv_top_up_package);
        // dashboard only waited for a non-empty list, so this waits for the exact postpaid count
        // of two.
        idleUntil(() -> packages.getAdapter().getItemCount() == 2);
        assertEquals("Rs 99", ((TextView) row(packages, 0).findViewById(R.id.btn_recharge_value)).getText().toString());
    }

    /** Waits until the dashboard has sent its WebView to the banner page with the HTMLOUT bridge in place. */
    private static WebView bannerPage(MainActivity main) {
        WebView webView = main.findViewById(R.id.webview);
        // The bridge and a loaded URL are both needed: the tests below call the bridge and fetch
        // the page at that URL.
        idleUntil(() -> shadowOf(webView).getJavascriptInterface("HTMLOUT") != null && shadowOf(webView).getLastLoadedUrl() != null);
        return webView;
    }

    /** The banner page as the page script hands it to the bridge. */
    private String bannerHtml(WebView webView) throws Exception {
        // Fetches only the path of the loaded URL from the server, as a GET since no body is
        // given, then normalizes it with Jsoup and wraps it in head tags.
        String html = http(new URL(shadowOf(webView).getLastLoadedUrl()).getPath(), null, null);
        return "<head>" + Jsoup.parse(html).html() + "</head>";
    }

    /** Calls the HTMLOUT bridge as the page script does. */
    private static void processHtml(WebView webView, String html) {
        try {
            Object bridge = shadowOf(webView).getJavascriptInterface("HTMLOUT");
            // The bridge's class is reached only through reflection; setAccessible lets the call
            // through even when that class is not public.
            Method processHtml = bridge.getClass().getMethod("processHTML", String.class);
            processHtml.setAccessible(true);
            processHtml.invoke(bridge, html);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void bannersFromTheBannerPageFillThePagerThroughTheHtmloutBridge() throws Exception {
        MainActivity main = dashboard(PREPAID_USER);
        WebView webView = bannerPage(main);
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // Plays the WebView: loads the page it was sent to from the stand-in, then runs the page script.
        String html = bannerHtml(webView);
        // Calls onPageFinished first and then hands over the HTML, the same order as when the
        // WebView finishes the page and the script reports back.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        processHtml(webView, html);

        // The page body holds JSON whose app_header_images array has one entry per banner; the
        // pager and its dot indicator must match that count.
        int banners = JsonParser.parseString(Jsoup.parse(html).body().text()).getAsJsonObject().getAsJsonArray("app_header_images").size();
        ViewPager pager = main.findViewById(R.id.vp_ad_pager);
        idleUntil(() -> pager.getAdapter() != null);
        assertEquals(banners, pager.getAdapter().getCount());
        assertEquals(banners, ((CirclePageIndicator) main.findViewById(R.id.view_pager_indicator)).getDotCount());

        // The page finishing again leaves one auto-scroll timer, not a second one beside the first.
        Field timer = DashboardFragment.class.getDeclaredField("swipeTimer");
        timer.setAccessible(true);
        Object dashboard = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Timer first = (Timer) timer.get(dashboard);
        processHtml(webView, html);
        assertNotSame(first, timer.get(dashboard));
        // java.util.Timer throws IllegalStateException when scheduling on a cancelled timer, so
        // this proves the first timer was cancelled rather than left running.
        assertThrows(IllegalStateException.class, () -> first.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }

    @Test
    public void aFailedBannerPageOrLeavingTheDashboardWhileItLoadsKeepsTheAppRunning() throws Exception {
        MainActivity main = dashboard(PREPAID_USER);
        WebView webView = bannerPage(main);
        String url = shadowOf(webView).getLastLoadedUrl();
        String html = bannerHtml(webView);

        // The WebView's error page, not the banner JSON, comes through the bridge.
        processHtml(webView, "<head><title>Webpage not available</title></head><body>net::ERR_CONNECTION_REFUSED</body>");
        // An error page must leave the pager without an adapter instead of crashing on text that
        // is not JSON.
        assertNull(((ViewPager) main.findViewById(R.id.vp_ad_pager)).getAdapter());

        // The page answers on the bridge's thread; the user leaves the dashboard before the answer is handled.
        Thread bridgeThread = new Thread(() -> processHtml(webView, html));
        bridgeThread.start();
        // join makes sure the bridge call from the other thread has finished before the user
        // leaves the dashboard.
        bridgeThread.join();
        Menu drawer = ((NavigationView) main.findViewById(R.id.nv_main_activity)).getMenu();
        assertTrue(drawer.performIdentifierAction(R.id.nav_tariff_plan, 0));
        // Runs the fragment replacement now, so the dashboard is gone before the late page event
        // and the posted work from the bridge are handled.
        main.getSupportFragmentManager().executePendingTransactions();
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        shadowOf(getMainLooper()).idle();
        // The pager view is gone with the dashboard, and the test passes only if the late work ran
        // without throwing.
        assertNull(main.findViewById(R.id.vp_ad_pager));
    }

    @Test
    public void anExpiredPackAsksForARecharge() throws Exception {
        // Moves the prepaid pack's end to one day before today; the replace only works if the data
        // file has this exact spacing, otherwise the wait below times out.
        String data = Files.readString(DATA).replace("\"toDay\": 31", "\"toDay\": -1");
        server.stop();
        // serve points the app at the new server; the @After method then stops this one, since the
        // first was already stopped above.
        serve(Files.writeString(Files.createTempFile("portal-data", ".json"), data));
        signIn(PREPAID_USER);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // An expired pack shows zero left and a recharge prompt in place of the usage figures.
        idleUntil(() -> text(main, R.id.tv_data_left).equals("0 GB Left"));
        assertEquals("Your pack has been expired. Please recharge.", text(main, R.id.tv_data_percentage));
    }
}
