/*
 * Holds one free-balance entry that Gson parses into the freeBalance list of a plan detail
 * response: balance amounts, a date range as numbers, a package name and a usage limit type. Every
 * numeric field is a boxed Long, so a key missing from the JSON leaves that field null rather than
 * zero, and callers must check before unboxing. The getters and setters simply read and write the
 * fields, and toString prints them in declaration order.
 */
package com.library.api.response.get_plan_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FreeBalance {

    /**
     * Unboxing a null here, as in long x = getBalanceAvailable(), throws NullPointerException when
     * the JSON had no balanceAvailable key.
     */
    @SerializedName("balanceAvailable")
    @Expose
    private Long balanceAvailable;
    @SerializedName("balanceConsumed")
    @Expose
    private Long balanceConsumed;
    /**
     * The date fields are raw numbers; this class applies no unit or time zone to them.
     */
    @SerializedName("fromDate")
    @Expose
    private Long fromDate;
    @SerializedName("packageName")
    @Expose
    private String packageName;
    @SerializedName("reservedBalance")
    @Expose
    private Long reservedBalance;
    @SerializedName("toDate")
    @Expose
    private Long toDate;
    /**
     * No relation among the total, available, consumed and reserved amounts is computed or checked
     * here; each one is taken from the JSON as sent.
     */
    @SerializedName("totalBalance")
    @Expose
    private Long totalBalance;
    /**
     * Stored as a String, so any value in the JSON is accepted without being mapped to fixed
     * constants.
     */
    @SerializedName("usageLimitType")
    @Expose
    private String usageLimitType;

    /**
     *
     * @return
     * The balanceAvailable
     */
    public Long getBalanceAvailable() {
        return balanceAvailable;
    }

    /**
     *
     * @param balanceAvailable
     * The balanceAvailable
     */
    public void setBalanceAvailable(Long balanceAvailable) {
        // Accepts null, which marks the amount as absent.
        this.balanceAvailable = balanceAvailable;
    }

    /**
     *
     * @return
     * The balanceConsumed
     */
    public Long getBalanceConsumed() {
        return balanceConsumed;
    }

    /**
     *
     * @param balanceConsumed
     * The balanceConsumed
     */
    public void setBalanceConsumed(Long balanceConsumed) {
        this.balanceConsumed = balanceConsumed;
    }

    /**
     *
     * @return
     * The fromDate
     */
    public Long getFromDate() {
        return fromDate;
    }

    /**
     *
     * @param fromDate
     * The fromDate
     */
    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    /**
     *
     * @return
     * The packageName
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     *
     * @param packageName
     * The packageName
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     *
     * @return
     * The reservedBalance
     */
    public Long getReservedBalance() {
        return reservedBalance;
    }

    /**
     *
     * @param reservedBalance
     * The reservedBalance
     */
    public void setReservedBalance(Long reservedBalance) {
        this.reservedBalance = reservedBalance;
    }

    /**
     *
     * @return
     * The toDate
     */
    public Long getToDate() {
        return toDate;
    }

    /**
     *
     * @param toDate
     * The toDate
     */
    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

    /**
     *
     * @return
     * The totalBalance
     */
    public Long getTotalBalance() {
        return totalBalance;
    }

    /**
     *
     * @param totalBalance
     * The totalBalance
     */
    public void setTotalBalance(Long totalBalance) {
        this.totalBalance = totalBalance;
    }

    /**
     *
     * @return
     * The usageLimitType
     */
    public String getUsageLimitType() {
        return usageLimitType;
    }

    /**
     *
     * @param usageLimitType
     * The usageLimitType
     */
    public void setUsageLimitType(String usageLimitType) {
        this.usageLimitType = usageLimitType;
    }

    @Override
    public String toString() {
        // Null numbers print bare, as in balanceAvailable=null, while strings print quoted, as in
        // packageName='null'.
        return "FreeBalance{" +
                "balanceAvailable=" + balanceAvailable +
                ", balanceConsumed=" + balanceConsumed +
                ", fromDate=" + fromDate +
                ", packageName='" + packageName + '\'' +
                ", reservedBalance=" + reservedBalance +
                ", toDate=" + toDate +
                ", totalBalance=" + totalBalance +
                ", usageLimitType='" + usageLimitType + '\'' +
                '}';
    }
}
