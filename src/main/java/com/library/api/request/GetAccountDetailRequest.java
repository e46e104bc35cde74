/*
 * Request body carrying one account number, which Gson serializes under the "accountNumber" key.
 */
package com.library.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAccountDetailRequest {
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public String toString() {
        // A null number prints as accountNumber='null', because string concatenation turns null
        // into that text.
        return "GetAccountDetailRequest{" +
                "accountNumber='" + accountNumber + '\'' +
                '}';
    }
}
