/*
 * Connects DashboardFragment's view fields to an inflated layout. These cover the ad pager and
 * indicator, the usage chart, the plan and data labels, the top-up list, the swipe-refresh
 * container and the web view. The check-usage button and the view-more label share one click
 * method that receives the tapped view, so the fragment tells them apart by id. unbind nulls every
 * field and detaches both listeners, and may run only once per binding.
 */
package com.garvetor.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvetor.R;
import com.txusballesteros.widgets.FitChart;
import com.viewpagerindicator.CirclePageIndicator;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  /**
   * Kept so unbind can remove the listener from the check-usage button.
   */
  private View view2131296301;

  /**
   * Kept so unbind can remove the listener from the view-more label.
   */
  private View view2131296604;

  @UiThread
  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a missing id or a view of the wrong class throws at bind time
    // with the field named in the message.
    target.vpAdPager = Utils.findRequiredViewAsType(source, R.id.vp_ad_pager, "field 'vpAdPager'", ViewPager.class);
    target.fitChart = Utils.findRequiredViewAsType(source, R.id.fitChart, "field 'fitChart'", FitChart.class);
    // The view is looked up and cast in two steps because the same view also needs a listener. The
    // description names both the field and the method, for error messages.
    view = Utils.findRequiredView(source, R.id.btn_check_usage, "field 'btnCheckUsage' and method 'onViewClicked'");
    target.btnCheckUsage = Utils.castView(view, R.id.btn_check_usage, "field 'btnCheckUsage'", AppCompatButton.class);
    view2131296301 = view;
    // Passes the clicked view through, so onViewClicked(View) can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_more, "field 'tvViewMore' and method 'onViewClicked'");
    target.tvViewMore = Utils.castView(view, R.id.tv_view_more, "field 'tvViewMore'", AppCompatTextView.class);
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are plain lookups with no listener, so unbind only has to null them.
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srl_main, "field 'srlMain'", SwipeRefreshLayout.class);
    target.tvUsedVolume = Utils.findRequiredViewAsType(source, R.id.tv_used_volume, "field 'tvUsedVolume'", AppCompatTextView.class);
    target.tvTotalVolume = Utils.findRequiredViewAsType(source, R.id.tv_total_volume, "field 'tvTotalVolume'", AppCompatTextView.class);
    target.rvTopUpPackage = Utils.findRequiredViewAsType(source, R.id.rv_top_up_package, "field 'rvTopUpPackage'", RecyclerView.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tv_mobile_number, "field 'tvMobileNumber'", AppCompatTextView.class);
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", AppCompatTextView.class);
    target.tvExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_expire_date, "field 'tvExpireDate'", AppCompatTextView.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'", CirclePageIndicator.class);
    target.tvPlanRecharge = Utils.findRequiredViewAsType(source, R.id.tv_plan_recharge, "field 'tvPlanRecharge'", AppCompatTextView.class);
    target.tvDataLeft = Utils.findRequiredViewAsType(source, R.id.tv_data_left, "field 'tvDataLeft'", AppCompatTextView.class);
    target.tvDataPercentage = Utils.findRequiredViewAsType(source, R.id.tv_data_percentage, "field 'tvDataPercentage'", AppCompatTextView.class);
    target.tvDataUsed = Utils.findRequiredViewAsType(source, R.id.tv_data_used, "field 'tvDataUsed'", AppCompatTextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardFragment target = this.target;
    // A second unbind throws instead of doing nothing, which exposes double cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be garbage-collected while the fragment object itself
    // survives, for example on the back stack.
    target.vpAdPager = null;
    target.fitChart = null;
    target.btnCheckUsage = null;
    target.tvViewMore = null;
    target.srlMain = null;
    target.tvUsedVolume = null;
    target.tvTotalVolume = null;
    target.rvTopUpPackage = null;
    target.tvMobileNumber = null;
    target.tvPlanName = null;
    target.tvExpireDate = null;
    target.viewPagerIndicator = null;
    target.tvPlanRecharge = null;
    target.tvDataLeft = null;
    target.tvDataPercentage = null;
    target.tvDataUsed = null;
    target.webview = null;

    // Both listeners capture target, so they are removed to keep the views from holding the
    // fragment.
    view2131296301.setOnClickListener(null);
    view2131296301 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
  }
}
