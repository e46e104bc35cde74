/*
 * Shows the user's data-usage sessions for a date range in a list. On creation it links the list
 * adapter to a shared row list and, if online, requests the ten days ending today. The options
 * menu and the toolbar's right text and filter icon open a dialog whose two date pickers fill
 * "yyyy-MM-dd" strings; its submit button validates them and requests that range. Each successful
 * response replaces the shared rows with only the sessions that moved data, and the empty-state
 * layout then swaps with the list depending on whether any rows remain.
 */
package com.garvetor.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.library.api.request.GetUsageInfoRequest;
import com.library.api.response.get_usage_info.GetUsageInfoResponse;
import com.library.api.response.get_usage_info.GetUsageInfoResponseList;
import com.library.ui.widget.CustomTextView;
import com.garvetor.R;
import com.garvetor.adapter.DataListAdapter;
import com.garvetor.base.AppBaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observer;
import rx.Subscription;

public class RecentUsageActivity extends AppBaseActivity {

    @BindView(R.id.rv_recycleview1)
    RecyclerView rvRecycleview1;
    @BindView(R.id.ll_no_data_found)
    LinearLayout llNoDataFound;
    private AppCompatDialog mSetCustomRangeDialog;
    /**
     * The adapter is given this very list instance, so the response handler clears and refills it
     * in place before calling notifyDataSetChanged; assigning a new list object would leave the
     * adapter showing the old one.
     */
    private List<GetUsageInfoResponseList> dataFragmentLists = new ArrayList<>();
    private Calendar mCalendar;
    /**
     * fromDate and toDate hold the dialog's trimmed texts as of the last submit and are read by
     * checkValidationAndApiCall.
     */
    private String fromDate;
    private String toDate;
    private int year;
    private int month;
    private String personId = "";
    private DataListAdapter dataListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recent_usage);


        // Binding must happen before the adapter setup below, which uses rvRecycleview1.
        ButterKnife.bind(this);

        dataListAdapter = new DataListAdapter(dataFragmentLists);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());

        rvRecycleview1.setLayoutManager(mLayoutManager);
        rvRecycleview1.setItemAnimator(new DefaultItemAnimator());
        rvRecycleview1.setAdapter(dataListAdapter);

        // When offline at start, an alert is shown and nothing is loaded; only a later submitted
        // range fills the list.
        if (mNetworkUtils.isConnected()) {
            callGetUsageInfoApi(decrementDateByTen(new Date(System.currentTimeMillis())), getTodayDate());
        } else {
            showAlert(getString(R.string.internet_not_available));
        }
    }

    /**
     * Steps back nine days, not ten, so that with today as the end date the range covers ten
     * calendar days inclusive. For example, on the 15th it returns the 6th, and Calendar.add rolls
     * into the previous month when the day would drop below one. The output pattern matches
     * getTodayDate and the picker text.
     */
    public String decrementDateByTen(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, -9);

        Date tenDaysDate = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return dateFormat.format(tenDaysDate);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_calls_fragment, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item opens the range dialog, whatever its id; the result of the super call is
        // returned.
        displaySetCustomRangeDialog();
        return super.onOptionsItemSelected(item);
    }

    private void displaySetCustomRangeDialog() {
        // A new dialog is built on each call unless one is still showing; then that one is kept,
        // so a second tap opens no second one. checkValidationAndApiCall dismisses the field's.
        if (mSetCustomRangeDialog == null || !mSetCustomRangeDialog.isShowing())
            mSetCustomRangeDialog = new AppCompatDialog(RecentUsageActivity.this);

        if (!mSetCustomRangeDialog.isShowing()) {
            // Without a window nothing is set up or shown, so the tap has no effect.
            if (mSetCustomRangeDialog.getWindow() != null) {

                Window window = mSetCustomRangeDialog.getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();

                mSetCustomRangeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                layoutParams.gravity = Gravity.CENTER;
                window.setAttributes(layoutParams);

                // The layout must be set before the findViewById calls below. The window is then
                // stretched to full width, with a height that fits its content.
                mSetCustomRangeDialog.setContentView(R.layout.dialog_select_custom_range);
                mSetCustomRangeDialog.setCancelable(true);
                mSetCustomRangeDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                LinearLayout llFromDate = mSetCustomRangeDialog.findViewById(R.id.ll_from_date);
                LinearLayout llToDate = mSetCustomRangeDialog.findViewById(R.id.ll_to_date);
                CustomTextView tvFromDate = mSetCustomRangeDialog.findViewById(R.id.tv_from_date);
                CustomTextView tvToDate = mSetCustomRangeDialog.findViewById(R.id.tv_to_date);
                AppCompatButton btnSubmit = mSetCustomRangeDialog.findViewById(R.id.btn_submit);

                llFromDate.setOnClickListener(v -> openDatePickerDialog(tvFromDate));

                llToDate.setOnClickListener(v -> openDatePickerDialog(tvToDate));

                // The texts are copied into the fields only on submit, so they reflect the
                // pickers' latest choices.
                btnSubmit.setOnClickListener(v -> {
                    fromDate = tvFromDate.getText().toString().trim();
                    toDate = tvToDate.getText().toString().trim();

                    checkValidationAndApiCall();
                });

                mSetCustomRangeDialog.show();
            }
        }
    }

    /**
     * Checks the from date, then the to date, then the connection, stopping at the first failure
     * with an alert that leaves the dialog open; both date checks show the same message. Only when
     * all checks pass is the dialog dismissed and the range requested.
     */
    private void checkValidationAndApiCall() {

        if (mValidationUtils.isFieldEmpty(fromDate)) {

            showAlert(mValidationUtils.getRequiredValidationSelectMsg(R.string.msg_date));

        } else if (mValidationUtils.isFieldEmpty(toDate)) {

            showAlert(mValidationUtils.getRequiredValidationSelectMsg(R.string.msg_date));

        } else if (!mNetworkUtils.isConnected()) {

            showAlert(getString(R.string.internet_not_available));

        } else {
            if (mSetCustomRangeDialog.isShowing()) {
                mSetCustomRangeDialog.dismiss();
            }

            if (mNetworkUtils.isConnected()) {
                callGetUsageInfoApi(fromDate, toDate);
            } else {
                showAlert(getString(R.string.internet_not_available));
            }
        }
    }

    /**
     * Opens a picker preset to today and writes the chosen day into the given text view as
     * yyyy-MM-dd, the format the request uses.
     */
    private void openDatePickerDialog(TextView date) {

        final Calendar calendar = Calendar.getInstance();
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        final int currentMonth = calendar.get(Calendar.MONTH);
        final int currentYear = calendar.get(Calendar.YEAR);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            // DatePicker months start at zero, hence the +1. Picking March gives monthOfYear 2 and
            // the string year/3/day, which changeDateFormat then reparses from yyyy/MM/dd into
            // yyyy-MM-dd.
            String selectedDate = String.valueOf(year) + "/" + String.valueOf(monthOfYear + 1)
                    + "/" + String.valueOf(dayOfMonth);

            date.setText(mDateTimeUtils.changeDateFormat(selectedDate, "yyyy/MM/dd", "yyyy-MM-dd"));

            // These calls update the local calendar after a pick; the maximum date was already
            // read from it before the picker opened.
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.YEAR, year);
        }, currentYear, currentMonth, day);

        // Dates after today cannot be picked
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Sends the range together with the user name stored under UserName, and handles the response
     * in onNext. The loader shown here is hidden in onCompleted; on error, handleApiError takes
     * over. The subscription is added to mCompositeSubscription.
     */
    private void callGetUsageInfoApi(String fromDate, String toDate) {
        showLoader();

        GetUsageInfoRequest request = new GetUsageInfoRequest();

        request.setUsername(mPrefUtils.getString("UserName"));
        request.setUsagefromdate(fromDate);
        request.setUsagetodate(toDate);

        Subscription subscription = mApiManager.getUsageInfoApi(request)
                .subscribe(new Observer<GetUsageInfoResponse>() {
                    @Override
                    public void onCompleted() {
                        hideLoader();
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleApiError(e, "");
                    }

                    @Override
                    public void onNext(GetUsageInfoResponse response) {

                        // A code of 1 means success. A successful answer always replaces the
                        // rows of the previous range.
                        if (response.getResponseCode() == 1) {

                            // Rows are cleared on success even when the new list is empty, so an
                            // empty range shows the no-data view rather than the old rows.
                            dataFragmentLists.clear();

                            if (!response.getResponseList().isEmpty()) {

                                List<GetUsageInfoResponseList> getUsageInfoResponseLists = response.getResponseList();

                                for (int i = 0; i < getUsageInfoResponseLists.size(); i++) {

                                    // Each transfer is divided by 1048576 (bytes per MB), and a
                                    // row is kept when either quotient is non-zero.
                                    double sessionDownloadData = getUsageInfoResponseLists.get(i).getSessiondownloaddatatransfer() / 1048576L;
                                    double sessionUploadData = getUsageInfoResponseLists.get(i).getSessionuploaddatatransfer() / 1048576L;

                                    // Only sessions with transferred data (in MB) are listed
                                    if (sessionDownloadData != 0 || sessionUploadData != 0) {
                                        dataFragmentLists.add(response.getResponseList().get(i));
                                    }
                                }

                            }

                            dataListAdapter.notifyDataSetChanged();
                        } else {
                            // A non-success code shows the server message and empties the list, so
                            // a failed query never leaves the previous range on screen.
                            showAlert(response.getResponseMessage());
                            dataFragmentLists.clear();
                            dataListAdapter.notifyDataSetChanged();
                        }

                        // This runs after both branches, so the empty view and the list are never
                        // visible at the same time.
                        if (dataFragmentLists.isEmpty()) {
                            llNoDataFound.setVisibility(View.VISIBLE);
                            rvRecycleview1.setVisibility(View.GONE);
                        } else {
                            llNoDataFound.setVisibility(View.GONE);
                            rvRecycleview1.setVisibility(View.VISIBLE);
                        }
                    }
                });
        mCompositeSubscription.add(subscription);
    }


    /**
     * Formats the current device day with the same pattern as decrementDateByTen, giving the end
     * of the default range.
     */
    public String getTodayDate() {

        Date today = new Date(System.currentTimeMillis());

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return dateFormat.format(today);
    }

    /**
     * Back closes the screen; the right toolbar text and the filter icon both open the range
     * dialog.
     */
    @OnClick({R.id.iv_back_toolbar, R.id.tv_right_toolbar, R.id.iv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.tv_right_toolbar:
                displaySetCustomRangeDialog();
                break;
            case R.id.iv_filter:
                displaySetCustomRangeDialog();
                break;
        }
    }
}
