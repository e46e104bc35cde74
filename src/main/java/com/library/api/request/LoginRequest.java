/*
 * Request body holding a user name and a password, each filled only through its setter before Gson
 * serializes it.
 */
package com.library.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @SerializedName("userName")
    @Expose
    private String userName;
    /**
     * Renaming the field leaves the wire key unchanged; only a change to this annotation changes
     * it.
     */
    @SerializedName("passsword")
    @Expose
    private String password;


    /**
     * @param userName The userName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }


    /**
     * @param password The password
     */
    public void setPassword(String password) {
        this.password = password;
    }

    @Override public String toString() {
        return "LoginRequest{" + "userName='" + userName + '\'' + ", password='" + password + '\'' + '}';
    }
}
