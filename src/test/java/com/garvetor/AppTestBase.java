package com.garvetor;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.library.General;
import com.library.api.HostInterceptor;
import com.library.util.preference.PrefUtils;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

    protected PortalServer server;

    @Before
    public void startServer() {
        server = PortalServer.start(0, Paths.get("stubs/server/portal/portal-data.json"));
        System.setProperty(HostInterceptor.PROPERTY, "http://127.0.0.1:" + server.port());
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
}
