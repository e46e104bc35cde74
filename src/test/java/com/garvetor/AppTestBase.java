package com.garvetor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvetor.activity.MainActivity;
import com.google.android.material.navigation.NavigationView;
import com.library.General;
import com.library.api.HostInterceptor;
import com.library.util.preference.PrefUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;

/**
 * Starts the server stand-in on a free port for each test and points the app at it through the
 * api.host setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    public static final String PREPAID_USER = "prepaid_user";
    public static final String POSTPAID_USER = "postpaid_user";

    /** The stand-in's data file. */
    protected static final Path DATA = Paths.get("stubs/server/portal/portal-data.json");

    protected PortalServer server;

    @Before
    public void startServer() {
        serve(DATA);
        enableClicks();
    }

    /** Starts the stand-in on a free port with this data file and points the app at it. */
    protected void serve(Path data) {
        server = PortalServer.start(0, data);
        System.setProperty(HostInterceptor.PROPERTY, "http://127.0.0.1:" + server.port());
    }

    /**
     * ButterKnife's click listeners ignore clicks until a message they post on the main looper runs.
     * Robolectric drops that message between tests, so the flag is set back here.
     */
    private static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view and runs what the click posted on the main looper. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void stopServer() {
        System.clearProperty(HostInterceptor.PROPERTY);
        server.stop();
    }

    protected static PrefUtils prefs() {
        return General.getInstance().getAppComponent().providePrefUtils();
    }

    /** Pumps the main looper until the condition holds, so answers from the server arrive. */
    protected static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until a toast with exactly this text shows. */
    protected static void awaitToast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Stores the session prefs the way LoginActivity does, for prepaid_user or postpaid_user. */
    protected static void signIn(String user) {
        boolean prepaid = PREPAID_USER.equals(user);
        prefs().setString("serviceAccountNumber", prepaid ? "SA2000001" : "SA2000002");
        prefs().setString("accountNumber", prepaid ? "SI1000001" : "SI1000002");
        prefs().setString("accountType", prepaid ? "CST01" : "CST02");
        prefs().setString("UserName", user);
    }

    /** Picks the drawer item as MainActivity's listener gets it, runs what that posted, and returns the item. */
    protected static MenuItem selectDrawerItem(MainActivity main, int id) {
        Menu menu = ((NavigationView) main.findViewById(R.id.nv_main_activity)).getMenu();
        assertTrue(menu.performIdentifierAction(id, 0));
        shadowOf(getMainLooper()).idle();
        return menu.findItem(id);
    }

    /** The most recently shown dialog that is still showing and holds a view with this id, or null. */
    protected static Dialog showingDialogWith(int viewId) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(viewId) != null) {
                found = d;
            }
        }
        return found;
    }

    /** Lays the list out on a phone-sized area and returns the view of row i. */
    protected static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** A plain HTTP call to the stand-in (a GET when body is null); returns the answer's text. */
    protected String http(String path, String contentType, String body) throws java.io.IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
