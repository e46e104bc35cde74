/*
 * Holds a user name with the old and new password, each set through its own setter and written by
 * Gson under the key given in @SerializedName.
 */
package com.library.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest {

    /**
     * With a default Gson, a field whose setter was never called stays null and is left out of the
     * JSON rather than sent as null.
     */
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("oldPassword")
    @Expose
    private String oldPassword;
    @SerializedName("newPassword")
    @Expose
    private String newPassword;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    @Override
    public String toString() {
        return "ChangePasswordRequest{" +
                "userName='" + userName + '\'' +
                ", oldPassword='" + oldPassword + '\'' +
                ", newPassword='" + newPassword + '\'' +
                '}';
    }
}
