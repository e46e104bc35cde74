/*
 * Contact block nested in the account detail answer, with emailId and mobileNumber as strings;
 * unlike the other response models here it also has setters, so values can be changed after
 * parsing.
 */
package com.library.api.response.get_account_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerContactDetail {

    /**
     * Both fields stay null when their keys are missing.
     */
    @SerializedName("emailId")
    @Expose
    private String emailId;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    @Override
    public String toString() {
        return "CustomerContactDetail{" +
                "emailId='" + emailId + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                '}';
    }
}
