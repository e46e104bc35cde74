/*
 * Status part shared by response bodies: Gson fills a numeric responseCode and a responseMessage,
 * and subclasses add their own fields.
 */
package com.library.api.response.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseObjectResponse {

    /**
     * As a primitive int, a missing responseCode reads as 0, the same as an explicit zero.
     */
    @SerializedName("responseCode")
    @Expose
    private int responseCode;
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    @Override
    public String toString() {
        return "BaseObjectResponse{" +
                "responseCode=" + responseCode +
                ", responseMessage='" + responseMessage + '\'' +
                '}';
    }
}
