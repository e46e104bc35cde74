/*
 * Request body naming a user and a usage date range. The three setters fill string fields that
 * Gson writes under lowercase keys. The dates stay plain strings, so this class checks neither
 * their format nor their order.
 */
package com.library.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetUsageInfoRequest {

    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("usagefromdate")
    @Expose
    private String usagefromdate;
    @SerializedName("usagetodate")
    @Expose
    private String usagetodate;

    /**
     * @param username The username
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * @param usagefromdate The usagefromdate
     */
    public void setUsagefromdate(String usagefromdate) {
        this.usagefromdate = usagefromdate;
    }

    /**
     * @param usagetodate The usagetodate
     */
    public void setUsagetodate(String usagetodate) {
        this.usagetodate = usagetodate;
    }

    @Override
    public String toString() {
        return "GetUsageInfoRequest{" +
                "username='" + username + '\'' +
                ", usagefromdate='" + usagefromdate + '\'' +
                ", usagetodate='" + usagetodate + '\'' +
                '}';
    }
}
