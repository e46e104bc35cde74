/*
 * Request body for a postpaid payment that carries the encResponse string, a package name, a user
 * name and a service instance number, each with a getter and a setter. Gson serializes the fields
 * under keys that match their names. Nothing is validated, so an unset field is omitted from the
 * JSON unless the Gson instance was built with serializeNulls().
 */
package com.library.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentPostpaidRequest {
    @SerializedName("encResponse")
    @Expose
    private String encResponse;

    @SerializedName("packageName")
    @Expose
    private String packageName;

    @SerializedName("userName")
    @Expose
    private String userName;

    @SerializedName("serviceInstanceNumber")
    @Expose
    private String serviceInstanceNumber;

    public String getEncResponse() {
        return encResponse;
    }

    public void setEncResponse(String encResponse) {
        this.encResponse = encResponse;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getServiceInstanceNumber() {
        return serviceInstanceNumber;
    }

    public void setServiceInstanceNumber(String serviceInstanceNumber) {
        this.serviceInstanceNumber = serviceInstanceNumber;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, and unset ones show as 'null' inside quotes.
        return "PaymentPostpaidRequest{" +
                "encResponse='" + encResponse + '\'' +
                ", packageName='" + packageName + '\'' +
                ", userName='" + userName + '\'' +
                ", serviceInstanceNumber='" + serviceInstanceNumber + '\'' +
                '}';
    }
}
