/*
 * Wraps an AppCompatDialog that shows an optional title, a message and up to two action labels
 * from one layout, and reports taps to a caller's listener. The dialog is created in the
 * constructor, then filled and shown in a single setSimpleDialogData call, and later closed with
 * dismissDialog. Tapping an action never dismisses the dialog by itself, so the listener has to
 * call dismissDialog.
 */
package com.garvetor.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.library.ui.widget.CustomTextView;
import com.garvetor.R;

public class TimeTankBaseDialog {

    private AppCompatDialog mDialog;
    private SetOnDialogClickListener mSetOnDialogClickListener;

    public TimeTankBaseDialog(Context mContext) {
        mDialog = new AppCompatDialog(mContext);
    }

    public void setSimpleDialogData(String title, String body, String negativeText, String positiveText,
                                    boolean isCancelable, SetOnDialogClickListener setOnDialogClickListener) {
        mSetOnDialogClickListener = setOnDialogClickListener;
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        // The background is made transparent so the layout's own shape shows, and the window is
        // centred before the content view is set.
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        mDialog.setContentView(R.layout.dialog_time_tank);
        mDialog.setCancelable(isCancelable);
        // Called after setContentView, so the window spans the full width while its height wraps
        // the content.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Looked up only after setContentView has inflated the layout. An empty or null title
        // later hides the title view instead of showing blank text.
        CustomTextView mTvTitle = mDialog.findViewById(R.id.tv_title);
        CustomTextView mTvMessage = mDialog.findViewById(R.id.tv_message);
        CustomTextView mTvNegative = mDialog.findViewById(R.id.tv_negative);
        CustomTextView mTvPositive = mDialog.findViewById(R.id.tv_positive);
        View mViewVertical = mDialog.findViewById(R.id.tv_vertical_view);

        //Set data
        if (TextUtils.isEmpty(title))
            mTvTitle.setVisibility(View.GONE);
        else
            mTvTitle.setText(title);

        mTvMessage.setText(body);

        // Both taps only notify the listener stored above; neither dismisses the dialog.
        mTvNegative.setOnClickListener((v) -> mSetOnDialogClickListener.onNegativeClick());
        mTvPositive.setOnClickListener((v) -> mSetOnDialogClickListener.onPositiveClick());

        // A label is shown only when its text is non-empty, and the divider is hidden if either
        // label is missing. For example, positiveText "OK" with an empty negativeText gives a
        // single OK button and no divider.
        if (!TextUtils.isEmpty(negativeText)) {
            mTvNegative.setVisibility(View.VISIBLE);
            mTvNegative.setText(negativeText);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            mTvPositive.setVisibility(View.VISIBLE);
            mTvPositive.setText(positiveText);
        }

        if (TextUtils.isEmpty(negativeText)) {
            mViewVertical.setVisibility(View.GONE);
            mTvNegative.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(positiveText)) {
            mViewVertical.setVisibility(View.GONE);
            mTvPositive.setVisibility(View.GONE);
        }
        mDialog.show();
    }

    public void dismissDialog() {
        // The isShowing check makes a call on a dialog that is already closed do nothing.
        if (mDialog.isShowing())
            mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public interface SetOnDialogClickListener {
        void onPositiveClick();

        void onNegativeClick();
    }
}
