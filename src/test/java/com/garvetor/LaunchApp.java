/*
 * Runs the app's startup path under Robolectric and prints where it lands instead of asserting. It
 * builds the splash activity, advances the main looper three seconds so the splash starts its next
 * screen, and opens that screen. If that screen is sign-in and app.user is set, it fills the form,
 * clicks sign in, waits for either a started activity or a toast, and then opens the dashboard and
 * prints its plan text. open() turns each started Intent into a live activity by loading its
 * component class by name.
 */
package com.garvetor;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.garvetor.activity.LoginActivity;
import com.garvetor.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric, its host here: the launcher activity, through the 3 s splash,
 * to the screen it opens. With -Dapp.user and -Dapp.password it then signs in on that screen and
 * opens the dashboard. Not part of the test suite; run it as the README says, with -Dapi.host
 * pointing at a running server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        System.out.println("api.host = " + System.getProperty("api.host"));
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Started " + screen.getClass().getSimpleName());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        screen = open(shadowOf(screen).getNextStartedActivity());

        String user = System.getProperty("app.user");
        if (screen instanceof LoginActivity && user != null) {
            ((EditText) screen.findViewById(R.id.et_user_name)).setText(user);
            ((EditText) screen.findViewById(R.id.et_password)).setText(System.getProperty("app.password", ""));
            screen.findViewById(R.id.btn_sign_in).performClick();
            Intent next = null;
            // The wait stops at the first started activity, at the first toast (a refused sign-in)
            // or after 10 s. Sleeping 10 ms between idles lets work off the main looper progress
            // in real time, since idle only runs queued main-looper tasks.
            for (long end = System.currentTimeMillis() + 10_000; next == null && ShadowToast.getTextOfLatestToast() == null
                    && System.currentTimeMillis() < end; Thread.sleep(10)) {
                shadowOf(getMainLooper()).idle();
                next = shadowOf(screen).getNextStartedActivity();
            }
            System.out.println(next == null ? "Sign-in answer: " + ShadowToast.getTextOfLatestToast() : "Signed in as " + user);
            if (next != null) {
                screen = open(next);
                // Gives the dashboard two real seconds to receive its data before the looper is
                // drained and the plan views are read.
                Thread.sleep(2000);
                shadowOf(getMainLooper()).idle();
                System.out.println("Dashboard plan: " + ((TextView) screen.findViewById(R.id.tv_plan_name)).getText()
                        + ", " + ((TextView) screen.findViewById(R.id.tv_data_percentage)).getText());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        // An intent without a component throws NullPointerException here; the cast to an Activity
        // subclass is unchecked.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        System.out.println("Reached " + activity.getClass().getSimpleName());
        return activity;
    }
}
