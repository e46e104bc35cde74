/*
 * Drives the payment history and recent usage screens under Robolectric after signing in through
 * AppTestBase. Each check waits on the main looper until the loader dialog has closed and a list
 * holds an expected number of rows. Small helpers build expected date strings relative to today,
 * read text from views, detect the loader and drive the custom range dialog. The tests combine
 * these helpers to check row contents, switching between the voucher and online tabs, the toast
 * for an incomplete range and the empty state. Expected dates come from LocalDate.now(), so the
 * assertions hold on whichever day the suite runs.
 */
package com.garvetor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvetor.activity.PaymentHistoryActivity;
import com.garvetor.activity.RecentUsageActivity;
import com.garvetor.adapter.PaymentHistoryAdapter;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Payment history (online and voucher tabs) and Recent usage, each with the custom range dialog. */
public class HistoryTest extends AppTestBase {

    /**
     * Returns today plus offset days in ISO year-month-day form with dashes; for example, -3 gives
     * the date three days ago. That is the form written into the range dialog and printed in usage
     * sessions.
     */
    private static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    /**
     * Takes the same calendar day at midnight in the system zone and formats it in that zone with
     * the given SimpleDateFormat pattern, so the day does not shift. Pattern dd-MM-yyyy is used
     * for voucher rows and dd-MMM-yyyy for online rows.
     */
    private static String day(int offset, String pattern) {
        return new SimpleDateFormat(pattern).format(Date.from(LocalDate.now().plusDays(offset).atStartOfDay(ZoneId.systemDefault()).toInstant()));
    }

