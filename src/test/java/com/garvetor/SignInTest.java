/*
 * Robolectric tests of the login screen and of logging out from the main screen. Each test drives
 * the real activities by typing into fields and clicking views. It then checks three results: the
 * toasts shown, the next activity started, and the session values left in the preferences from
 * AppTestBase. The field checks must refuse input before any loader dialog appears. A completed
 * sign-in must store the account numbers, type and user name that the other screens read.
 */
package com.garvetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.garvetor.activity.LoginActivity;
import com.garvetor.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Sign in, forgot password and log out. */
public class SignInTest extends AppTestBase {

    /**
     * Built on the first call to type and reused for the rest of the test. Each JUnit test runs on
     * a new instance, so each test starts with a fresh activity.
     */
    private LoginActivity login;

    /**
     * Sets both fields on the same activity each time. A test can therefore change one value and
     * click again without rebuilding the screen.
     */
    private void type(String user, String password) {
        login = login == null ? Robolectric.buildActivity(LoginActivity.class).setup().get() : login;
        ((EditText) login.findViewById(R.id.et_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
    }

    @Test
    public void prepaidUserSignsInAndTheDashboardOpens() {
        type(PREPAID_USER, "prepaid123");
        login.findViewById(R.id.btn_sign_in).performClick();
        // The test waits until the activity finishes before reading the started intent and the
        // stored session, because these are only checked after that point.
        idleUntil(login::isFinishing);

        // Takes the next queued start request from the shadow. This gives null if nothing was
        // started.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The session must hold these exact values, because the splash screen and the dashboard
        // look up the same keys.
        assertEquals("SA2000001", prefs().getString("serviceAccountNumber"));
        assertEquals("SI1000001", prefs().getString("accountNumber"));
        assertEquals("CST01", prefs().getString("accountType"));
        assertEquals(PREPAID_USER, prefs().getString("UserName"));
    }

    @Test
    public void emptyFieldsAreRefusedUnsentAndAWrongPasswordShowsTheServersMessage() {
        type("", "prepaid123");
        login.findViewById(R.id.btn_sign_in).performClick();
        assertEquals("Please enter username.", latestToast());
        // The password is whitespace only, so it must be refused like an empty one.
        type(PREPAID_USER, "  ");
        login.findViewById(R.id.btn_sign_in).performClick();
        assertEquals("Please enter password.", latestToast());
        // No dialog has been shown at all. This confirms that neither refused click started a
        // request.
        assertNull("no request (and no loader) for a refused field", ShadowDialog.getLatestDialog());

        type(PREPAID_USER, "wrong-password");
        login.findViewById(R.id.btn_sign_in).performClick();
        awaitToast("Invalid user name or password");
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A failed sign-in leaves the session unset, which the preferences helper reads back as an
        // empty string.
        assertEquals("", prefs().getString("serviceAccountNumber"));
    }

    @Test
    public void forgotPasswordNeedsTheUserNameAndShowsTheServersMessage() {
        // Only the user name matters for a reset, so the empty password here does not cause the
        // refusal.
        type("", "");
        login.findViewById(R.id.tv_forgot_password).performClick();
        assertEquals("Please enter username.", latestToast());
        assertNull(ShadowDialog.getLatestDialog());

        type(PREPAID_USER, "");
        login.findViewById(R.id.tv_forgot_password).performClick();
        // The message must end with the last four digits of the account's mobile number.
        awaitToast("Your password has been sent to your registered email ID and to your mobile number ending 0001");
        // A refusal from the server is shown as well.
        type("nobody", "");
        login.findViewById(R.id.tv_forgot_password).performClick();
        awaitToast("User name 'nobody' is not registered");
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Opens the logout entry from the navigation drawer and returns the dialog that has the
     * positive button. The assertion fails the test at once if no dialog opened.
     */
    private static Dialog logoutDialog(MainActivity main) {
        selectDrawerItem(main, R.id.nav_logout);
        Dialog dialog = showingDialogWith(R.id.tv_positive);
        assertNotNull("the logout dialog shows", dialog);
        return dialog;
    }

    @Test
    public void logOutAsksFirstNoStaysAndYesClearsTheSessionAndOpensSignInInAFreshTask() {
        signIn(PREPAID_USER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops any starts queued while the dashboard was set up. The later checks then see only
        // what logging out starts.
        shadowOf(main).clearNextStartedActivities();

        Dialog dialog = logoutDialog(main);
        assertEquals("No", ((TextView) dialog.findViewById(R.id.tv_negative)).getText().toString());
        dialog.findViewById(R.id.tv_negative).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        // Choosing "No" must leave everything unchanged: the dialog closes, the screen stays,
        // nothing else starts, and the session is kept.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("SA2000001", prefs().getString("serviceAccountNumber"));

        // The dialog is opened again, because the first one was dismissed.
        dialog = logoutDialog(main);
        assertEquals("Yes", ((TextView) dialog.findViewById(R.id.tv_positive)).getText().toString());
        dialog.findViewById(R.id.tv_positive).performClick();
        assertTrue(main.isFinishing());
        assertEquals("", prefs().getString("serviceAccountNumber"));
        assertEquals("", prefs().getString("UserName"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The two flags are masked out so that any other flags on the intent do not fail the
        // check. For example, flags of NEW_TASK, CLEAR_TASK and CLEAR_TOP give NEW_TASK and
        // CLEAR_TASK after the AND.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, next.getFlags() & flags);
    }
}
