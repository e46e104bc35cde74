/*
 * Shows the account's recharge history as a list and switches between online and voucher records.
 * On start and on each radio switch it requests a default window running nine days back through
 * today. The range dialog lets the user pick both ends with date pickers and resubmit. Every
 * request goes through callGetPaymentHistoryApi, which builds a fresh adapter over the two shared
 * lists. When the response arrives, only the list matching isOnlineVoucher is filled, and the
 * screen shows either the list or the empty-state view. isOnlineVoucher must be set before each
 * call, because both the adapter and the response handling read it.
 */
package com.garvetor.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.library.api.request.PaymentHistoryRequest;
import com.library.api.response.payment_history.PaymentHistoryDetail;
import com.library.api.response.payment_history.PaymentHistoryList;
import com.library.api.response.payment_history.VoucherDetail;
import com.library.ui.widget.CustomTextView;
import com.garvetor.R;
import com.garvetor.adapter.PaymentHistoryAdapter;
import com.garvetor.base.AppBaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observer;
import rx.Subscription;

/**
 * The network, preference, validation, date, API and subscription helpers used here
 * (mNetworkUtils, mPrefUtils, mApiManager and the rest) are inherited from AppBaseActivity.
 */
public class PaymentHistoryActivity extends AppBaseActivity{