    /**
     * A missing id or a view that is not a TextView throws here, which fails the calling test.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** True while BaseActivity's loader (a dialog holding a ProgressBar) shows. */
    private static boolean loading() {
        // Robolectric keeps every dialog ever shown in this list, so each one is checked for
        // whether it is still showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The loader is recognised by a ProgressBar as the first child of the dialog's content
            // frame.
            if (d.isShowing() && ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar) {
                return true;
            }
        }
        return false;
    }

    /**
     * Polls through idleUntil until the loader is gone and the adapter holds exactly count rows.
     * Requiring the loader to be gone keeps the wait from passing on the previous request's rows,
     * for example when the voucher tab and the online tab each hold one row.
     */
    private static RecyclerView awaitRows(Activity screen, int listId, int count) {
        RecyclerView list = screen.findViewById(listId);
        idleUntil(() -> !loading() && list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** Opens the custom range dialog from the toolbar view, fills both dates as the picker would, submits. */
    private static void chooseRange(Activity screen, int opener, String from, String to) {
        // Drains pending main-looper work so the opener's click listener is attached before the
        // click.
        shadowOf(getMainLooper()).idle();
        screen.findViewById(opener).performClick();
        // Finds the currently shown dialog whose layout contains the from-date field.
        Dialog range = showingDialogWith(R.id.tv_from_date);
        ((TextView) range.findViewById(R.id.tv_from_date)).setText(from);
        ((TextView) range.findViewById(R.id.tv_to_date)).setText(to);
        range.findViewById(R.id.btn_submit).performClick();
        // With both dates set, submit closes the dialog at once. With either date empty, the
        // dialog stays open and toasts. The helper then waits for that toast, resets toasts so a
        // later check does not match this stale one, and dismisses the dialog itself so the next
        // lookup finds a fresh dialog.
        if (!from.isEmpty() && !to.isEmpty()) {
            assertFalse(range.isShowing());
        } else {
            awaitToast("Please select date");
            ShadowToast.reset();
            range.dismiss();
        }
    }

    @Test
    public void prepaidHistoryFromAVoucherOpensTheVoucherTabThenOnlineRowsAndCustomRanges() {
        signIn(PREPAID_USER);
        // The comeFromVoucher extra opens the screen on the voucher tab, which the title, the
        // visible radio group and the checked voucher button confirm.
        Intent fromVoucher = new Intent(RuntimeEnvironment.getApplication(), PaymentHistoryActivity.class)
                .putExtra("comeFromVoucher", true);
        PaymentHistoryActivity history = Robolectric.buildActivity(PaymentHistoryActivity.class, fromVoucher).setup().get();
        assertEquals(history.getString(R.string.tab_recharge_history), text(history.getWindow().getDecorView(), R.id.tv_title_toolbar));
        assertEquals(View.VISIBLE, history.findViewById(R.id.radioGroup).getVisibility());
        assertTrue(((RadioButton) history.findViewById(R.id.rb_voucher)).isChecked());

        // The voucher tab loads one row, and its date appears in the tv_status view in dd-MM-yyyy
        // form.
        RecyclerView list = awaitRows(history, R.id.rv_payment_detail, 1);
        View voucher = row(list, 0);
        assertEquals("1111222233334444", text(voucher, R.id.tv_voucher_code));
        assertEquals("1024 MB", text(voucher, R.id.tv_amount));
        assertEquals(day(-3, "dd-MM-yyyy"), text(voucher, R.id.tv_status));

        // Switching to online reloads the list; awaitRows accepts one row only after the reload's
        // loader has closed.
        history.findViewById(R.id.rb_online).performClick();
        awaitRows(history, R.id.rv_payment_detail, 1);
        View online = row(list, 0);
        assertEquals("310000000411", text(online, R.id.tv_tracking_id));
        assertEquals("RS 199", text(online, R.id.tv_amount));
        assertEquals("Success", text(online, R.id.tv_status));
        // Online order dates use the abbreviated month name, here for four days ago.
        assertEquals(day(-4, "dd-MMM-yyyy"), text(online, R.id.tv_order_date));
        // An order date that does not parse is shown as the server sent it.
        assertEquals("", ((PaymentHistoryAdapter) list.getAdapter()).parseDateToddMMyyyy(""));

        // The first submit leaves both dates empty and the second leaves only the end date empty;
        // both toast and are dismissed. The third covers twenty days ago through today and yields
        // two rows, the second a failed payment.
        chooseRange(history, R.id.iv_filter, "", "");
        chooseRange(history, R.id.iv_filter, day(-20), "");
        chooseRange(history, R.id.iv_filter, day(-20), day(0));
        awaitRows(history, R.id.rv_payment_detail, 2);
        assertEquals("310000000302", text(row(list, 1), R.id.tv_tracking_id));
        assertEquals("Failure", text(row(list, 1), R.id.tv_status));

        // The same dialog also opens from the toolbar's right-hand text. A range from 60 to 30
        // days ago has no payments, so the no-data layout shows and the list is hidden.
        chooseRange(history, R.id.tv_right_toolbar, day(-60), day(-30));
        awaitRows(history, R.id.rv_payment_detail, 0);
        assertEquals(View.VISIBLE, history.findViewById(R.id.ll_no_data_found).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void postpaidHistoryHasOnlyTheOnlineTab() {
        signIn(POSTPAID_USER);
        // For a postpaid user the tab selector is gone and the list loads straight from online
        // payments.
        PaymentHistoryActivity history = Robolectric.buildActivity(PaymentHistoryActivity.class).setup().get();
        assertEquals(View.GONE, history.findViewById(R.id.radioGroup).getVisibility());
        RecyclerView list = awaitRows(history, R.id.rv_payment_detail, 1);
        assertEquals("310000000358", text(row(list, 0), R.id.tv_tracking_id));
        assertEquals("RS 99", text(row(list, 0), R.id.tv_amount));
    }

    @Test
    public void recentUsageListsTheLastTenDaysSessionsWithDataAndCustomRanges() {
        signIn(PREPAID_USER);
        RecentUsageActivity usage = Robolectric.buildActivity(RecentUsageActivity.class).setup().get();
        // Without a chosen range, three sessions load, newest first: yesterday, three days ago and
        // six days ago.
        RecyclerView list = awaitRows(usage, R.id.rv_recycleview1, 3);
        View latest = row(list, 0);
        // The session text starts with a space and joins start and end with " to ". From 19:05:10
        // to 19:50:20 is 45 min 10 s, shown as 00:45:10. Total data is download plus upload: 150 +
        // 20 = 170 MB.
        assertEquals(" " + day(-1) + " 19:05:10 to " + day(-1) + " 19:50:20", text(latest, R.id.tv_session));
        assertEquals("170 MB", text(latest, R.id.tv_total_data));
        assertEquals("150 MB", text(latest, R.id.tv_download));
        assertEquals("20 MB", text(latest, R.id.tv_upload));
        assertEquals("00:45:10", text(latest, R.id.tv_rating));
        assertTrue(text(row(list, 1), R.id.tv_session).startsWith(" " + day(-3)));
        assertTrue(text(row(list, 2), R.id.tv_session).startsWith(" " + day(-6)));
        View noData = usage.findViewById(R.id.ll_no_data_found);
        assertEquals(View.GONE, noData.getVisibility());

        // An empty range only toasts. The range from 20 to 10 days ago then yields the single
        // session from 15 days ago.
        chooseRange(usage, R.id.iv_filter, "", "");
        chooseRange(usage, R.id.tv_right_toolbar, day(-20), day(-10));
        awaitRows(usage, R.id.rv_recycleview1, 1);
        assertTrue(text(row(list, 0), R.id.tv_session).startsWith(" " + day(-15)));

        // A successful answer without sessions replaces the rows of the previous range.
        chooseRange(usage, R.id.iv_filter, day(-40), day(-30));
        awaitRows(usage, R.id.rv_recycleview1, 0);
        assertEquals(View.VISIBLE, noData.getVisibility());

        // Sessions that moved no data are dropped, leaving nothing to show.
        chooseRange(usage, R.id.iv_filter, day(-2), day(-2));
        awaitRows(usage, R.id.rv_recycleview1, 0);
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }
}
