/*
 * Holds one money-balance entry that Gson parses into the moneyBalance list of a plan detail
 * response. It uses the same JSON keys as FreeBalance but primitive long numbers instead of boxed
 * Long. A key missing from the JSON leaves its field at 0 rather than null, so an absent amount or
 * date can't be told apart from a real zero, but the getters never need a null check. The getters
 * and setters read and write the fields directly, and toString prints them in declaration order.
 */
package com.library.api.response.get_plan_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoneyBalance {

    /**
     * Gson skips a JSON null for a primitive field, so the field keeps its default 0. A fractional
     * number such as 12.5 can't be read into a long and makes Gson fail the whole parse.
     */
    @SerializedName("balanceAvailable")
    @Expose
    private long balanceAvailable;
    @SerializedName("balanceConsumed")
    @Expose
    private long balanceConsumed;
    /**
     * The dates are raw long values with no unit or time zone applied here, and an absent date
     * reads as 0.
     */
    @SerializedName("fromDate")
    @Expose
    private long fromDate;
    @SerializedName("packageName")
    @Expose
    private String packageName;
    @SerializedName("reservedBalance")
    @Expose
    private long reservedBalance;
    @SerializedName("toDate")
    @Expose
    private long toDate;
    /**
     * The total, available, consumed and reserved amounts are stored independently, and nothing
     * here checks that they add up.
     */
    @SerializedName("totalBalance")
    @Expose
    private long totalBalance;
    /**
     * Free text, left null when the JSON key is absent or null.
     */
    @SerializedName("usageLimitType")
    @Expose
    private String usageLimitType;

    /**
     * 
     * @return
     *     The balanceAvailable
     */
    public long getBalanceAvailable() {
        return balanceAvailable;
    }

    /**
     * 
     * @param balanceAvailable
     *     The balanceAvailable
     */
    public void setBalanceAvailable(long balanceAvailable) {
        this.balanceAvailable = balanceAvailable;
    }

    /**
     * 
     * @return
     *     The balanceConsumed
     */
    public long getBalanceConsumed() {
        return balanceConsumed;
    }

    /**
     * 
     * @param balanceConsumed
     *     The balanceConsumed
     */
    public void setBalanceConsumed(long balanceConsumed) {
        this.balanceConsumed = balanceConsumed;
    }

    /**
     * 
     * @return
     *     The fromDate
     */
    public long getFromDate() {
        return fromDate;
    }

    /**
     * 
     * @param fromDate
     *     The fromDate
     */
    public void setFromDate(long fromDate) {
        this.fromDate = fromDate;
    }

    /**
     * 
     * @return
     *     The packageName
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * 
     * @param packageName
     *     The packageName
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * 
     * @return
     *     The reservedBalance
     */
    public long getReservedBalance() {
        return reservedBalance;
    }

    /**
     * 
     * @param reservedBalance
     *     The reservedBalance
     */
    public void setReservedBalance(long reservedBalance) {
        this.reservedBalance = reservedBalance;
    }

    /**
     * 
     * @return
     *     The toDate
     */
    public long getToDate() {
        return toDate;
    }

    /**
     * 
     * @param toDate
     *     The toDate
     */
    public void setToDate(long toDate) {
        this.toDate = toDate;
    }

    /**
     * 
     * @return
     *     The totalBalance
     */
    public long getTotalBalance() {
        return totalBalance;
    }

    /**
     * 
     * @param totalBalance
     *     The totalBalance
     */
    public void setTotalBalance(long totalBalance) {
        this.totalBalance = totalBalance;
    }

    /**
     * 
     * @return
     *     The usageLimitType
     */
    public String getUsageLimitType() {
        return usageLimitType;
    }

    /**
     * 
     * @param usageLimitType
     *     The usageLimitType
     */
    public void setUsageLimitType(String usageLimitType) {
        this.usageLimitType = usageLimitType;
    }

    @Override
    public String toString() {
        // All numbers print bare, so an absent amount shows as 0, as in balanceAvailable=0;
        // strings print quoted, with null ones shown as 'null'.
        return "MoneyBalance{" +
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
