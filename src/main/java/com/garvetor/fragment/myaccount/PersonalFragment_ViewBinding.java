/*
 * Finds the name, email and number inputs in the inflated layout and assigns them to the fragment,
 * throwing if any id is missing or has another type. unbind clears the target and all three
 * fields, and a second unbind throws because the target is already null.
 */
package com.garvetor.fragment.myaccount;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.garvetor.R;

public class PersonalFragment_ViewBinding implements Unbinder {
    @UiThread
    public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
        this.target = target;

        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextInputEditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", TextInputEditText.class);
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", TextInputEditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PersonalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.etEmail = null;
        target.etNumber = null;
    }

    /**
     * Null after unbind, which is how a repeated call is detected.
     */
    private PersonalFragment target;
}
