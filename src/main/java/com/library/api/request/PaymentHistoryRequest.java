/*
 * Describes a payment history query for one user and service instance over a date range, filled
 * through setters and written by Gson under the keys in @SerializedName.
 */
package com.library.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Both dates are sent as yyyy-MM-dd.
 */
public class PaymentHistoryRequest {

    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Both dates are plain strings; nothing here checks their format or that the start comes
     * before the end.
     */
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("serviceInstanceNumber")
    @Expose
    private String serviceInstanceNumber;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setServiceInstanceNumber(String serviceInstanceNumber) {
        this.serviceInstanceNumber = serviceInstanceNumber;
    }

    @Override
    public String toString() {
        return "PaymentHistoryRequest{" +
                "username='" + username + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", serviceInstanceNumber='" + serviceInstanceNumber + '\'' +
                '}';
    }
}
