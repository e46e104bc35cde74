/*
 * Builds a payment-start body through setters alone; every value, the amount included, is a
 * string, so Gson writes each as a JSON string, and a field never set is omitted.
 */
package com.library.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Initial payment body, shared by the prepaid and postpaid endpoints.
 */
public class InitialPaymentRequest {

    /**
     * Amount is a String, so its format, such as decimal places, is whatever the caller passes,
     * and Gson quotes it instead of writing a number: setAmount("10.50") gives "amount":"10.50".
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("merchantId")
    @Expose
    private String merchantId;
    @SerializedName("orderNo")
    @Expose
    private String orderNo;
    @SerializedName("serviceInstanceNumber")
    @Expose
    private String serviceInstanceNumber;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("packageName")
    @Expose
    private String packageName;

    /**
     * No setter checks its input; null, empty or non-numeric values reach the JSON unchanged, and
     * calling a setter twice keeps only the last value.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setServiceInstanceNumber(String serviceInstanceNumber) {
        this.serviceInstanceNumber = serviceInstanceNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "InitialPaymentRequest{" +
                "amount='" + amount + '\'' +
                ", merchantId='" + merchantId + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", serviceInstanceNumber='" + serviceInstanceNumber + '\'' +
                ", userName='" + userName + '\'' +
                ", packageName='" + packageName + '\'' +
                '}';
    }
}
