/*
 * Fills and clears the view fields of a payment history row holder. The constructor finds each
 * view by id in the row and casts it to the field's type, and unbind later nulls the same fields
 * so the holder stops referencing the views. ButterKnife.bind locates this class by the holder's
 * binary name plus "_ViewBinding", so the class name must keep matching
 * PaymentHistoryAdapter.MyViewHolder.
 */
package com.garvetor.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvetor.R;

public class PaymentHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PaymentHistoryAdapter.MyViewHolder target;

  @UiThread
  public PaymentHistoryAdapter$MyViewHolder_ViewBinding(PaymentHistoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the row or
    // the view has another type, naming the field given in the quoted text.
    target.tvTrackingId = Utils.findRequiredViewAsType(source, R.id.tv_tracking_id, "field 'tvTrackingId'", AppCompatTextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", AppCompatTextView.class);
    target.tvTextBalance = Utils.findRequiredViewAsType(source, R.id.tv_text_balance, "field 'tvTextBalance'", AppCompatTextView.class);
    target.tvTextAmount = Utils.findRequiredViewAsType(source, R.id.tv_text_amount, "field 'tvTextAmount'", AppCompatTextView.class);
    target.tvTextRechargeDate = Utils.findRequiredViewAsType(source, R.id.tv_text_recharge_date, "field 'tvTextRechargeDate'", AppCompatTextView.class);
    target.tvTextExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_text_expire_date, "field 'tvTextExpireDate'", AppCompatTextView.class);
    target.tvVoucherCode = Utils.findRequiredViewAsType(source, R.id.tv_voucher_code, "field 'tvVoucherCode'", AppCompatTextView.class);
    target.llVoucherCode = Utils.findRequiredViewAsType(source, R.id.ll_voucher_code, "field 'llVoucherCode'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentHistoryAdapter.MyViewHolder target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTrackingId = null;
    target.tvAmount = null;
    target.tvStatus = null;
    target.tvOrderDate = null;
    target.tvTextBalance = null;
    target.tvTextAmount = null;
    target.tvTextRechargeDate = null;
    target.tvTextExpireDate = null;
    target.tvVoucherCode = null;
    target.llVoucherCode = null;
  }
}
