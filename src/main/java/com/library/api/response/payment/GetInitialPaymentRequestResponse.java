/*
 * Models the reply to an initial payment request as Gson maps it from JSON: order and tracking
 * identifiers, user and package details, payment-gateway and BSS result fields, dates and five
 * spare params. Fields declared String or long are converted to that type, while fields declared
 * Object take whatever JSON shape arrives, so readers must check the runtime class before using
 * them. Getters hand back the stored reference, setters store values without checks, and toString
 * joins every field into one line.
 */
package com.library.api.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetInitialPaymentRequestResponse {

    /**
     * Declared Object, so Gson picks the Java type from the JSON: a string becomes String, a
     * number becomes Double (1234 reads back as 1234.0), true or false a Boolean, an object a map
     * and an array a list; null stays null.
     */
    @SerializedName("trackingID")
    @Expose
    private Object trackingID;
    @SerializedName("orderID")
    @Expose
    private String orderID;
    /**
     * Same Object handling as trackingID; a caller expecting text should test instanceof String
     * before casting, or a numeric value fails with ClassCastException.
     */
    @SerializedName("bankRefNunVer")
    @Expose
    private Object bankRefNunVer;
    /**
     * A String field still accepts a JSON number or boolean, which Gson turns into its text, so 42
     * becomes "42"; a nested object or array here fails the whole parse.
     */
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("userOperation")
    @Expose
    private String userOperation;
    @SerializedName("orderStatus")
    @Expose
    private Object orderStatus;
    /**
     * The amount arrives and stays as text, such as "499.00"; any arithmetic needs the caller to
     * parse it first.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("createDate")
    @Expose
    private Object createDate;
    @SerializedName("orderDate")
    @Expose
    private Object orderDate;
    @SerializedName("merchantId")
    @Expose
    private String merchantId;
    /**
     * pgResponseCode and pgResponseMessage are untyped here, so a numeric code like 0 reads back
     * as Double 0.0, and comparing it with the string "0" through equals gives false.
     */
    @SerializedName("pgResponseCode")
    @Expose
    private Object pgResponseCode;
    @SerializedName("pgResponseMessage")
    @Expose
    private Object pgResponseMessage;
    @SerializedName("delMobileNumber")
    @Expose
    private Object delMobileNumber;
    @SerializedName("packageName")
    @Expose
    private String packageName;
    @SerializedName("paymentMode")
    @Expose
    private Object paymentMode;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("clientIP")
    @Expose
    private Object clientIP;
    @SerializedName("packageHistoryId")
    @Expose
    private Object packageHistoryId;
    /**
     * A long, so a missing or null bssResponseCode leaves 0, which looks the same as a returned 0;
     * a fractional JSON value such as 1.5 fails the whole parse, while 1.0 reads as 1.
     */
    @SerializedName("bssResponseCode")
    @Expose
    private long bssResponseCode;
    @SerializedName("bssResponseMessage")
    @Expose
    private String bssResponseMessage;
    @SerializedName("modificationDate")
    @Expose
    private Object modificationDate;
    @SerializedName("statusMessage")
    @Expose
    private Object statusMessage;
    @SerializedName("rechargeRequestNo")
    @Expose
    private Object rechargeRequestNo;
    /**
     * param1 is the only String among the five spare params; param2 to param5 follow the Object
     * rules described at trackingID.
     */
    @SerializedName("param1")
    @Expose
    private String param1;
    @SerializedName("param2")
    @Expose
    private Object param2;
    @SerializedName("param3")
    @Expose
    private Object param3;
    @SerializedName("param4")
    @Expose
    private Object param4;
    @SerializedName("param5")
    @Expose
    private Object param5;

    /**
     * Returns the stored object as is; its class depends on what the JSON held, not on the Object
     * declaration.
     */
    public Object getTrackingID() {
        return trackingID;
    }

    public void setTrackingID(Object trackingID) {
        this.trackingID = trackingID;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public Object getBankRefNunVer() {
        return bankRefNunVer;
    }

    /**
     * Accepts any object; when Gson serializes this class it writes an Object field according to
     * its runtime class, so a stored Map is written as a JSON object.
     */
    public void setBankRefNunVer(Object bankRefNunVer) {
        this.bankRefNunVer = bankRefNunVer;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserOperation() {
        return userOperation;
    }

    public void setUserOperation(String userOperation) {
        this.userOperation = userOperation;
    }

    public Object getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Object orderStatus) {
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

    public Object getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(Object orderDate) {
        this.orderDate = orderDate;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public Object getPgResponseCode() {
        return pgResponseCode;
    }

    public void setPgResponseCode(Object pgResponseCode) {
        this.pgResponseCode = pgResponseCode;
    }

    public Object getPgResponseMessage() {
        return pgResponseMessage;
    }

    public void setPgResponseMessage(Object pgResponseMessage) {
        this.pgResponseMessage = pgResponseMessage;
    }

    public Object getDelMobileNumber() {
        return delMobileNumber;
    }

    public void setDelMobileNumber(Object delMobileNumber) {
        this.delMobileNumber = delMobileNumber;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Object getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(Object paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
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

    public long getBssResponseCode() {
        return bssResponseCode;
    }

    public void setBssResponseCode(long bssResponseCode) {
        this.bssResponseCode = bssResponseCode;
    }

    public String getBssResponseMessage() {
        return bssResponseMessage;
    }

    public void setBssResponseMessage(String bssResponseMessage) {
        this.bssResponseMessage = bssResponseMessage;
    }

    public Object getModificationDate() {
        return modificationDate;
    }

    public void setModificationDate(Object modificationDate) {
        this.modificationDate = modificationDate;
    }

    public Object getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(Object statusMessage) {
        this.statusMessage = statusMessage;
    }

    public Object getRechargeRequestNo() {
        return rechargeRequestNo;
    }

    public void setRechargeRequestNo(Object rechargeRequestNo) {
        this.rechargeRequestNo = rechargeRequestNo;
    }

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public Object getParam2() {
        return param2;
    }

    public void setParam2(Object param2) {
        this.param2 = param2;
    }

    public Object getParam3() {
        return param3;
    }

    public void setParam3(Object param3) {
        this.param3 = param3;
    }

    public Object getParam4() {
        return param4;
    }

    public void setParam4(Object param4) {
        this.param4 = param4;
    }

    public Object getParam5() {
        return param5;
    }

    public void setParam5(Object param5) {
        this.param5 = param5;
    }

    /**
     * Builds one line in field order, with String fields wrapped in single quotes and Object and
     * long fields left bare. A null String prints as 'null' and a null Object as null, and a
     * number held as Double shows its decimal, as in trackingID=1234.0.
     */
    @Override
    public String toString() {
        return "GetInitialPaymentRequestResponse{" +
                "trackingID=" + trackingID +
                ", orderID='" + orderID + '\'' +
                ", bankRefNunVer=" + bankRefNunVer +
                ", userName='" + userName + '\'' +
                ", userOperation='" + userOperation + '\'' +
                ", orderStatus=" + orderStatus +
                ", amount='" + amount + '\'' +
                ", createDate=" + createDate +
                ", orderDate=" + orderDate +
                ", merchantId='" + merchantId + '\'' +
                ", pgResponseCode=" + pgResponseCode +
                ", pgResponseMessage=" + pgResponseMessage +
                ", delMobileNumber=" + delMobileNumber +
                ", packageName='" + packageName + '\'' +
                ", paymentMode=" + paymentMode +
                ", accountNumber='" + accountNumber + '\'' +
                ", clientIP=" + clientIP +
                ", packageHistoryId=" + packageHistoryId +
                ", bssResponseCode=" + bssResponseCode +
                ", bssResponseMessage='" + bssResponseMessage + '\'' +
                ", modificationDate=" + modificationDate +
                ", statusMessage=" + statusMessage +
                ", rechargeRequestNo=" + rechargeRequestNo +
                ", param1='" + param1 + '\'' +
                ", param2=" + param2 +
                ", param3=" + param3 +
                ", param4=" + param4 +
                ", param5=" + param5 +
                '}';
    }
}
