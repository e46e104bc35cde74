/*
 * Recharge answer with its own code, message and rechargeRequestNo; it does not extend
 * BaseObjectResponse, so its status lives in code rather than responseCode.
 */
package com.library.api.response.recharge_by_pin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shared by the PIN and plan recharge endpoints; code 0 is success.
 */
public class GetRechargeByPinResponse {

    /**
     * Primitive int: with no code key in the JSON it stays 0, which reads the same as success.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("rechargeRequestNo")
    @Expose
    private String rechargeRequestNo;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getRechargeRequestNo() {
        return rechargeRequestNo;
    }

    @Override
    public String toString() {
        return "GetRechargeByPinResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", rechargeRequestNo='" + rechargeRequestNo + '\'' +
                '}';
    }
}
