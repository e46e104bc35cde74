/*
 * Robolectric tests of where the splash screen goes. Time is advanced on the paused main looper
 * instead of waiting. With no stored service account number the splash must open sign-in. With one
 * stored, it must open the dashboard.
 */
package com.garvetor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garvetor.activity.LoginActivity;
import com.garvetor.activity.MainActivity;
import com.garvetor.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Creates the splash, then moves the main looper's clock forward so that delayed tasks due
     * within that time run.
     */
    private static SplashActivity splashAfter(long seconds) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return splash;
    }

    @Test
    public void withoutStoredAccountTheSplashOpensSignInAfterThreeSeconds() {
        // At two seconds the splash must still be open. One more second, three in total, must
        // start sign-in. So the delay is over two seconds and at most three.
        SplashActivity splash = splashAfter(2);
        assertFalse(splash.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withStoredAccountTheSplashOpensTheDashboard() {
        // The value is stored before the splash is built, so it is present when the splash decides
        // where to go.
        AppTestBase.prefs().setString("serviceAccountNumber", "SA1001");
        SplashActivity splash = splashAfter(3);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
