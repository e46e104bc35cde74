/*
 * Fills and clears the five view fields of a recharge package row holder. The constructor finds
 * each view by id in the row and casts it to the field's type, throwing with the quoted field name
 * when one is missing, and unbind nulls them again. ButterKnife.bind finds this class by the
 * holder's binary name plus "_ViewBinding", so the name must keep matching.
 */
package com.garvetor.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvetor.R;

public class RechargePackageRecyclerAdapter$RechargePackageViewHolder_ViewBinding implements Unbinder {
  private RechargePackageRecyclerAdapter.RechargePackageViewHolder target;

  @UiThread
  public RechargePackageRecyclerAdapter$RechargePackageViewHolder_ViewBinding(
      RechargePackageRecyclerAdapter.RechargePackageViewHolder target, View source) {
    this.target = target;

    target.btnRechargeValue = Utils.findRequiredViewAsType(source, R.id.btn_recharge_value, "field 'btnRechargeValue'", AppCompatButton.class);
    target.tvTalkTime = Utils.findRequiredViewAsType(source, R.id.tv_talk_time, "field 'tvTalkTime'", AppCompatTextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", AppCompatTextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", AppCompatTextView.class);
    target.tvPlanDetail = Utils.findRequiredViewAsType(source, R.id.tv_plan_detail, "field 'tvPlanDetail'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargePackageRecyclerAdapter.RechargePackageViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRechargeValue = null;
    target.tvTalkTime = null;
    target.tvData = null;
    target.tvValidity = null;
    target.tvPlanDetail = null;
  }
}
