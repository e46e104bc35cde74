/*
 * Shows a splash layout for three seconds, then opens the login screen if no service account
 * number is stored and the main screen otherwise, finishing itself in either case.
 */
package com.garvetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.garvetor.R;
import com.garvetor.base.AppBaseActivity;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends AppBaseActivity {

    private static final int DELAY = 3;

    private Handler handler;
    private Runnable callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        initialize();
    }

    private void initialize() {

        handler = new Handler();
        callback = new Runnable() {
            @Override
            public void run() {
                // TextUtils.isEmpty treats null and empty alike, so a missing key also leads to
                // login.
                if (TextUtils.isEmpty(mPrefUtils.getString("serviceAccountNumber"))) {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        handler.removeCallbacks(callback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The delay restarts on every resume and is cancelled in onPause, so leaving the screen
        // early means waiting the full three seconds again on return.
        handler.postDelayed(callback, TimeUnit.SECONDS.toMillis(DELAY));
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(callback);
    }
}