    @BindView(R.id.ll_no_data_found)
    LinearLayout llNoDataFound;
    @BindView(R.id.rv_payment_detail)
    RecyclerView rvPaymentDetail;
    @BindView(R.id.tv_title_toolbar)
    CustomTextView tvTitleToolbar;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rb_online)
    RadioButton rbOnline;
    @BindView(R.id.rb_voucher)
    RadioButton rbVoucher;

    /**
     * These lists are handed to every adapter instance. Each response clears and refills them in
     * place rather than replacing them, so the current adapter keeps seeing the same objects.
     */
    private List<PaymentHistoryDetail> paymentHistoryDetailList = new ArrayList<>();
    private List<VoucherDetail> mVoucherDetailList = new ArrayList<>();
    private String personId = "";
    /**
     * Range copied from the dialog's text views on submit. An empty value fails validation before
     * any request is made.
     */
    private String fromDate;
    private String toDate;
    private PaymentHistoryAdapter paymentHistoryAdapter;
    private AppCompatDialog mSetCustomRangeDialog;
    private Calendar mCalendar;
    private int month, year;
    /**
     * True selects online recharge records and false selects voucher records. It decides both
     * which list the adapter shows and which part of the response is kept.
     */
    private boolean isOnlineVoucher;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_payment_detail );
        ButterKnife.bind(this);
        tvTitleToolbar.setSelected(true);
        tvTitleToolbar.setText(getString(R.string.tab_recharge_history));
        // Without a connection no request is made and the list stays in its initial state. The
        // radio listener below is still installed.
        if (mNetworkUtils.isConnected()) {
            isOnlineVoucher = true;
            callGetPaymentHistoryApi(decrementDateByTen(new Date(System.currentTimeMillis())), getTodayDate());
        } else {
            showAlert( getString( R.string.internet_not_available ) );
        }

        // The radio group is hidden for one account type and shown for another. For any other
        // value its layout visibility is left as it is.
        if (mPrefUtils.getString("accountType").equals("CST02")){

            radioGroup.setVisibility(View.GONE);
        }
        else if (mPrefUtils.getString("accountType").equals("CST01")){
            radioGroup.setVisibility(View.VISIBLE);
        }
        // The listener is installed after the startup request, so that request does not go through
        // it. Checking a button sends one request for that record type over the default range,
        // with no connectivity check.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = group.findViewById(checkedId);
            boolean isChecked = radioButton.isChecked();
            if (radioButton == rbOnline && isChecked) {
                isOnlineVoucher = true;
                callGetPaymentHistoryApi(decrementDateByTen(new Date(System.currentTimeMillis())), getTodayDate());

            }
            if (radioButton == rbVoucher && isChecked) {
                isOnlineVoucher = false;
                callGetPaymentHistoryApi(decrementDateByTen(new Date(System.currentTimeMillis())), getTodayDate());
            }
        });
        // Checking the voucher button here fires the listener above if it was not already checked.
        // Arriving with comeFromVoucher true therefore sends a voucher request after any online
        // request started earlier.
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("comeFromVoucher") && intent.getBooleanExtra("comeFromVoucher", false)){
            rbVoucher.setChecked(true);
        }
    }

    /**
     * Moves the date back nine days with Calendar.add, which rolls into the previous month or year
     * when needed. For example, the 15th gives the 6th, and the 3rd gives a day late in the prior
     * month. Counting today, the window spans ten days. Locale.ENGLISH keeps the yyyy-MM-dd digits
     * ASCII whatever the device locale.
     */
    public String decrementDateByTen(Date startDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        calendar.add(Calendar.DAY_OF_MONTH, -9);
        Date tenDaysDate = calendar.getTime();
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(tenDaysDate);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_calls_fragment, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item opens the range dialog, and the superclass result is still returned.
        displaySetCustomRangeDialog();
        return super.onOptionsItemSelected(item);
    }

    /**
     * A new dialog gets its window layout, content view and listeners wired here. A dialog that is
     * already showing is left untouched.
     */
    private void displaySetCustomRangeDialog() {
        // A dialog still showing is kept, so a second tap opens no second one.
        if (mSetCustomRangeDialog == null || !mSetCustomRangeDialog.isShowing())
            mSetCustomRangeDialog = new AppCompatDialog(this);
        if (!mSetCustomRangeDialog.isShowing()) {
            if (mSetCustomRangeDialog.getWindow() != null) {
                Window window = mSetCustomRangeDialog.getWindow();
                final WindowManager.LayoutParams WMLP = window.getAttributes();
                mSetCustomRangeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                WMLP.gravity = Gravity.CENTER;
                window.setAttributes(WMLP);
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
                // Submit copies both text views into fromDate and toDate before validating, so a
                // date never picked stays empty and is rejected.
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
     * An empty start or end date gives the same message. The dialog closes only when both dates
     * are present and the device is online, and the request follows.
     */
    private void checkValidationAndApiCall() {
        if (mValidationUtils.isFieldEmpty(fromDate))
            showAlert(mValidationUtils.getRequiredValidationSelectMsg(R.string.msg_date));
        else if (mValidationUtils.isFieldEmpty(toDate))
            showAlert(mValidationUtils.getRequiredValidationSelectMsg(R.string.msg_date));
        else {
            if (mNetworkUtils.isConnected()) {
                if (mSetCustomRangeDialog.isShowing())
                    mSetCustomRangeDialog.dismiss();
                if (mNetworkUtils.isConnected()) {
                    callGetPaymentHistoryApi(fromDate, toDate);
                } else {
                    showAlert(getString( R.string.internet_not_available ));
                }

            } else
                showAlert(getString( R.string.internet_not_available ));
        }
    }
    /**
     * Opens a picker preset to today that cannot go past today, and writes the chosen day into
     * tvDate. The picker's month is zero-based, hence the +1: March arrives as 2 and becomes 3.
     * The slash-separated string is then passed to mDateTimeUtils with source pattern yyyy/MM/dd
     * and target yyyy-MM-dd.
     */
    private void openDatePickerDialog(TextView tvDate) {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        DatePickerDialog picker = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet( DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        tvDate.setText(mDateTimeUtils.changeDateFormat(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth, "yyyy/MM/dd", "yyyy-MM-dd"));
                        calendar.set(Calendar.DATE, dayOfMonth);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.YEAR, year);
                    }
                }, year, month, day);
        // The limit is read before any date is set on calendar, so it is the moment the picker
        // opens.
        picker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        picker.show();
    }

    /**
     * Each call creates a new adapter with the current isOnlineVoucher, so the adapter matches the
     * record type being fetched. The loader shown here is hidden in onCompleted, and errors go to
     * handleApiError.
     */
    private void callGetPaymentHistoryApi(String fromDate, String toDate) {
        showLoader();
        paymentHistoryAdapter = new PaymentHistoryAdapter( paymentHistoryDetailList, mVoucherDetailList, isOnlineVoucher, this );
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager( getApplicationContext() );
        rvPaymentDetail.setLayoutManager( mLayoutManager );
        rvPaymentDetail.setItemAnimator( new DefaultItemAnimator() );
        rvPaymentDetail.setAdapter( paymentHistoryAdapter );

        PaymentHistoryRequest request = new PaymentHistoryRequest();
        // Username and account number come from saved preferences. The dates arrive as yyyy-MM-dd
        // strings, from either the default range or the pickers.
        request.setUsername( mPrefUtils.getString( "UserName" ) );
        request.setStartDate(fromDate);
        request.setEndDate(toDate);
        request.setServiceInstanceNumber(mPrefUtils.getString("accountNumber"));
        Subscription subscription = mApiManager.getPaymentHistory(request).subscribe( new Observer<PaymentHistoryList>() {
            @Override
            public void onCompleted() {
                hideLoader();
            }

            @Override
            public void onError(Throwable e) {
                handleApiError(e, "");

            }

            @Override
            public void onNext(PaymentHistoryList paymentHistoryList) {

                // Both lists are emptied on every response, so switching type leaves no rows of
                // the other type behind.
                paymentHistoryDetailList.clear();
                mVoucherDetailList.clear();

                // Only the part of the response matching the flag is kept. A null or empty part
                // leaves the list empty and shows the no-data view in place of the RecyclerView.
                if (isOnlineVoucher){
                    if (paymentHistoryList.getOnlineRechargeHistory() != null && !paymentHistoryList.getOnlineRechargeHistory().isEmpty()){
                        paymentHistoryDetailList.addAll( paymentHistoryList.getOnlineRechargeHistory() );
                        paymentHistoryAdapter.notifyDataSetChanged();
                    }
                    else {
                        paymentHistoryDetailList.clear();
                        paymentHistoryAdapter.notifyDataSetChanged();
                    }

                    if (paymentHistoryDetailList.isEmpty()){
                        llNoDataFound.setVisibility( View.VISIBLE );
                        rvPaymentDetail.setVisibility( View.GONE );
                    }else {
                        llNoDataFound.setVisibility( View.GONE );
                        rvPaymentDetail.setVisibility( View.VISIBLE );
                    }
                }
                else {
                    if (paymentHistoryList.getVoucherRechargeHistory() != null && !paymentHistoryList.getVoucherRechargeHistory().isEmpty()){
                        mVoucherDetailList.addAll(paymentHistoryList.getVoucherRechargeHistory());
                        paymentHistoryAdapter.notifyDataSetChanged();
                    }
                    else {
                        mVoucherDetailList.clear();
                        paymentHistoryAdapter.notifyDataSetChanged();
                    }

                    if (mVoucherDetailList.isEmpty()){
                        llNoDataFound.setVisibility( View.VISIBLE );
                        rvPaymentDetail.setVisibility( View.GONE );
                    }else {
                        llNoDataFound.setVisibility( View.GONE );
                        rvPaymentDetail.setVisibility( View.VISIBLE );
                    }
                }
            }
        } );
        // Registered with the base activity's mCompositeSubscription alongside its other requests.
        mCompositeSubscription.add(subscription);


    }

    /**
     * Current device date as yyyy-MM-dd, used as the end of the default range.
     */
    public String getTodayDate()
    {//yyyy-MM-dd
        Date date= new Date( System.currentTimeMillis());
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
    }


    /**
     * The filter icon and the right toolbar text both open the range dialog, and back closes the
     * screen.
     */
    @OnClick( {R.id.iv_back_toolbar, R.id.iv_filter, R.id.tv_right_toolbar} )
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.iv_filter:
                displaySetCustomRangeDialog();
                break;
            case R.id.tv_right_toolbar:
                displaySetCustomRangeDialog();
                break;

        }
    }
}
