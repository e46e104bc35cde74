/*
 * Connects a TariffPlanFragment to its inflated layout: the constructor finds both plan buttons in
 * the source view and gives each a debouncing click listener that forwards to the fragment's
 * onViewClicked. unbind detaches those listeners and drops every reference. The constructor must
 * run before unbind, and unbind may run only once.
 */
package com.garvetor.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvetor.R;

public class TariffPlanFragment_ViewBinding implements Unbinder {
    private TariffPlanFragment target;

    /**
     * Kept so unbind can remove the listeners set here; both are non-null from construction until
     * unbind.
     */
    private View view7f09002a;
    private View view7f09002b;

    @UiThread
    public TariffPlanFragment_ViewBinding(final TariffPlanFragment target, View source) {
        this.target = target;

        View view;
        // Throws, naming the handler, if the layout has no view with this id, so a missing button
        // is reported as soon as the view is bound.
        view = Utils.findRequiredView(source, R.id.btn_available_broadband_plan, "method 'onViewClicked'");
        view7f09002a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_available_ftth_plan, "method 'onViewClicked'");
        view7f09002b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second call throws, because the nulled target marks the bindings as already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f09002a.setOnClickListener(null);
        view7f09002a = null;
        view7f09002b.setOnClickListener(null);
        view7f09002b = null;
    }
}
