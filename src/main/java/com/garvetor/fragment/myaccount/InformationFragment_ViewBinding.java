/*
 * Fills the fragment's plan and expiry fields from the inflated layout, failing if either id is
 * missing or is not a text input. unbind sets both fields back to null so they are not used after
 * the view is gone.
 */
package com.garvetor.fragment.myaccount;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.garvetor.R;

public class InformationFragment_ViewBinding implements Unbinder {
    @UiThread
    public InformationFragment_ViewBinding(InformationFragment target, View source) {
        this.target = target;

        target.etPlan = Utils.findRequiredViewAsType(source, R.id.et_plan, "field 'etPlan'", TextInputEditText.class);
        target.etExpires = Utils.findRequiredViewAsType(source, R.id.et_expires, "field 'etExpires'", TextInputEditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InformationFragment target = this.target;
        // Throws on a second call, since the target has already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPlan = null;
        target.etExpires = null;
    }

    private InformationFragment target;
}
