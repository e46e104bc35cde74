/*
 * Request body sending an account number together with a CustomerContactDetail object, which Gson
 * serializes as a nested JSON object under "contactDetails".
 */
package com.library.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.library.api.response.get_account_detail.CustomerContactDetail;

public class UpdateDetailRequest {

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    /**
     * The object is stored by reference, so any change made to it after setContactDetails and
     * before serialization changes what is sent.
     */
    @SerializedName("contactDetails")
    @Expose
    private CustomerContactDetail contactDetails;

    /**
     *
     * @param accountNumber
     * The accountNumber
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     *
     * @param contactDetails
     * The contactDetails
     */
    public void setContactDetails(CustomerContactDetail contactDetails) {
        this.contactDetails = contactDetails;
    }


    @Override public String toString() {
        // contactDetails prints unquoted through its own toString, or as null when unset.
        return "UpdateDetailRequest{" + "accountNumber='" + accountNumber + '\'' + ", contactDetails=" + contactDetails + '}';
    }
}
