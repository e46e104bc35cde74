/*
 * Parses JSON strings into objects of a given class with the Gson passed in.
 */
package com.library.api;

import com.google.gson.Gson;

public class MasterGson {

    private final Gson mGson;

    public MasterGson(Gson gson) {
        mGson = gson;
    }

    public <T> T createPOJOFromString(String json, Class<T> classOfT) {
        return mGson.fromJson(json, classOfT);
    }
}
