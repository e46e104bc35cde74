/*
 * Looks up the fragment's RecyclerView in the inflated layout and stores it in rvTalkTime. unbind
 * clears it and may run only once: a second call throws IllegalStateException.
 */
package com.garvetor.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvetor.R;

public class RechargeByPlanFragment_ViewBinding implements Unbinder {
  private RechargeByPlanFragment target;

  @UiThread
  public RechargeByPlanFragment_ViewBinding(RechargeByPlanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if rv_talktime is missing or is not a RecyclerView.
    target.rvTalkTime = Utils.findRequiredViewAsType(source, R.id.rv_talktime, "field 'rvTalkTime'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeByPlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTalkTime = null;
  }
}
