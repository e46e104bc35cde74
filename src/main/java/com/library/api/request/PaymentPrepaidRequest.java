/*
 * Request body for a prepaid payment: the encResponse string, a package id, an account status, a
 * user name and a service instance number, all kept as strings with getters and setters. Gson
 * writes them under keys equal to the field names. Unlike the postpaid body, it sends packageId
 * and accountStatus in place of a package name.
 */
package com.library.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentPrepaidRequest {

    @SerializedName("encResponse")
    @Expose
    private String encResponse;
    @SerializedName("packageId")
    @Expose
    private String packageId;
    /**
     * The account status travels as free text, and this class enforces no set of allowed values.
     */
    @SerializedName("accountStatus")
    @Expose
    private String accountStatus;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("serviceInstanceNumber")
    @Expose
    private String serviceInstanceNumber;

    public String getEncResponse() {
        return encResponse;
    }

    public void setEncResponse(String encResponse) {
        this.encResponse = encResponse;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getServiceInstanceNumber() {
        return serviceInstanceNumber;
    }

    public void setServiceInstanceNumber(String serviceInstanceNumber) {
        this.serviceInstanceNumber = serviceInstanceNumber;
    }

    @Override
    public String toString() {
        // Unset fields print as 'null' in quotes, for example packageId='null'.
        return "PaymentPrepaidRequest{" +
                "encResponse='" + encResponse + '\'' +
                ", packageId='" + packageId + '\'' +
                ", accountStatus='" + accountStatus + '\'' +
                ", userName='" + userName + '\'' +
                ", serviceInstanceNumber='" + serviceInstanceNumber + '\'' +
                '}';
    }
}
