package com.library.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("passsword")
    @Expose
    private String passsword;


    /**
     * @param userName The userName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }


    /**
     * @param passsword The passsword
     */
    public void setPasssword(String passsword) {
        this.passsword = passsword;
    }

    @Override public String toString() {
        return "LoginRequest{" + "userName='" + userName + '\'' + ", passsword='" + passsword + '\'' + '}';
    }
}
