/*
 * Lists payment history in one of two modes, chosen once in the constructor: online orders from a
 * PaymentHistoryDetail list, or vouchers from a VoucherDetail list. getItemCount and
 * onBindViewHolder branch on the same flag, so only the list for that mode is read. Both modes
 * share the row_payment_detail layout, and each bind rewrites the label views as well as the
 * values, so the same four value views mean different things in each mode. Order dates arrive as
 * text and are reformatted, while voucher dates arrive as milliseconds.
 */
package com.garvetor.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.api.response.payment_history.PaymentHistoryDetail;
import com.library.api.response.payment_history.VoucherDetail;
import com.garvetor.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.MyViewHolder> {
    private List<PaymentHistoryDetail> mPaymentHistoryDetailList;
    private List<VoucherDetail> mVoucherDetailList;
    /**
     * When true, the adapter reads mPaymentHistoryDetailList; when false, it reads
     * mVoucherDetailList. It is set only in the constructor.
     */
    private boolean mIsOnlineVoucher;
    /**
     * Used to look up the label strings on each bind.
     */
    private Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tracking_id)
        AppCompatTextView tvTrackingId;
        @BindView(R.id.tv_amount)
        AppCompatTextView tvAmount;
        @BindView(R.id.tv_status)
        AppCompatTextView tvStatus;
        @BindView(R.id.tv_order_date)
        AppCompatTextView tvOrderDate;
        @BindView(R.id.tv_text_balance)
        AppCompatTextView tvTextBalance;
        @BindView(R.id.tv_text_amount)
        AppCompatTextView tvTextAmount;
        @BindView(R.id.tv_text_recharge_date)
        AppCompatTextView tvTextRechargeDate;
        @BindView(R.id.tv_text_expire_date)
        AppCompatTextView tvTextExpireDate;
        @BindView(R.id.tv_voucher_code)
        AppCompatTextView tvVoucherCode;
        @BindView(R.id.ll_voucher_code)
        LinearLayoutCompat llVoucherCode;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching _ViewBinding class; they stay null
            // until this runs.
            ButterKnife.bind(this, view);
        }
    }

    public PaymentHistoryAdapter(List<PaymentHistoryDetail> paymentHistoryDetailList,
                                 List<VoucherDetail> mVoucherDetailList, boolean mIsOnlineVoucher, Context context) {
        this.mPaymentHistoryDetailList = paymentHistoryDetailList;
        this.mIsOnlineVoucher = mIsOnlineVoucher;
        this.mVoucherDetailList = mVoucherDetailList;
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_payment_detail, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (mIsOnlineVoucher) {
            PaymentHistoryDetail paymentHistoryDetail = mPaymentHistoryDetailList.get(position);
            // The voucher code row is hidden for orders and shown for vouchers, and each branch
            // sets it explicitly.
            holder.llVoucherCode.setVisibility(View.GONE);
            // In this mode the balance label reads as tracking id, the recharge date label as
            // order status and the expiry label as recharge date, matching the values set below.
            holder.tvTextBalance.setText(mContext.getString(R.string.label_tracking_id));
            holder.tvTextRechargeDate.setText(mContext.getString(R.string.label_order_status));
            holder.tvTextExpireDate.setText(mContext.getString(R.string.label_recharge_date));
            holder.tvTextAmount.setText(mContext.getString(R.string.label_amount));
            holder.tvTrackingId.setText(paymentHistoryDetail.getTrackingID());
            holder.tvAmount.setText("RS " + paymentHistoryDetail.getAmount());
            holder.tvStatus.setText(paymentHistoryDetail.getOrderStatus());
            holder.tvOrderDate.setText(parseDateToddMMyyyy(paymentHistoryDetail.getOrderDate()));
        } else {
            VoucherDetail voucherDetail = mVoucherDetailList.get(position);
            holder.llVoucherCode.setVisibility(View.VISIBLE);
            // The history time in milliseconds is rendered as day-month-year in the device's
            // default time zone.
            Calendar rechargeCalendar = Calendar.getInstance(Locale.ENGLISH);
            rechargeCalendar.setTimeInMillis(voucherDetail.getHistoryDate());
            String rechargeDate = DateFormat.format("dd-MM-yyyy", rechargeCalendar).toString();
            Calendar expiryCalendar = Calendar.getInstance(Locale.ENGLISH);
            expiryCalendar.setTimeInMillis(voucherDetail.getNewCustomerExpiryDate());
            String rechargeExpiryDate = DateFormat.format("dd-MM-yyyy", expiryCalendar).toString();
            holder.tvTextBalance.setText(mContext.getString(R.string.label_balance));
            holder.tvTextRechargeDate.setText(mContext.getString(R.string.label_recharge_date));
            holder.tvTextExpireDate.setText(mContext.getString(R.string.label_expire_date));
            holder.tvTextAmount.setText(mContext.getString(R.string.label_recharge_quota));
            // The new balance is divided by 1024*1024 to show MB.
            holder.tvTrackingId.setText((voucherDetail.getNewBalance() / (1024 * 1024)) + " MB");
            // The difference is taken before dividing. With whole-number balances of 5242880 and
            // 2097152, the difference is 3145728, shown as 3 MB.
            holder.tvAmount.setText((voucherDetail.getNewBalance() - voucherDetail.getOldBalance()) / (1024 * 1024) + " MB");
            holder.tvStatus.setText(rechargeDate);
            holder.tvOrderDate.setText(rechargeExpiryDate);
            // String.valueOf turns the PIN into text, whatever its type.
            holder.tvVoucherCode.setText(String.valueOf(voucherDetail.getPinPassword()));

        }
    }

    @Override
    public int getItemCount() {
        // Must pick the same list as onBindViewHolder, or positions would index the wrong list.
        if (mIsOnlineVoucher) {
            return mPaymentHistoryDetailList.size();
        } else {
            return mVoucherDetailList.size();
        }
    }

    /**
     * Turns "yyyy-MM-dd HH:mm:ss" text into "dd-MMM-yyyy". Both formatters use the default locale,
     * so the month abbreviation follows the device language. Text that does not parse is printed
     * and returned as it is.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd HH:mm:ss";
        String outputPattern = "dd-MMM-yyyy";
        // New formatters are built on each call, so no formatter state is shared between calls.
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        Date date = null;
        try {
            // parse reads from the start of the text and ignores anything after a matching date
            // and time.
            date = inputFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
        return outputFormat.format(date);
    }

}
