/*
 * Performs the view lookups and click wiring that ButterKnife.bind does for RecentUsageActivity.
 * The constructor fills the two annotated fields from source and routes clicks on the back icon,
 * right toolbar text and filter icon to onViewClicked. It keeps each clicked view in a field so
 * that unbind can detach its listener and clear every reference.
 */
package com.garvetor.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvetor.R;

public class RecentUsageActivity_ViewBinding implements Unbinder {
  private RecentUsageActivity target;

  private View view7f090086;

  private View view7f090145;

  private View view7f090087;

  @UiThread
  public RecentUsageActivity_ViewBinding(RecentUsageActivity target) {
    // With no source given, lookups search the activity's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecentUsageActivity_ViewBinding(final RecentUsageActivity target, View source) {
    this.target = target;

    View view;
    target.rvRecycleview1 = Utils.findRequiredViewAsType(source, R.id.rv_recycleview1, "field 'rvRecycleview1'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'llNoDataFound'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "method 'onViewClicked'");
    view7f090086 = view;
    // ButterKnife's debouncing listener passes the clicked view on, and onViewClicked switches on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_toolbar, "method 'onViewClicked'");
    view7f090145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'onViewClicked'");
    view7f090087 = view;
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
    RecentUsageActivity target = this.target;
    // A second call to unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecycleview1 = null;
    target.llNoDataFound = null;

    view7f090086.setOnClickListener(null);
    view7f090086 = null;
    view7f090145.setOnClickListener(null);
    view7f090145 = null;
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
  }
}
