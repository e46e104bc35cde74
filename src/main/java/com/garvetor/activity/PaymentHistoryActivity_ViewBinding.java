/*
 * Connects PaymentHistoryActivity to its layout for ButterKnife.bind. It looks up the six
 * annotated views, stores them in the activity's fields and routes clicks on three toolbar views
 * to onViewClicked. The one-argument constructor searches the window's decor view, so
 * setContentView must already have run. unbind clears the fields and listeners and may run only
 * once.
 */
package com.garvetor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.ui.widget.CustomTextView;
import com.garvetor.R;

public class PaymentHistoryActivity_ViewBinding implements Unbinder {
  private PaymentHistoryActivity target;

  /**
   * These click-target views are kept so unbind can detach their listeners.
   */
  private View ivBackToolbarView;

  private View tvRightToolbarView;

  private View ivFilterView;

  @UiThread
  public PaymentHistoryActivity_ViewBinding(PaymentHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentHistoryActivity_ViewBinding(final PaymentHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the id is missing or the
    // view has another type, so layout mismatches surface at bind time.
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'llNoDataFound'", LinearLayout.class);
    target.rvPaymentDetail = Utils.findRequiredViewAsType(source, R.id.rv_payment_detail, "field 'rvPaymentDetail'", RecyclerView.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", CustomTextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbOnline = Utils.findRequiredViewAsType(source, R.id.rb_online, "field 'rbOnline'", RadioButton.class);
    target.rbVoucher = Utils.findRequiredViewAsType(source, R.id.rb_voucher, "field 'rbVoucher'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "method 'onViewClicked'");
    ivBackToolbarView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its shared enabled flag is reset
    // on the main thread, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_toolbar, "method 'onViewClicked'");
    tvRightToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'onViewClicked'");
    ivFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentHistoryActivity target = this.target;
    // Because the first unbind nulls target, a second call throws here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rvPaymentDetail = null;
    target.tvTitleToolbar = null;
    target.radioGroup = null;
    target.rbOnline = null;
    target.rbVoucher = null;

    // Clearing the listeners stops the views from calling back into the activity after unbinding.
    ivBackToolbarView.setOnClickListener(null);
    ivBackToolbarView = null;
    tvRightToolbarView.setOnClickListener(null);
    tvRightToolbarView = null;
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
  }
}
