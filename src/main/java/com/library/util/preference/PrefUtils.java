/*
 * Stores strings and Gson-encoded objects in one private SharedPreferences file. setObject and
 * getObject sit on top of setString and getString, so an object is kept as a JSON string under its
 * key and read back by decoding that string.
 */
package com.library.util.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class PrefUtils {

    private static final String PREF_NAME = "app_prefs";

    private final SharedPreferences mPreferences;
    private final Gson mGson;

    public PrefUtils(Context context, Gson gson) {
        // Every PrefUtils opens the same named file, so separate instances see the same data;
        // MODE_PRIVATE keeps it to this app.
        mPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        mGson = gson;
    }

    /**
     * Never null: an unset key reads as "".
     */
    public String getString(String key) {
        return mPreferences.getString(key, "");
    }

    public void setString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        mPreferences.edit().putString(key, value).apply();
    }

    /**
     * Null when nothing is stored under the key.
     */
    public <T> T getObject(String key, Class<T> classOfT) {
        String json = getString(key);
        // An empty stored string, which is also what an unset key reads as, returns null without
        // calling Gson.
        return json.isEmpty() ? null : mGson.fromJson(json, classOfT);
    }

    public void setObject(String key, Object object) {
        setString(key, mGson.toJson(object));
    }

    public void clearAll() {
        mPreferences.edit().clear().apply();
    }
}
