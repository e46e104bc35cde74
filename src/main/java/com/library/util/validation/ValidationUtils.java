/*
 * Checks form fields for blank input and builds localized required-selection messages from string
 * resources.
 */
package com.library.util.validation;

import android.content.Context;
import android.text.TextUtils;

import com.garvetor.R;

public class ValidationUtils {

    private final Context mContext;

    public ValidationUtils(Context context) {
        mContext = context;
    }

    public boolean isFieldEmpty(String value) {
        // Trims first, so a whitespace-only value such as " " counts as empty, as does null.
        return value == null || TextUtils.isEmpty(value.trim());
    }

    /**
     * "Please select" followed by the named field, e.g. "Please select date".
     */
    public String getRequiredValidationSelectMsg(int fieldNameRes) {
        return mContext.getString(R.string.format_required_select, mContext.getString(fieldNameRes));
    }
}
