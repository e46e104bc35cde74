/*
 * Covers three ways to recharge: the recharge-by-plan drawer item for prepaid and postpaid users,
 * the package screen with its single Data tab, and recharge by voucher. The plan tests wait for
 * the talk-time list to reach an expected row count, tap a row to get the popup, and proceed. They
 * then check the WebViewActivity intent the server's order produces, whose extras carry the
 * amount, the package name and an order id starting with the account number. The voucher test
 * covers blank input, and a first redemption that clears the field and opens the voucher history.
 * It also covers a second use of the same code being refused.
 */
package com.garvetor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvetor.activity.MainActivity;
import com.garvetor.activity.PaymentHistoryActivity;
import com.garvetor.activity.RechargePackageActivity;
import com.garvetor.fragment.RechargeByPlanFragment;
import com.garvetor.payment.WebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.library.api.response.get_account_detail.GetAccountDetailResponse;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Recharge by plan (drawer), Recharge packages (Data tab) and Recharge by voucher. */
public class RechargeTest extends AppTestBase {

    private static MainActivity openFromDrawer(String user, int item) {
        signIn(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer item must end up checked, which confirms the selection took effect.
        assertTrue(selectDrawerItem(main, item).isChecked());
        return main;
    }

    private static RecyclerView loadedList(Activity activity, int count) {
        // The list is looked up on every poll because the fragment may not have inflated it yet; a
        // null list or adapter just keeps the wait going.
        idleUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.rv_talktime);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        return activity.findViewById(R.id.rv_talktime);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps row i and returns the recharge popup it opens. */
    private static Dialog tapPlan(RecyclerView list, int i) {
        row(list, i).performClick();
        // showingDialogWith gives null when no such dialog shows, and the assertion turns that
        // into a clear failure.
        Dialog popup = showingDialogWith(R.id.tv_recharge_value);
        assertTrue(popup != null);
        return popup;
    }

    /** Proceed in the popup: the server's order opens the payment page with this amount. */
    private static Intent proceed(Activity activity, Dialog popup) {
        popup.findViewById(R.id.tv_proceed).performClick();
        // Proceed closes the popup synchronously. The wait uses peek so that the intent stays
        // queued for the line after it.
        assertFalse(popup.isShowing());
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), payment.getComponent().getClassName());
        return payment;
    }

    @Test
    public void prepaidRechargeByPlanListsEveryPlanAndATapOpensThePopupWithTheRupeeAmount() {
        MainActivity main = openFromDrawer(PREPAID_USER, R.id.nav_recharge_by_plan);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof RechargeByPlanFragment);
        assertEquals(main.getString(R.string.tb_title_recharge_by_plan), text(main.getWindow().getDecorView(), R.id.tv_title_account));

        // Prepaid users get four plans. Row text shows the price as "Rs 599" and the data in MB.
        RecyclerView list = loadedList(main, 4);
        View last = row(list, 3);
        assertEquals("Data 599", text(last, R.id.tv_talk_time));
        assertEquals("Rs 599", text(last, R.id.btn_recharge_value));
        assertEquals("61440 MB", text(last, R.id.tv_data));

        // The popup for row 1 shows the bare amount 299, and the payment intent carries the same
        // value.
        Dialog popup = tapPlan(list, 1);
        assertEquals("299", text(popup.getWindow().getDecorView(), R.id.tv_recharge_value));
        Intent payment = proceed(main, popup);
        assertEquals("299", payment.getStringExtra("amount"));
        assertTrue(payment.getStringExtra("order_id").startsWith("SI1000001"));
    }

    @Test
    public void postpaidRechargeByPlanIsTheTopUpPlanWithItsPackagesAtFullPrice() {
        MainActivity main = openFromDrawer(POSTPAID_USER, R.id.nav_recharge_by_plan);
        // For postpaid users the title is the top-up plan string, and two packages are listed at
        // their full price.
        assertEquals(main.getString(R.string.tab_topup_plan), text(main.getWindow().getDecorView(), R.id.tv_title_account));

        RecyclerView list = loadedList(main, 2);
        assertEquals("Add-on 12 GB", text(row(list, 1), R.id.tv_talk_time));
        assertEquals("Rs 199", text(row(list, 1), R.id.btn_recharge_value));

        // The first postpaid package is Add-on 5 GB at 99, which the payment intent carries as
        // amount and package name.
        Dialog popup = tapPlan(list, 0);
        assertEquals("99", text(popup.getWindow().getDecorView(), R.id.tv_recharge_value));
        Intent payment = proceed(main, popup);
        assertEquals("99", payment.getStringExtra("amount"));
        assertEquals("Add-on 5 GB", payment.getStringExtra("package_name"));
    }

    @Test
    public void rechargePackagesShowTheDataTabWithThePlansAndBackClosesIt() {
        signIn(PREPAID_USER);
        RechargePackageActivity packages = Robolectric.buildActivity(RechargePackageActivity.class).setup().get();
        TabLayout tabs = packages.findViewById(R.id.tab_recharge_package_pager);
        // The package screen has exactly one tab, titled Data.
        assertEquals(1, tabs.getTabCount());
        assertEquals(packages.getString(R.string.tab_title_data), tabs.getTabAt(0).getText().toString());

        RecyclerView list = loadedList(packages, 4);
        assertEquals("Data 199", text(row(list, 0), R.id.tv_talk_time));
        Dialog popup = tapPlan(list, 2);
        assertEquals("399", text(popup.getWindow().getDecorView(), R.id.tv_recharge_value));
        Intent payment = proceed(packages, popup);
        assertEquals("399", payment.getStringExtra("amount"));
        assertTrue(payment.getStringExtra("order_id").startsWith("SI1000001"));

        packages.findViewById(R.id.tv_back).performClick();
        // The back text finishes the package screen.
        assertTrue(packages.isFinishing());
    }

    @Test
    public void rechargeByVoucherCreditsAGoodPinOnceAndOpensTheVoucherHistory() {
        signIn(PREPAID_USER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the account details are stored, so the voucher screen can show the name and
        // account number.
        idleUntil(() -> prefs().getObject("customerAccountDetail", GetAccountDetailResponse.class) != null);
        assertTrue(selectDrawerItem(main, R.id.nav_recharge_by_voucher).isChecked());

        View screen = main.getWindow().getDecorView();
        assertEquals("Asha Verma", text(screen, R.id.tv_account_name));
        assertEquals("SI1000001", text(screen, R.id.tv_account_number));
        EditText code = main.findViewById(R.id.et_voucher_code);
        View submit = main.findViewById(R.id.btn_submit);

        // A code of only spaces counts as empty and gives the enter-code toast.
        code.setText("   ");
        submit.performClick();
        awaitToast(main.getString(R.string.enter_voucher_code));

        code.setText("5555666677778888");
        // The main looper is drained after setting the code so that pending work runs before
        // submit.
        shadowOf(getMainLooper()).idle();
        submit.performClick();
        idleUntil(() -> showingDialogWith(R.id.tv_message) != null);
        Dialog success = showingDialogWith(R.id.tv_message);
        String message = text(success.getWindow().getDecorView(), R.id.tv_message);
        // The success format is filled with the account number and the pattern RR followed by
        // digits, then used as a regex, because the reference number varies between runs.
        assertTrue(message, message.matches(main.getString(R.string.format_recharge_success, "SI1000001", "RR\\d+")));
        success.findViewById(R.id.tv_positive).performClick();
        assertFalse(success.isShowing());
        // OK clears the field and starts the payment history with comeFromVoucher set, which opens
        // its voucher tab.
        assertEquals("", code.getText().toString());
        Intent history = shadowOf(main).getNextStartedActivity();
        assertEquals(PaymentHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertTrue(history.getBooleanExtra("comeFromVoucher", false));

        // The same code again is refused as already used. The field keeps the code and no screen
        // is started.
        code.setText("5555666677778888");
        shadowOf(getMainLooper()).idle();
        submit.performClick();
        idleUntil(() -> showingDialogWith(R.id.tv_message) != null);
        Dialog refused = showingDialogWith(R.id.tv_message);
        assertEquals("Voucher 5555666677778888 has already been used", text(refused.getWindow().getDecorView(), R.id.tv_message));
        refused.findViewById(R.id.tv_positive).performClick();
        assertFalse(refused.isShowing());
        assertEquals("5555666677778888", code.getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
