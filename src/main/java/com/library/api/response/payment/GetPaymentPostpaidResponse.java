/*
 * Models the reply for a postpaid payment as Gson maps it from JSON, using the same keys as
 * GetInitialPaymentRequestResponse except param1 to param5. Many types are swapped: tracking id,
 * bank reference, order status and date, gateway code and message, mobile number, payment mode,
 * package history id and status message are Strings here, while user name, operation, merchant id,
 * package name and account number are Object. The getters for those keys therefore return
 * different types in the two classes, and code reading both must convert between them.
 */
package com.library.api.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPaymentPostpaidResponse {

    /**
     * String fields accept JSON strings, numbers and booleans, turning a number like 1001 into
     * "1001"; a JSON object or array in one of them makes Gson fail the whole parse.
     */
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
     * Object-typed: Gson's default mapping gives String for text, Double for numbers (7 reads back
     * as 7.0), Boolean for true or false, a map for objects and a list for arrays, so callers test
     * the runtime class before casting.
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
     * Kept as text as sent; callers must parse it before any arithmetic.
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
    /**
     * Unlike the initial-request reply, the gateway code is text here, so a numeric 0 in the JSON
     * arrives as "0" and matches equals("0").
     */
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
    private String packageHistoryId;
    /**
     * A long, so an absent or null key leaves 0, the same as a sent 0; 1.5 fails the parse while
     * 1.0 reads as 1.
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
    /**
     * Still Object, as in the initial-request reply, so the same runtime-class checks apply.
     */
    @SerializedName("rechargeRequestNo")
    @Expose
    private Object rechargeRequestNo;

    /**
     * Returns the stored reference, which is null when the key was missing or null in the JSON.
     */
    public String getTrackingID() {
        return trackingID;
    }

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

    /**
     * Setters store the value unchecked; when serializing, Gson writes an Object field according
     * to its runtime class.
     */
    public void setAccountNumber(Object accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Object getClientIP() {
        return clientIP;
    }

    public void setClientIP(Object clientIP) {
        this.clientIP = clientIP;
    }

    public String getPackageHistoryId() {
        return packageHistoryId;
    }

    public void setPackageHistoryId(String packageHistoryId) {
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

    public Object getRechargeRequestNo() {
        return rechargeRequestNo;
    }

    public void setRechargeRequestNo(Object rechargeRequestNo) {
        this.rechargeRequestNo = rechargeRequestNo;
    }

    /**
     * Produces one line in field order. String fields get single quotes and Object and long fields
     * get none, so a null trackingID prints trackingID='null' while a null userName prints
     * userName=null.
     */
    @Override
    public String toString() {
        return "GetPaymentPostpaidResponse{" +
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
                ", packageHistoryId='" + packageHistoryId + '\'' +
                ", bssResponseCode=" + bssResponseCode +
                ", bssResponseMessage='" + bssResponseMessage + '\'' +
                ", modificationDate=" + modificationDate +
                ", statusMessage='" + statusMessage + '\'' +
                ", rechargeRequestNo=" + rechargeRequestNo +
                '}';
    }
}
