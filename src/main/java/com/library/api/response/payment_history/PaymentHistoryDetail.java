/*
 * Holds one online recharge entry of a payment history reply; PaymentHistoryList keeps these in
 * its onlineRechargeHistory list, and Gson fills each one by matching SerializedName keys. The
 * keys are the same as in GetPaymentPrepaidResponse, but here delMobileNumber, bssResponseMessage
 * and rechargeRequestNo are Object and bssResponseCode is int, so the same JSON can end up as
 * different Java types in the two classes. Accessors read or overwrite one field each without
 * checks, and toString prints them all.
 */
package com.library.api.response.payment_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Instances come from the implicit no-argument constructor, which Gson calls before assigning
 * fields; keys absent from the JSON leave null in reference fields and 0 in the int.
 */
public class PaymentHistoryDetail {

    @SerializedName("trackingID")
    @Expose
    private String trackingID;
    @SerializedName("orderID")
    @Expose
    private String orderID;
    @SerializedName("bankRefNunVer")
    @Expose
    private String bankRefNunVer;
    /**
     * Object fields take the JSON value's own shape: String for a string, Double for any number,
     * Boolean for true or false, a map for an object, a list for an array, or null. Casts need a
     * type check first.
     */
    @SerializedName("userName")
    @Expose
    private Object userName;
    @SerializedName("userOperation")
    @Expose
    private Object userOperation;
    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;
    /**
     * Kept as text: a JSON number is accepted and stored with its literal digits, so 99.00 becomes
     * "99.00".
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("createDate")
    @Expose
    private Object createDate;
    @SerializedName("orderDate")
    @Expose
    private String orderDate;
    @SerializedName("merchantId")
    @Expose
    private Object merchantId;
    @SerializedName("pgResponseCode")
    @Expose
    private String pgResponseCode;
    @SerializedName("pgResponseMessage")
    @Expose
    private String pgResponseMessage;
    /**
     * Object here, where the prepaid response uses String: a quoted value stays a String, but a
     * bare number such as 12345 becomes the Double 12345.0, and toString and any String cast see
     * that form.
     */
    @SerializedName("delMobileNumber")
    @Expose
    private Object delMobileNumber;
    @SerializedName("packageName")
    @Expose
    private Object packageName;
    @SerializedName("paymentMode")
    @Expose
    private String paymentMode;
    @SerializedName("accountNumber")
    @Expose
    private Object accountNumber;
    @SerializedName("clientIP")
    @Expose
    private Object clientIP;
    @SerializedName("packageHistoryId")
    @Expose
    private Object packageHistoryId;
    /**
     * int, where the prepaid response uses long. A value outside -2147483648 to 2147483647, a
     * fraction such as 1.5, or non-numeric text makes Gson fail the whole parse with a
     * JsonSyntaxException, while a missing key leaves 0.
     */
    @SerializedName("bssResponseCode")
    @Expose
    private int bssResponseCode;
    @SerializedName("bssResponseMessage")
    @Expose
    private Object bssResponseMessage;
    @SerializedName("modificationDate")
    @Expose
    private Object modificationDate;
    @SerializedName("statusMessage")
    @Expose
    private String statusMessage;
    /**
     * A numeric request number such as 1001 arrives as Double 1001.0 rather than as text, unlike
     * the String field for the same key in the prepaid response and in VoucherDetail.
     */
    @SerializedName("rechargeRequestNo")
    @Expose
    private Object rechargeRequestNo;

    /**
     * Returns the stored value as is; it may be null when the key was absent.
     */
    public String getTrackingID() {
        return trackingID;
    }

    /**
     * Setters store the argument directly, with no checks and null accepted.
     */
    public void setTrackingID(String trackingID) {
        this.trackingID = trackingID;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getBankRefNunVer() {
        return bankRefNunVer;
    }

    public void setBankRefNunVer(String bankRefNunVer) {
        this.bankRefNunVer = bankRefNunVer;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Object getUserOperation() {
        return userOperation;
    }

    public void setUserOperation(Object userOperation) {
        this.userOperation = userOperation;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Object getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Object createDate) {
        this.createDate = createDate;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public Object getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Object merchantId) {
        this.merchantId = merchantId;
    }

    public String getPgResponseCode() {
        return pgResponseCode;
    }

    public void setPgResponseCode(String pgResponseCode) {
        this.pgResponseCode = pgResponseCode;
    }

    public String getPgResponseMessage() {
        return pgResponseMessage;
    }

    public void setPgResponseMessage(String pgResponseMessage) {
        this.pgResponseMessage = pgResponseMessage;
    }

    public Object getDelMobileNumber() {
        return delMobileNumber;
    }

    public void setDelMobileNumber(Object delMobileNumber) {
        this.delMobileNumber = delMobileNumber;
    }

    public Object getPackageName() {
        return packageName;
    }

    public void setPackageName(Object packageName) {
        this.packageName = packageName;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public Object getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(Object accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Object getClientIP() {
        return clientIP;
    }

    public void setClientIP(Object clientIP) {
        this.clientIP = clientIP;
    }

    public Object getPackageHistoryId() {
        return packageHistoryId;
    }

    public void setPackageHistoryId(Object packageHistoryId) {
        this.packageHistoryId = packageHistoryId;
    }

    public int getBssResponseCode() {
        return bssResponseCode;
    }

    public void setBssResponseCode(int bssResponseCode) {
        this.bssResponseCode = bssResponseCode;
    }

    public Object getBssResponseMessage() {
        return bssResponseMessage;
    }

    public void setBssResponseMessage(Object bssResponseMessage) {
        this.bssResponseMessage = bssResponseMessage;
    }

    public Object getModificationDate() {
        return modificationDate;
    }

    public void setModificationDate(Object modificationDate) {
        this.modificationDate = modificationDate;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public Object getRechargeRequestNo() {
        return rechargeRequestNo;
    }

    public void setRechargeRequestNo(Object rechargeRequestNo) {
        this.rechargeRequestNo = rechargeRequestNo;
    }

    /**
     * String fields appear in single quotes and Object and int fields bare. As a result,
     * delMobileNumber and rechargeRequestNo print without quotes even when they hold text, and a
     * numeric one prints with a trailing .0.
     */
    @Override
    public String toString() {
        return "PaymentHistoryDetail{" +
                "trackingID='" + trackingID + '\'' +
                ", orderID='" + orderID + '\'' +
                ", bankRefNunVer='" + bankRefNunVer + '\'' +
                ", userName=" + userName +
                ", userOperation=" + userOperation +
                ", orderStatus='" + orderStatus + '\'' +
                ", amount='" + amount + '\'' +
                ", createDate=" + createDate +
                ", orderDate='" + orderDate + '\'' +
                ", merchantId=" + merchantId +
                ", pgResponseCode='" + pgResponseCode + '\'' +
                ", pgResponseMessage='" + pgResponseMessage + '\'' +
                ", delMobileNumber=" + delMobileNumber +
                ", packageName=" + packageName +
                ", paymentMode='" + paymentMode + '\'' +
                ", accountNumber=" + accountNumber +
                ", clientIP=" + clientIP +
                ", packageHistoryId=" + packageHistoryId +
                ", bssResponseCode=" + bssResponseCode +
                ", bssResponseMessage=" + bssResponseMessage +
                ", modificationDate=" + modificationDate +
                ", statusMessage='" + statusMessage + '\'' +
                ", rechargeRequestNo=" + rechargeRequestNo +
                '}';
    }
}
