package com.garvetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.garvetor.activity.MainActivity;
import com.garvetor.activity.RecentUsageActivity;
import com.garvetor.activity.RechargePackageActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.txusballesteros.widgets.FitChart;
import com.viewpagerindicator.CirclePageIndicator;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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
        idleUntil(() -> packages.getAdapter().getItemCount() > 0 && text(main, R.id.tv_plan_name).length() > 0
                && prefs().getObject("customerAccountDetail", Object.class) != null);
        return main;
    }

    @After
    public void closeDashboard() {
        if (controller != null) {
            controller.pause().stop().destroy();   // stops the banner auto-scroll timer
        }
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The stand-in's free balance for the user, as getServiceBalance answers it. */
    private JsonObject freeBalance(String user) throws Exception {
        String answer = http("/cwsc/customer/getServiceBalance", "application/json", "{\"userName\":\"" + user + "\"}");
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonArray("freeBalance").get(0).getAsJsonObject();
    }

    private void assertUsage(MainActivity main, JsonObject balance) {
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
        String expiry = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new Date(balance.get("toDate").getAsLong()));
        assertEquals(main.getString(R.string.format_expires_on, expiry), text(main, R.id.tv_expire_date));
        assertUsage(main, balance);
        RecyclerView packages = main.findViewById(R.id.rv_top_up_package);
        assertEquals(main.getString(R.string.prepaid_recharge_plans), text(main, R.id.tv_plan_recharge));
        assertEquals(3, packages.getAdapter().getItemCount());
        assertEquals("Rs 199", ((TextView) row(packages, 0).findViewById(R.id.btn_recharge_value)).getText().toString());
        View header = ((NavigationView) main.findViewById(R.id.nv_main_activity)).getHeaderView(0);
        assertEquals("asha.verma@example.com", ((TextView) header.findViewById(R.id.tv_email)).getText().toString());

        // A voucher credited on the server side shows after a swipe to refresh.
        String credit = http("/cwsc/recharge/byPin", "application/json", "{\"accountNumber\":\"SI1000001\",\"voucherPin\":\"5555666677778888\"}");
        assertTrue(credit, credit.contains("\"code\":0"));
        JsonObject credited = freeBalance(PREPAID_USER);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.findViewById(R.id.srl_main))).onRefresh();
        String before = text(main, R.id.tv_data_left);
        idleUntil(() -> !text(main, R.id.tv_data_left).equals(before));
        assertUsage(main, credited);

        click(main.findViewById(R.id.btn_check_usage));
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
        idleUntil(() -> packages.getAdapter().getItemCount() == 2);
        assertEquals("Rs 99", ((TextView) row(packages, 0).findViewById(R.id.btn_recharge_value)).getText().toString());
    }

    @Test
    public void bannersFromTheBannerPageFillThePagerThroughTheHtmloutBridge() throws Exception {
        MainActivity main = dashboard(PREPAID_USER);
        WebView webView = main.findViewById(R.id.webview);
        idleUntil(() -> shadowOf(webView).getJavascriptInterface("HTMLOUT") != null && shadowOf(webView).getLastLoadedUrl() != null);
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // Plays the WebView: loads the page it was sent to from the stand-in, then runs the page script.
        String url = shadowOf(webView).getLastLoadedUrl();
        String html = http(new URL(url).getPath(), null, null);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        Object bridge = shadowOf(webView).getJavascriptInterface("HTMLOUT");
        Method processHtml = bridge.getClass().getMethod("processHTML", String.class);
        processHtml.setAccessible(true);
        processHtml.invoke(bridge, "<head>" + Jsoup.parse(html).html() + "</head>");

        int banners = JsonParser.parseString(Jsoup.parse(html).body().text()).getAsJsonObject().getAsJsonArray("app_header_images").size();
        ViewPager pager = main.findViewById(R.id.vp_ad_pager);
        idleUntil(() -> pager.getAdapter() != null);
        assertEquals(banners, pager.getAdapter().getCount());
        assertEquals(banners, ((CirclePageIndicator) main.findViewById(R.id.view_pager_indicator)).getDotCount());
    }
}
