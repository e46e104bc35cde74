/*
 * Carries one recharge plan as Gson reads it from JSON: each field takes the value of the key in
 * its SerializedName, the accessors read or replace fields without any checks, and toString
 * renders every field in one line.
 */
package com.library.api.response.recharge_plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRechargePlanListResponse {

    /**
     * The numeric fields are primitives, so a key absent from the JSON leaves 0 rather than null
     * and callers cannot tell a missing value from zero.
     */
    @Expose
    @SerializedName("creditBalance")
    private long creditBalance;
    @Expose
    @SerializedName("validityDay")
    private long validityDay;
    @Expose
    @SerializedName("validityMonth")
    private long validityMonth;
    @Expose
    @SerializedName("packageId")
    private String packageId;
    @Expose
    @SerializedName("packageName")
    private String packageName;
    /**
     * Unlike the long fields, the cost is an int and holds at most 2147483647; Gson rejects a
     * larger JSON number for this field instead of widening it.
     */
    @Expose
    @SerializedName("packageCost")
    private int packageCost;
    @Expose
    @SerializedName("packageCurrency")
    private String packageCurrency;
    @Expose
    @SerializedName("pkgDescription")
    private String pkgDescription;
    /**
     * The free usage is kept as raw text; nothing in this class parses or checks it.
     */
    @Expose
    @SerializedName("freeUsage")
    private String freeUsage;

    public long getCreditBalance() {
        return creditBalance;
    }

    public void setCreditBalance(long creditBalance) {
        this.creditBalance = creditBalance;
    }

    public long getValidityDay() {
        return validityDay;
    }

    public void setValidityDay(long validityDay) {
        this.validityDay = validityDay;
    }

    public long getValidityMonth() {
        return validityMonth;
    }

    public void setValidityMonth(long validityMonth) {
        this.validityMonth = validityMonth;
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

    public int getPackageCost() {
        return packageCost;
    }

    public void setPackageCost(int packageCost) {
        this.packageCost = packageCost;
    }

    public String getPackageCurrency() {
        return packageCurrency;
    }

    public void setPackageCurrency(String packageCurrency) {
        this.packageCurrency = packageCurrency;
    }

    public String getPkgDescription() {
        return pkgDescription;
    }

    public void setPkgDescription(String pkgDescription) {
        this.pkgDescription = pkgDescription;
    }

    public String getFreeUsage() {
        return freeUsage;
    }

    public void setFreeUsage(String freeUsage) {
        this.freeUsage = freeUsage;
    }

    /**
     * String fields are wrapped in single quotes and numbers are not; a null string still prints
     * inside the quotes, e.g. a null packageId gives packageId='null', which looks the same as the
     * text "null".
     */
    @Override
    public String toString() {
        return "GetRechargePlanListResponse{" +
                "creditBalance=" + creditBalance +
                ", validityDay=" + validityDay +
                ", validityMonth=" + validityMonth +
                ", packageId='" + packageId + '\'' +
                ", packageName='" + packageName + '\'' +
                ", packageCost=" + packageCost +
                ", packageCurrency='" + packageCurrency + '\'' +
                ", pkgDescription='" + pkgDescription + '\'' +
                ", freeUsage='" + freeUsage + '\'' +
                '}';
    }
}
