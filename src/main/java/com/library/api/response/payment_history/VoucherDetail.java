/*
 * Holds one voucher recharge record of a payment history reply; Gson decodes these into the
 * voucherRechargeHistory list of PaymentHistoryList by matching SerializedName keys. Numeric
 * values are primitive longs, so missing keys read as 0. Text values are Strings that may be null,
 * and currency and the detailList elements take whatever shape the JSON gives. Old and new values
 * of balance, quota and customer expiry date sit side by side, and the class computes nothing from
 * them. Accessors read or overwrite one field each, and toString prints all of them.
 */
package com.library.api.response.payment_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Created by Gson through the implicit no-argument constructor, which runs the detailList
 * initializer before any field is assigned.
 */
public class VoucherDetail {

    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("creditLimitType")
    @Expose
    private String creditLimitType;
    /**
     * Object: a string stays String, a number becomes Double and an object becomes a map, while
     * null or a missing key leaves null.
     */
    @SerializedName("currency")
    @Expose
    private Object currency;
    /**
     * Every long field here shares these rules: a missing key leaves 0, a quoted number such as
     * "12" is accepted, and 12.0 is read as 12, but 12.5 or non-numeric text fails the whole parse
     * with a JsonSyntaxException.
     */
    @SerializedName("customerERechargeHistoryId")
    @Expose
    private long customerERechargeHistoryId;
    @SerializedName("denomination")
    @Expose
    private long denomination;
    /**
     * Starts empty, so a missing key gives an empty list, while an explicit JSON null replaces it
     * with null. Elements have no declared type, so each JSON element becomes a String, Double,
     * Boolean, map or list.
     */
    @SerializedName("detailList")
    @Expose
    private List<Object> detailList = new ArrayList<>();
    /**
     * Kept as a raw long with no conversion; the class assigns it no unit or zone, and a date
     * written as text in the JSON cannot be read into it.
     */
    @SerializedName("historyDate")
    @Expose
    private long historyDate;
    @SerializedName("maximumLimitAmount")
    @Expose
    private long maximumLimitAmount;
    /**
     * Whole numbers only: a balance such as 10.5 in the JSON fails the parse instead of being
     * rounded, while a missing balance reads as 0.
     */
    @SerializedName("newBalance")
    @Expose
    private long newBalance;
    /**
     * Gets the same raw long treatment as historyDate; old and new expiry are stored separately
     * and never compared here.
     */
    @SerializedName("newCustomerExpiryDate")
    @Expose
    private long newCustomerExpiryDate;
    @SerializedName("newQuota")
    @Expose
    private long newQuota;
    @SerializedName("oldBalance")
    @Expose
    private long oldBalance;
    @SerializedName("oldCustomerExpiryDate")
    @Expose
    private long oldCustomerExpiryDate;
    @SerializedName("oldQuota")
    @Expose
    private long oldQuota;
    @SerializedName("packageId")
    @Expose
    private String packageId;
    @SerializedName("packageName")
    @Expose
    private String packageName;
    @SerializedName("pinPassword")
    @Expose
    private String pinPassword;
    @SerializedName("rechargeDeducted")
    @Expose
    private String rechargeDeducted;
    @SerializedName("rechargeRequestNo")
    @Expose
    private String rechargeRequestNo;
    @SerializedName("rechargeType")
    @Expose
    private String rechargeType;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("sidNumber")
    @Expose
    private String sidNumber;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("tenantId")
    @Expose
    private long tenantId;
    @SerializedName("validityDays")
    @Expose
    private long validityDays;
    @SerializedName("validityMonths")
    @Expose
    private long validityMonths;

    /**
     * Getters return stored values unchanged; String and Object results may be null.
     */
    public String getAccountNo() {
        return accountNo;
    }

    /**
     * Setters assign without checks; long setters accept any value, negatives included.
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getCreditLimitType() {
        return creditLimitType;
    }

    public void setCreditLimitType(String creditLimitType) {
        this.creditLimitType = creditLimitType;
    }

    public Object getCurrency() {
        return currency;
    }

    public void setCurrency(Object currency) {
        this.currency = currency;
    }

    public long getCustomerERechargeHistoryId() {
        return customerERechargeHistoryId;
    }

    public void setCustomerERechargeHistoryId(long customerERechargeHistoryId) {
        this.customerERechargeHistoryId = customerERechargeHistoryId;
    }

    public long getDenomination() {
        return denomination;
    }

    public void setDenomination(long denomination) {
        this.denomination = denomination;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it show in this object and
     * in toString.
     */
    public List<Object> getDetailList() {
        return detailList;
    }

