/*
 * Holds the decoded reply of a prepaid payment lookup as a plain bean. Gson fills it by matching
 * each SerializedName key against the JSON object, and writes it back under the same keys. Nothing
 * is computed or checked: each getter returns its field as stored and each setter overwrites it,
 * so values come either from Gson or from caller code. Fields typed Object take whatever shape the
 * JSON value has, the String and long fields fix the shape, and toString puts every field into one
 * line of text.
 */
package com.library.api.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-argument
 * constructor and then assigns fields by reflection; any key missing from the JSON leaves the Java
 * default, which is null for references and 0 for the long.
 */
public class GetPaymentPrepaidResponse {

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
     * Typed Object, so Gson chooses the runtime type from the JSON value: a string stays String, a
     * number becomes Double (42 is stored as 42.0), true or false becomes Boolean, an object
     * becomes a map and an array a list, and null or a missing key leaves null. Code reading it
     * has to check the type before casting.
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
     * A String field still accepts a bare JSON number and keeps its text, so 150.50 in the JSON is
     * stored as "150.50" rather than parsed; callers that need arithmetic must parse it themselves
     * and handle null.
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
    @SerializedName("delMobileNumber")
    @Expose
    private String delMobileNumber;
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
     * Primitive, so a missing key leaves 0, and 0 cannot be told apart from an absent code. Gson
     * also accepts a quoted number such as "200", and reads 10.0 as 10, but 10.5 or text that is
     * not a number fails the whole parse with a JsonSyntaxException.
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
    private String statusMessage;
    @SerializedName("rechargeRequestNo")
    @Expose
    private String rechargeRequestNo;

    /**
     * Getters hand back the stored value unchanged, with no defaulting, so String and Object
     * results may be null.
     */
    public String getTrackingID() {
        return trackingID;
    }

    /**
     * Setters assign directly without validation; null is accepted for every reference field.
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

    public String getDelMobileNumber() {
        return delMobileNumber;
    }

    public void setDelMobileNumber(String delMobileNumber) {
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

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public String getRechargeRequestNo() {
        return rechargeRequestNo;
    }

    public void setRechargeRequestNo(String rechargeRequestNo) {
        this.rechargeRequestNo = rechargeRequestNo;
    }

    /**
     * Joins all fields into one line: String fields are wrapped in single quotes while Object and
     * long fields are not, so a null String prints as 'null', a null Object as null, and an Object
     * holding the JSON number 42 as 42.0.
     */
    @Override
    public String toString() {
        return "GetPaymentPrepaidResponse{" +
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
                ", delMobileNumber='" + delMobileNumber + '\'' +
                ", packageName=" + packageName +
                ", paymentMode='" + paymentMode + '\'' +
                ", accountNumber=" + accountNumber +
                ", clientIP=" + clientIP +
                ", packageHistoryId=" + packageHistoryId +
                ", bssResponseCode=" + bssResponseCode +
                ", bssResponseMessage='" + bssResponseMessage + '\'' +
                ", modificationDate=" + modificationDate +
                ", statusMessage='" + statusMessage + '\'' +
                ", rechargeRequestNo='" + rechargeRequestNo + '\'' +
                '}';
    }
}
