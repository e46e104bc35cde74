/*
 * Request body with one user name field, which Gson writes under the "userName" key and which is
 * filled only through its setter.
 */
package com.library.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordRequest {
    @SerializedName("userName")
    @Expose
    private String userName;


    /**
     * @param userName The userName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }


    @Override
    public String toString() {
        // An unset name prints as userName='null'.
        return "ForgotPasswordRequest{" +
                "userName='" + userName + '\'' +
                '}';
    }
}
