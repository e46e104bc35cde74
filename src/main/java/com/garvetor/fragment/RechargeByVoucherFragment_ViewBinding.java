/*
 * Connects RechargeByVoucherFragment to its layout: it looks up four views into the fragment's
 * fields and routes submit-button clicks to onViewClicked. unbind reverses this once, clearing the
 * fields and the click listener. Calling unbind again throws IllegalStateException.
 */
package com.garvetor.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvetor.R;

public class RechargeByVoucherFragment_ViewBinding implements Unbinder {
  private RechargeByVoucherFragment target;

  private View view7f090032;

  @UiThread
  public RechargeByVoucherFragment_ViewBinding(final RechargeByVoucherFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", AppCompatTextView.class);
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tvAccountNumber'", AppCompatTextView.class);
    target.etVoucherCode = Utils.findRequiredViewAsType(source, R.id.et_voucher_code, "field 'etVoucherCode'", AppCompatEditText.class);
    // The button is found as a plain View first, so the same reference can be cast into btnSubmit
    // and also kept for removing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    view7f090032 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so near-simultaneous taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeByVoucherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountName = null;
    target.tvAccountNumber = null;
    target.etVoucherCode = null;
    target.btnSubmit = null;

    // Removing the listener stops later clicks from reaching the fragment after its fields are
    // cleared.
    view7f090032.setOnClickListener(null);
    view7f090032 = null;
  }
}
