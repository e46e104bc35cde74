/*
 * Connects MainActivity's fields to views looked up by id under a root view, which is the window's
 * decor view by default. It also attaches debounced click listeners that send hamburger,
 * notification and edit-account clicks to onViewClicked. Each lookup is required, so binding
 * throws when an id is absent or the view has the wrong type, and the layout must be set before it
 * runs. unbind undoes this once: it nulls the target's fields and removes the listeners, and a
 * second call throws.
 */
package com.garvetor.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.garvetor.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Holds the hamburger view so unbind can remove its listener; the next two fields do the same
   * for the notification and edit-account views.
   */
  private View view7f090134;

  private View view7f09013a;

  private View view7f09012f;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.nvMainActivity = Utils.findRequiredViewAsType(source, R.id.nv_main_activity, "field 'nvMainActivity'", NavigationView.class);
    target.dlMainActivity = Utils.findRequiredViewAsType(source, R.id.dl_main_activity, "field 'dlMainActivity'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_hamburger, "field 'tvHamburger' and method 'onViewClicked'");
    target.tvHamburger = Utils.castView(view, R.id.tv_hamburger, "field 'tvHamburger'", AppCompatTextView.class);
    view7f090134 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a fast double
    // tap starts at most one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notification, "field 'tvNotification' and method 'onViewClicked'");
    target.tvNotification = Utils.castView(view, R.id.tv_notification, "field 'tvNotification'", AppCompatTextView.class);
    view7f09013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleDashboard = Utils.findRequiredViewAsType(source, R.id.tv_title_dashboard, "field 'tvTitleDashboard'", AppCompatTextView.class);
    target.tbDashboard = Utils.findRequiredViewAsType(source, R.id.tb_dashboard, "field 'tbDashboard'", Toolbar.class);
    target.tvTitleAccount = Utils.findRequiredViewAsType(source, R.id.tv_title_account, "field 'tvTitleAccount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_account, "field 'tvEditAccount' and method 'onViewClicked'");
    target.tvEditAccount = Utils.castView(view, R.id.tv_edit_account, "field 'tvEditAccount'", AppCompatTextView.class);
    view7f09012f = view;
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
    MainActivity target = this.target;
    // A null target marks an earlier unbind, so a second call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.nvMainActivity = null;
    target.dlMainActivity = null;
    target.tvHamburger = null;
    target.tvNotification = null;
    target.tvTitleDashboard = null;
    target.tbDashboard = null;
    target.tvTitleAccount = null;
    target.tvEditAccount = null;

    // Removing the listeners stops these views from calling back into the released activity.
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
    view7f09013a.setOnClickListener(null);
    view7f09013a = null;
    view7f09012f.setOnClickListener(null);
    view7f09012f = null;
  }
}
