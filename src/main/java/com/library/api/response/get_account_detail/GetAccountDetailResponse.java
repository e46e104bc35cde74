/*
 * Account detail answer: the inherited responseCode and responseMessage plus name and status
 * strings and a nested contact object, all filled by Gson and read only through getters.
 */
package com.library.api.response.get_account_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.library.api.response.base.BaseObjectResponse;

/**
 * Cached in prefs under customerAccountDetail by the screens that load it.
 */
public class GetAccountDetailResponse extends BaseObjectResponse {

    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("customerAccountName")
    @Expose
    private String customerAccountName;
    @SerializedName("accountStatusName")
    @Expose
    private String accountStatusName;
    /**
     * Maps the JSON key cwscContactDetails to a CustomerContactDetail; it is null when the key is
     * absent, so check it before reading the email or mobile number.
     */
    @SerializedName("cwscContactDetails")
    @Expose
    private CustomerContactDetail cwscContactDetails;

    public String getFirstName() {
        return firstName;
    }

    public String getCustomerAccountName() {
        return customerAccountName;
    }

    public String getAccountStatusName() {
        return accountStatusName;
    }

    public CustomerContactDetail getCwscContactDetails() {
        return cwscContactDetails;
    }

    /**
     * Reads the inherited code and message through getters because those fields are private in
     * BaseObjectResponse, and embeds the contact object's own toString.
     */
    @Override
    public String toString() {
        return "GetAccountDetailResponse{" +
                "responseCode=" + getResponseCode() +
                ", responseMessage='" + getResponseMessage() + '\'' +
                ", firstName='" + firstName + '\'' +
                ", customerAccountName='" + customerAccountName + '\'' +
                ", accountStatusName='" + accountStatusName + '\'' +
                ", cwscContactDetails=" + cwscContactDetails +
                '}';
    }
}
