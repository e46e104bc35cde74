package com.library.api.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * accountType is CST01 for prepaid and CST02 for postpaid.
 */
public class GetLoginResponse {

    @SerializedName("responseCode")
    @Expose
    private int responseCode;
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("serviceAccountNumber")
    @Expose
    private String serviceAccountNumber;
    @SerializedName("accountType")
    @Expose
    private String accountType;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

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

    @Override
    public String toString() {
        return "GetLoginResponse{" +
                "responseCode=" + responseCode + 
                ", responseMessage='" + responseMessage + '\'' +
                ", userName='" + userName + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", serviceAccountNumber='" + serviceAccountNumber + '\'' +
                ", accountType='" + accountType + '\'' +
                '}';
    }
}
