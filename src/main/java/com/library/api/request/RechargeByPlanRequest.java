/*
 * Request body selecting a package for an account, with getters and setters for the account
 * number, the package id and the account status name.
 */
package com.library.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RechargeByPlanRequest {

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("packageId")
    @Expose
    private String packageId;
    /**
     * Gson reads and writes this field under the annotation's key, not under accountStatusName, so
     * renaming the field leaves the JSON unchanged.
     */
    @SerializedName("accountSatutsName")
    @Expose
    private String accountStatusName;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getAccountStatusName() {
        return accountStatusName;
    }

    public void setAccountStatusName(String accountStatusName) {
        this.accountStatusName = accountStatusName;
    }

    @Override
    public String toString() {
        // toString labels this value accountStatusName, the field name, not the JSON key.
        return "RechargeByPlanRequest{" +
                "accountNumber='" + accountNumber + '\'' +
                ", packageId='" + packageId + '\'' +
                ", accountStatusName='" + accountStatusName + '\'' +
                '}';
    }
}
