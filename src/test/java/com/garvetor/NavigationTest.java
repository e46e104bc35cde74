/*
 * Checks main-screen behaviour. It covers the change-password form and the server's answers to it,
 * and drawer items that start browser intents. It also covers the notification screen, the
 * back-button sequence, fragments added without a container, and the toasts for API failures and
 * missing network. Most tests sign in through AppTestBase, build MainActivity, pick a drawer item,
 * then read toasts or the next intent Robolectric recorded rather than launched. signsIn drives
 * the real sign-in screen so that a password change can be proven end to end.
 */
package com.garvetor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvetor.activity.LoginActivity;
import com.garvetor.activity.MainActivity;
import com.garvetor.activity.NotificationActivity;
import com.garvetor.fragment.ChangePasswordFragment;
import com.garvetor.fragment.DashboardFragment;
import com.garvetor.fragment.MiscServiceFragment;
import com.garvetor.fragment.RechargeByPlanFragment;
import com.garvetor.fragment.RechargeByVoucherFragment;
import com.garvetor.fragment.TariffPlanFragment;
import com.garvetor.fragment.rechargepackage.FullTalkTimeFragment;
import com.garvetor.fragment.rechargepackage.MobileDataFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Change password, links, notifications, back, and the API error paths. */
public class NavigationTest extends AppTestBase {

