/*
 * Carries one user name, written by Gson under the key userName; if it is never set, the key is
 * left out of the JSON.
 */
package com.library.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPlanDetailRequest {

    @SerializedName("userName")
    @Expose
    private String userName;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "GetPlanDetailRequest{" +
                "userName='" + userName + '\'' +
                '}';
    }
}
