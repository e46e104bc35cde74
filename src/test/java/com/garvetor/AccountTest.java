/*
 * Drives the My account screen of MainActivity and EditAccountActivity under Robolectric against
 * the local PortalServer that AppTestBase starts, signing in by writing session prefs. Each test
 * waits with idleUntil for server answers to reach the views before asserting. Together they check
 * personal and plan details, the edit icon per tab, an edit round trip whose result makes My
 * account load again, and refused empty fields that send no request.
 */
package com.garvetor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.garvetor.activity.EditAccountActivity;
import com.garvetor.activity.MainActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** My account and Edit account. */
public class AccountTest extends AppTestBase {

    /**
     * Set by openMain; the helpers below read views from it.
     */
    private MainActivity main;

    private void openMain(String user) {
        signIn(user);
        // setup takes the activity through create, start and resume, so the dashboard starts its
        // loading here.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dashboard loads first: after the account detail it sets up its banner WebView.
        WebView banners = main.findViewById(R.id.webview);
        idleUntil(() -> shadowOf(banners).getWebViewClient() != null);
    }

    private String text(int id) {
        // Casts to TextView, so the id must name a text view that already exists; the idleUntil
        // conditions check for the view before reading it.
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private TextView headerEmail() {
        // The drawer header at index 0 holds the email field that both the dashboard and My
        // account fill.
        return ((NavigationView) main.findViewById(R.id.nv_main_activity)).getHeaderView(0).findViewById(R.id.tv_email);
    }

    private void showTab(int position) {
        ((TabLayout) main.findViewById(R.id.tab_my_account)).getTabAt(position).select();
        // Selecting a tab posts work on the main looper; idling runs it so the tab's views are
        // settled before the asserts.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void myAccountShowsPersonalAndPrepaidInformationAndTheEditIconOnlyOnPersonal() {
        openMain(PREPAID_USER);
        // The dashboard filled the drawer header; blank it so that My account must fill it again.
        headerEmail().setText("");

        selectDrawerItem(main, R.id.nav_account);
        // Waiting on the plan field as well as the name means both tabs have their server data,
        // not just the first.
        idleUntil(() -> main.findViewById(R.id.et_plan) != null && text(R.id.et_name).length() > 0
                && text(R.id.et_plan).length() > 0);
        assertEquals("Asha", text(R.id.et_name));
        assertEquals("asha.verma@example.com", text(R.id.et_email));
        assertEquals("9800000001", text(R.id.et_number));
        // Passes only if My account wrote the header again after it was blanked above.
        assertEquals("asha.verma@example.com", headerEmail().getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_edit_account).getVisibility());

        showTab(1);
        assertEquals("Data 199", text(R.id.et_plan));
        // The test data puts the prepaid expiry 31 days after today, formatted in the default
        // locale as two-digit day, short month name and four-digit year.
        String expiry = LocalDate.now().plusDays(31).format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.getDefault()));
        assertEquals(expiry, text(R.id.et_expires));
        // The edit icon is hidden on the plan tab and comes back on the personal tab.
        assertEquals(View.GONE, main.findViewById(R.id.tv_edit_account).getVisibility());
        showTab(0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_edit_account).getVisibility());
    }

    @Test
    public void postpaidInformationHasNoExpiry() {
        openMain(POSTPAID_USER);
        selectDrawerItem(main, R.id.nav_account);
        idleUntil(() -> main.findViewById(R.id.et_plan) != null && text(R.id.et_plan).length() > 0);
        assertEquals("Postpaid 499", text(R.id.et_plan));
        // A postpaid account shows a dash where the expiry date would be.
        assertEquals("-", text(R.id.et_expires));
    }

    @Test
    public void editAccountSavesThroughTheServerAndMyAccountReloads() {
        openMain(PREPAID_USER);
        selectDrawerItem(main, R.id.nav_account);
        idleUntil(() -> main.findViewById(R.id.et_name) != null && text(R.id.et_name).length() > 0);

        click(main.findViewById(R.id.tv_edit_account));
        // Robolectric only records the started activity, so the test builds EditAccountActivity
        // itself from the recorded intent.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(EditAccountActivity.class.getName(), request.intent.getComponent().getClassName());
        EditAccountActivity edit = Robolectric.buildActivity(EditAccountActivity.class, request.intent).setup().get();
        TextView email = edit.findViewById(R.id.et_email);
        assertEquals("asha.verma@example.com", email.getText().toString());
        assertEquals("9800000001", ((TextView) edit.findViewById(R.id.et_mobile)).getText().toString());

        email.setText("asha.new@example.com");
        edit.findViewById(R.id.btn_save).performClick();
        // Saving involves a server call, so the test idles until the activity finishes instead of
        // checking right away.
        idleUntil(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // Hands RESULT_OK back to MainActivity as the system would; the wait is for the new email
        // to appear, not for a fixed time.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
        idleUntil(() -> main.findViewById(R.id.et_email) != null
                && "asha.new@example.com".equals(text(R.id.et_email)));
        assertEquals("asha.new@example.com", headerEmail().getText().toString());
        // The mobile number was not edited, so it keeps the value it had before.
        assertEquals("9800000001", text(R.id.et_number));
    }

    @Test
    public void editAccountRefusesAnEmptyEmailOrMobileAndSavesNothing() {
        signIn(PREPAID_USER);
        // No MainActivity is involved; the edit screen opens directly and the looper is not idled
        // before the first click.
        EditAccountActivity edit = Robolectric.buildActivity(EditAccountActivity.class).setup().get();
        TextView email = edit.findViewById(R.id.et_email);
        TextView mobile = edit.findViewById(R.id.et_mobile);
        mobile.setText("9800000009");
        edit.findViewById(R.id.btn_save).performClick();
        // The first save goes with the email field unfilled, and the toast must name the email.
        assertEquals("Please enter email.", latestToast());
        email.setText("asha.new@example.com");
        // A single space has to count as a blank mobile number.
        mobile.setText(" ");
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("Please enter mobile number.", latestToast());
        // No dialog at all means the loader never showed, so no request reached the server.
        assertNull("no request (and no loader) for a refused field", ShadowDialog.getLatestDialog());
        assertFalse(edit.isFinishing());
    }
}
