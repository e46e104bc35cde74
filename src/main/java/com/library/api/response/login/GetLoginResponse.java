/*
 * Login answer with the status fields from BaseObjectResponse plus user name, account number,
 * service account number and account type, parsed by Gson and read through getters.
 */
package com.library.api.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.library.api.response.base.BaseObjectResponse;

/**
 * accountType is CST01 for prepaid and CST02 for postpaid.
 */
public class GetLoginResponse extends BaseObjectResponse {

    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("serviceAccountNumber")
    @Expose
    private String serviceAccountNumber;
    /**
     * Kept as a raw string with no enum or check, so a value other than the two codes passes
     * through unchanged.
     */
    @SerializedName("accountType")
    @Expose
    private String accountType;

    public String getUserName() {
        return userName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getServiceAccountNumber() {
        return serviceAccountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    /**
     * Inherited code and message are read through getters since the base fields are private.
     */
    @Override
    public String toString() {
        return "GetLoginResponse{" +
                "responseCode=" + getResponseCode() +
                ", responseMessage='" + getResponseMessage() + '\'' +
                ", userName='" + userName + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", serviceAccountNumber='" + serviceAccountNumber + '\'' +
                ", accountType='" + accountType + '\'' +
                '}';
    }
}
