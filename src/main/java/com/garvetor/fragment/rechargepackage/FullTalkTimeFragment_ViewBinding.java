/*
 * Binds FullTalkTimeFragment's views with ButterKnife. The constructor finds rv_talktime in the
 * inflated view as a required RecyclerView and assigns it to rvTalkTime, and unbind sets that
 * field back to null. The first unbind also clears the stored target, so a second call throws
 * IllegalStateException.
 */
package com.garvetor.fragment.rechargepackage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvetor.R;

public class FullTalkTimeFragment_ViewBinding implements Unbinder {

    private FullTalkTimeFragment target;

    @UiThread
    public FullTalkTimeFragment_ViewBinding(final FullTalkTimeFragment target, View source) {
        this.target = target;

        target.rvTalkTime = Utils.findRequiredViewAsType(source, R.id.rv_talktime, "field 'rvTalkTime'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FullTalkTimeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvTalkTime = null;
    }
}
