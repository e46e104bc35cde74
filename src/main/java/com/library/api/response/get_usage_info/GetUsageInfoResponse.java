/*
 * Holds the outer layer of a usage-info reply as Gson maps it from JSON: a numeric code, two text
 * fields, one GetUsageInfoResponseObject and a list of GetUsageInfoResponseList entries. Each
 * @SerializedName string fixes the JSON key, so the Java fields can be renamed but the key strings
 * must match the payload as sent.
 */
package com.library.api.response.get_usage_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetUsageInfoResponse {

    /**
     * A primitive int, so an absent or null responseCode key leaves it at 0, which cannot be told
     * apart from a sent 0.
     */
    @SerializedName("responseCode")
    @Expose
    private int responseCode;
    @SerializedName("responseDescription")
    @Expose
    private String responseDescription;
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("responseObject")
    @Expose
    private GetUsageInfoResponseObject responseObject;
    /**
     * Starts as an empty list, so a reply without a responseList key yields an empty list rather
     * than null. An explicit JSON null, or setResponseList(null), still replaces it with null. The
     * getter returns this same list, so changes made by callers change the response.
     */
    @SerializedName("responseList")
    @Expose
    private List<GetUsageInfoResponseList> responseList = new ArrayList<GetUsageInfoResponseList>();

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public GetUsageInfoResponseObject getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(GetUsageInfoResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    public List<GetUsageInfoResponseList> getResponseList() {
        return responseList;
    }

    public void setResponseList(List<GetUsageInfoResponseList> responseList) {
        this.responseList = responseList;
    }

    @Override
    public String toString() {
        return "GetUsageInfoResponse{" +
                "responseCode=" + responseCode +
                ", responseDescription='" + responseDescription + '\'' +
                ", responseMessage='" + responseMessage + '\'' +
                ", responseObject=" + responseObject +
                ", responseList=" + responseList +
                '}';
    }
}
