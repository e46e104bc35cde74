/*
 * Keeps a Context handed in at construction and exposes nothing else.
 */
package com.library.util.file;

import android.content.Context;

public class FileUtils {

    private final Context mContext;

    public FileUtils(Context context) {
        mContext = context;
    }
}