    /**
     * Stores the given reference as is; passing null makes getDetailList return null.
     */
    public void setDetailList(List<Object> detailList) {
        this.detailList = detailList;
    }

    public long getHistoryDate() {
        return historyDate;
    }

    public void setHistoryDate(long historyDate) {
        this.historyDate = historyDate;
    }

    public long getMaximumLimitAmount() {
        return maximumLimitAmount;
    }

    public void setMaximumLimitAmount(long maximumLimitAmount) {
        this.maximumLimitAmount = maximumLimitAmount;
    }

    public long getNewBalance() {
        return newBalance;
    }

    public void setNewBalance(long newBalance) {
        this.newBalance = newBalance;
    }

    public long getNewCustomerExpiryDate() {
        return newCustomerExpiryDate;
    }

    public void setNewCustomerExpiryDate(long newCustomerExpiryDate) {
        this.newCustomerExpiryDate = newCustomerExpiryDate;
    }

    public long getNewQuota() {
        return newQuota;
    }

    public void setNewQuota(long newQuota) {
        this.newQuota = newQuota;
    }

    public long getOldBalance() {
        return oldBalance;
    }

    public void setOldBalance(long oldBalance) {
        this.oldBalance = oldBalance;
    }

    public long getOldCustomerExpiryDate() {
        return oldCustomerExpiryDate;
    }

    public void setOldCustomerExpiryDate(long oldCustomerExpiryDate) {
        this.oldCustomerExpiryDate = oldCustomerExpiryDate;
    }

    public long getOldQuota() {
        return oldQuota;
    }

    public void setOldQuota(long oldQuota) {
        this.oldQuota = oldQuota;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPinPassword() {
        return pinPassword;
    }

    public void setPinPassword(String pinPassword) {
        this.pinPassword = pinPassword;
    }

    public String getRechargeDeducted() {
        return rechargeDeducted;
    }

    public void setRechargeDeducted(String rechargeDeducted) {
        this.rechargeDeducted = rechargeDeducted;
    }

    public String getRechargeRequestNo() {
        return rechargeRequestNo;
    }

    public void setRechargeRequestNo(String rechargeRequestNo) {
        this.rechargeRequestNo = rechargeRequestNo;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSidNumber() {
        return sidNumber;
    }

    public void setSidNumber(String sidNumber) {
        this.sidNumber = sidNumber;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getTenantId() {
        return tenantId;
    }

    public void setTenantId(long tenantId) {
        this.tenantId = tenantId;
    }

    public long getValidityDays() {
        return validityDays;
    }

    public void setValidityDays(long validityDays) {
        this.validityDays = validityDays;
    }

    public long getValidityMonths() {
        return validityMonths;
    }

    public void setValidityMonths(long validityMonths) {
        this.validityMonths = validityMonths;
    }

    /**
     * String fields are single-quoted, while long, Object and list fields are bare. detailList
     * prints through List.toString, so an empty one shows as [] and a null one as null.
     */
    @Override
    public String toString() {
        return "VoucherDetail{" +
                "accountNo='" + accountNo + '\'' +
                ", creditLimitType='" + creditLimitType + '\'' +
                ", currency=" + currency +
                ", customerERechargeHistoryId=" + customerERechargeHistoryId +
                ", denomination=" + denomination +
                ", detailList=" + detailList +
                ", historyDate=" + historyDate +
                ", maximumLimitAmount=" + maximumLimitAmount +
                ", newBalance=" + newBalance +
                ", newCustomerExpiryDate=" + newCustomerExpiryDate +
                ", newQuota=" + newQuota +
                ", oldBalance=" + oldBalance +
                ", oldCustomerExpiryDate=" + oldCustomerExpiryDate +
                ", oldQuota=" + oldQuota +
                ", packageId='" + packageId + '\'' +
                ", packageName='" + packageName + '\'' +
                ", pinPassword='" + pinPassword + '\'' +
                ", rechargeDeducted='" + rechargeDeducted + '\'' +
                ", rechargeRequestNo='" + rechargeRequestNo + '\'' +
                ", rechargeType='" + rechargeType + '\'' +
                ", remarks='" + remarks + '\'' +
                ", sidNumber='" + sidNumber + '\'' +
                ", source='" + source + '\'' +
                ", tenantId=" + tenantId +
                ", validityDays=" + validityDays +
                ", validityMonths=" + validityMonths +
                '}';
    }
}
