/*
 * Attaches MiscServiceFragment's two button clicks to its onViewClicked method and passes the
 * tapped view, so the method can switch on the id. unbind removes both listeners and clears
 * target.
 */
package com.garvetor.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvetor.R;

public class MiscServiceFragment_ViewBinding implements Unbinder {
  private MiscServiceFragment target;

  /**
   * Held only so unbind can detach the listener; this binding sets no fields on the fragment.
   */
  private View view2131296297;

  private View view2131296303;

  @UiThread
  public MiscServiceFragment_ViewBinding(final MiscServiceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_apply_for_fixed_ip_pool, "method 'onViewClicked'");
    view2131296297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_ad_free_premium_email, "method 'onViewClicked'");
    view2131296303 = view;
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
    // Clears target directly instead of through a local copy. A second call still throws, because
    // target is then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296297.setOnClickListener(null);
    view2131296297 = null;
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
  }
}