    private static MainActivity startMain(String user) {
        // Signing in before building the activity means its setup already sees a signed-in user.
        signIn(user);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static MainActivity startPrepaid() {
        return startMain(PREPAID_USER);
    }

    private static Object currentFragment(MainActivity main) {
        // Returns whatever fragment occupies the main container, or null if there is none.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void changePassword(MainActivity main, String user, String oldPassword, String newPassword) {
        ((EditText) main.findViewById(R.id.et_email)).setText(user);
        ((EditText) main.findViewById(R.id.et_old_password)).setText(oldPassword);
        ((EditText) main.findViewById(R.id.et_new_password)).setText(newPassword);
        // The three fields are filled before the click, so each call submits exactly the given
        // values.
        click(main.findViewById(R.id.btn_change_password));
    }

    /** Signs in through the sign-in screen; true when it opens the dashboard. */
    private static boolean signsIn(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // Clears earlier toasts so the wait below ends on this attempt's answer and not on an
        // older toast.
        ShadowToast.reset();
        login.findViewById(R.id.btn_sign_in).performClick();
        // A successful sign-in finishes the screen and a refused one toasts; either ends the wait.
        idleUntil(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        // Only a started MainActivity counts as a successful sign-in; no started activity, or any
        // other activity, gives false.
        return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName());
    }

    @Test
    public void changePasswordFromTheDrawerRefusesEachEmptyField() {
        MainActivity main = startPrepaid();
        assertTrue(selectDrawerItem(main, R.id.nav_change_password).isChecked());
        assertTrue(currentFragment(main) instanceof ChangePasswordFragment);

        // Each call fills one more field, so each toast names the first empty one. A new password
        // of a single space is still refused as empty.
        changePassword(main, "", "", "");
        assertEquals("Please enter username.", latestToast());
        changePassword(main, PREPAID_USER, "", "");
        assertEquals("Please enter old password.", latestToast());
        changePassword(main, PREPAID_USER, "prepaid123", " ");
        assertEquals("Please enter new password.", latestToast());
    }

    @Test
    public void changedPasswordSignsInAndTheOldOneNoLonger() {
        MainActivity main = startPrepaid();
        selectDrawerItem(main, R.id.nav_change_password);

        // The server refuses a wrong old password first; the correct one then succeeds.
        changePassword(main, PREPAID_USER, "wrong-password", "fresh-pass-1");
        awaitToast("Old password is incorrect");
        changePassword(main, PREPAID_USER, "prepaid123", "fresh-pass-1");
        awaitToast("Password changed successfully");

        // The new password now opens the dashboard and the old one no longer does, so the change
        // persists for later sign-ins in this test.
        assertTrue(signsIn(PREPAID_USER, "fresh-pass-1"));
        assertFalse(signsIn(PREPAID_USER, "prepaid123"));
    }

    @Test
    public void linksOpenTheirPages() {
        // A postpaid user is used for the bill payment item, which starts an ACTION_VIEW intent
        // for the bill page instead of opening a fragment.
        MainActivity main = startMain(POSTPAID_USER);
        selectDrawerItem(main, R.id.nav_pay_postpaid_bill);
        Intent bill = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, bill.getAction());
        assertEquals("https://portal.example/billviewv2/pay/login.asp", bill.getDataString());

        selectDrawerItem(main, R.id.nav_tariff_plan);
        click(main.findViewById(R.id.btn_available_ftth_plan));
        Intent tariff = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tariff.getAction());
        assertEquals("http://provider.example/ftth/tariff.html", tariff.getDataString());
    }

    @Test
    public void theBellOpensNotificationsAndBackClosesThem() {
        MainActivity main = startPrepaid();
        click(main.findViewById(R.id.tv_notification));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), next.getComponent().getClassName());

        // The notification screen is built from the recorded intent. It lists three notifications,
        // and its back text finishes it.
        NotificationActivity notifications = Robolectric.buildActivity(NotificationActivity.class, next).setup().get();
        RecyclerView list = notifications.findViewById(R.id.rv_notification);
        assertEquals(3, list.getAdapter().getItemCount());
        click(notifications.findViewById(R.id.tv_back));
        assertTrue(notifications.isFinishing());
    }

    @Test
    public void backClosesTheDrawerThenReturnsToTheDashboardThenNeedsASecondPress() {
        MainActivity main = startPrepaid();
        selectDrawerItem(main, R.id.nav_misc_service);
        DrawerLayout drawer = main.findViewById(R.id.dl_main_activity);
        // Opening the drawer without animation leaves it open at once.
        drawer.openDrawer(GravityCompat.START, false);

        main.onBackPressed();
        // Plays the frames of the closing animation, which Robolectric does not draw.
        for (int frame = 0; frame < 100 && drawer.isDrawerOpen(GravityCompat.START); frame++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closed the drawer, so the misc service fragment is still in
        // place.
        assertFalse(currentFragment(main) instanceof DashboardFragment);
        main.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(currentFragment(main) instanceof DashboardFragment);

        // On the dashboard, the first press toasts and keeps the activity. After 3 s that press no
        // longer counts, so the next press toasts again and the one after it finishes.
        main.onBackPressed();
        assertEquals(main.getString(R.string.msg_back_again_to_exit), latestToast());
        assertFalse(main.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void screensAddedWithoutAContainerComeAndGo() {
        // Adds each fragment by tag only, with no view container, and removes it at once.
        // commitNow runs each transaction synchronously, so any callback that fails without a
        // parent view throws inside the loop.
        FragmentManager fragments = startPrepaid().getSupportFragmentManager();
        for (Fragment screen : new Fragment[]{new DashboardFragment(), new TariffPlanFragment(), new MiscServiceFragment(),
                new ChangePasswordFragment(), new RechargeByPlanFragment(), new RechargeByVoucherFragment(),
                new FullTalkTimeFragment(), new MobileDataFragment()}) {
            fragments.beginTransaction().add(screen, "no container").commitNow();
            fragments.beginTransaction().remove(screen).commitNow();
        }
        // Drains work those fragments posted, so failures in it also surface in this test.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void apiFailuresShowTheMessageThatHandleApiErrorPicks() {
        signIn(PREPAID_USER);
        // Replaces the stored account number, so the account request names an account the server
        // does not know. The toast carries the server's own message.
        prefs().setString("serviceAccountNumber", "SA-UNKNOWN");
        Robolectric.buildActivity(MainActivity.class).setup();
        awaitToast("No account found for 'SA-UNKNOWN'");

        // Points the API host at port 1 on the loopback address, where the connection fails, so
        // the generic error string is shown instead of a server message.
        System.setProperty("api.host", "http://127.0.0.1:1");
        ActivityController<MainActivity> unreachable = Robolectric.buildActivity(MainActivity.class).setup();
        awaitToast(unreachable.get().getString(R.string.error_something_went_wrong));
    }

    @Test
    public void withoutNetworkTheScreensSayInternetNotAvailable() {
        ConnectivityManager connectivity = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screens toast before requesting anything, so no account
        // details are stored in preferences.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = startPrepaid();
        shadowOf(getMainLooper()).idle();
        assertEquals(main.getString(R.string.internet_not_available), latestToast());
        assertNull(prefs().getObject("customerAccountDetail", Object.class));
    }
}
