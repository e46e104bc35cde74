package com.library.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plan recharge body. It picks the plan by packageId and carries an account status name.
 */
public class RechargeByPlanRequest {

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("packageId")
    @Expose
    private String packageId;
    @SerializedName("accountSatutsName")
    @Expose
    private String accountSatutsName;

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

    public String getAccountSatutsName() {
        return accountSatutsName;
    }

    public void setAccountSatutsName(String accountSatutsName) {
        this.accountSatutsName = accountSatutsName;
    }

    @Override
    public String toString() {
        return "RechargeByPlanRequest{" +
                "accountNumber='" + accountNumber + '\'' +
                ", packageId='" + packageId + '\'' +
                ", accountSatutsName='" + accountSatutsName + '\'' +
                '}';
    }
}
