/*
 * Holds the planInfo object of a plan detail response: two dates as primitive longs and a package
 * name, read and written through plain getters and setters.
 */
package com.library.api.response.get_plan_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanInfo {

    /**
     * A primitive long, so a missing or null activationDate key leaves 0; no unit is applied to
     * the number here.
     */
    @SerializedName("activationDate")
    @Expose
    private long activationDate;
    @SerializedName("lastModifiedDate")
    @Expose
    private long lastModifiedDate;
    /**
     * Null when the JSON omits packageName.
     */
    @SerializedName("packageName")
    @Expose
    private String packageName;

    /**
     * 
     * @return
     *     The activationDate
     */
    public long getActivationDate() {
        return activationDate;
    }

    /**
     * 
     * @param activationDate
     *     The activationDate
     */
    public void setActivationDate(long activationDate) {
        this.activationDate = activationDate;
    }

    /**
     * 
     * @return
     *     The lastModifiedDate
     */
    public long getLastModifiedDate() {
        return lastModifiedDate;
    }

    /**
     * 
     * @param lastModifiedDate
     *     The lastModifiedDate
     */
    public void setLastModifiedDate(long lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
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

    @Override
    public String toString() {
        // Dates print as raw numbers and the name prints quoted, so when nothing was sent the
        // output shows activationDate=0 and packageName='null'.
        return "PlanInfo{" +
                "activationDate=" + activationDate +
                ", lastModifiedDate=" + lastModifiedDate +
                ", packageName='" + packageName + '\'' +
                '}';
    }
}
