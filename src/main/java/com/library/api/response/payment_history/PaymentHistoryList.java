/*
 * Groups the two halves of a payment history reply decoded by Gson: voucher recharges as
 * VoucherDetail entries and online recharges as PaymentHistoryDetail entries, each list read from
 * the JSON array under its key.
 */
package com.library.api.response.payment_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PaymentHistoryList {

    /**
     * Has no initializer, so this stays null when the key is missing; iterate only after a null
     * check.
     */
    @SerializedName("voucherRechargeHistory")
    @Expose
    private List<VoucherDetail> voucherRechargeHistory;
    /**
     * Starts as an empty list, so a missing key yields no entries, but an explicit JSON null still
     * replaces it with null.
     */
    @SerializedName("onlineRechargeHistory")
    @Expose
    private List<PaymentHistoryDetail> onlineRechargeHistory = new ArrayList<>();

    public List<VoucherDetail> getVoucherRechargeHistory() {
        return voucherRechargeHistory;
    }

    public void setVoucherRechargeHistory(List<VoucherDetail> voucherRechargeHistory) {
        this.voucherRechargeHistory = voucherRechargeHistory;
    }

    /**
     * Returns the held list itself, so changes made through it alter this object.
     */
    public List<PaymentHistoryDetail> getOnlineRechargeHistory() {
        return onlineRechargeHistory;
    }

    public void setOnlineRechargeHistory(List<PaymentHistoryDetail> onlineRechargeHistory) {
        this.onlineRechargeHistory = onlineRechargeHistory;
    }

    @Override
    public String toString() {
        return "PaymentHistoryList{" +
                "voucherRechargeHistory=" + voucherRechargeHistory +
                ", onlineRechargeHistory=" + onlineRechargeHistory +
                '}';
    }
}
