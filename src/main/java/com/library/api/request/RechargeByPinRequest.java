/*
 * Request body pairing an account number with a voucher PIN. Both are write-only strings, set
 * before Gson serializes them under keys that match the field names.
 */
package com.library.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RechargeByPinRequest {
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    /**
     * The PIN is kept as a String, so leading zeros in a value such as 0042 survive serialization.
     */
    @SerializedName("voucherPin")
    @Expose
    private String voucherPin;

    /**
     * @param accountNumber The accountNumber
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * @param voucherPin The voucherPin
     */
    public void setVoucherPin(String voucherPin) {
        this.voucherPin = voucherPin;
    }

    @Override
    public String toString() {
        return "RechargeByPinRequest{" +
                "accountNumber='" + accountNumber + '\'' +
                ", voucherPin='" + voucherPin + '\'' +
                '}';
    }
}
