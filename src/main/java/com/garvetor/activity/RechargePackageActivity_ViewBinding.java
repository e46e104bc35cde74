/*
 * Performs the binding for RechargePackageActivity. It fills the tab, pager and back-text fields
 * from source and sends back-text clicks to onViewClicked; unbind later nulls those fields and
 * removes the listener.
 */
package com.garvetor.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garvetor.R;

public class RechargePackageActivity_ViewBinding implements Unbinder {
  private RechargePackageActivity target;

  private View view7f090125;

  @UiThread
  public RechargePackageActivity_ViewBinding(RechargePackageActivity target) {
    // Lookups run against the decor view, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargePackageActivity_ViewBinding(final RechargePackageActivity target, View source) {
    this.target = target;

    View view;
    target.tabRechargePackagePager = Utils.findRequiredViewAsType(source, R.id.tab_recharge_package_pager, "field 'tabRechargePackagePager'", TabLayout.class);
    target.vpRechargePackage = Utils.findRequiredViewAsType(source, R.id.vp_recharge_package, "field 'vpRechargePackage'", ViewPager.class);
    // tv_back is both a field and a click target, so it is looked up once and then cast to the
    // field's type; a wrong type fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", AppCompatTextView.class);
    view7f090125 = view;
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
    RechargePackageActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRechargePackagePager = null;
    target.vpRechargePackage = null;
    target.tvBack = null;

    view7f090125.setOnClickListener(null);
    view7f090125 = null;
  }
}
