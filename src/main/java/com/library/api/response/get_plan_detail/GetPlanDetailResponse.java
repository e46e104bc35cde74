/*
 * Top-level plan detail response as Gson parses it: a numeric response code and message, two
 * loosely typed list fields, lists of FreeBalance and MoneyBalance entries, and a nested PlanInfo.
 * Gson fills the fields by reflection, and the getters hand back the same objects, including the
 * live lists. Changes a caller makes to a returned list therefore show up in this object and in
 * its toString.
 */
package com.library.api.response.get_plan_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetPlanDetailResponse {
    /**
     * The code is a primitive int, so an absent responseCode key reads as 0 and can't be told
     * apart from a 0 that was actually sent.
     */
    @SerializedName("responseCode")
    @Expose
    private int responseCode;
    /**
     * Typed as Object, so Gson builds generic shapes here: a JSON array becomes a List, an object
     * becomes a Map, and numbers become Double by default.
     */
    @SerializedName("responseCodeList")
    @Expose
    private Object responseCodeList;
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("responseMessageList")
    @Expose
    private Object responseMessageList;
    /**
     * Initialized empty so that a missing key yields an empty list rather than null; an explicit
     * JSON null still sets the field to null, so code iterating it must allow for that.
     */
    @SerializedName("freeBalance")
    @Expose
    private List<FreeBalance> freeBalance = new ArrayList<FreeBalance>();
    @SerializedName("moneyBalance")
    @Expose
    private List<MoneyBalance> moneyBalance = new ArrayList<MoneyBalance>();
    /**
     * Left null when the JSON has no planInfo key.
     */
    @SerializedName("planInfo")
    @Expose
    private PlanInfo planInfo;

    /**
     * 
     * @return
     *     The responseCode
     */
    public int getResponseCode() {
        return responseCode;
    }

    /**
     * 
     * @param responseCode
     *     The responseCode
     */
    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * 
     * @return
     *     The responseCodeList
     */
    public Object getResponseCodeList() {
        return responseCodeList;
    }

    /**
     * 
     * @param responseCodeList
     *     The responseCodeList
     */
    public void setResponseCodeList(Object responseCodeList) {
        this.responseCodeList = responseCodeList;
    }

    /**
     * 
     * @return
     *     The responseMessage
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * 
     * @param responseMessage
     *     The responseMessage
     */
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * 
     * @return
     *     The responseMessageList
     */
    public Object getResponseMessageList() {
        return responseMessageList;
    }

    /**
     * 
     * @param responseMessageList
     *     The responseMessageList
     */
    public void setResponseMessageList(Object responseMessageList) {
        this.responseMessageList = responseMessageList;
    }

    /**
     * 
     * @return
     *     The freeBalance
     */
    public List<FreeBalance> getFreeBalance() {
        return freeBalance;
    }

    /**
     * 
     * @param freeBalance
     *     The freeBalance
     */
    public void setFreeBalance(List<FreeBalance> freeBalance) {
        // Keeps the caller's list itself, not a copy.
        this.freeBalance = freeBalance;
    }

    /**
     * 
     * @return
     *     The moneyBalance
     */
    public List<MoneyBalance> getMoneyBalance() {
        return moneyBalance;
    }

    /**
     * 
     * @param moneyBalance
     *     The moneyBalance
     */
    public void setMoneyBalance(List<MoneyBalance> moneyBalance) {
        this.moneyBalance = moneyBalance;
    }


    /**
     *
     * @return
     * The planInfo
     */
    public PlanInfo getPlanInfo() {
        return planInfo;
    }

    /**
     *
     * @param planInfo
     * The planInfo
     */
    public void setPlanInfo(PlanInfo planInfo) {
        this.planInfo = planInfo;
    }

    @Override
    public String toString() {
        // Lists print through List.toString, as freeBalance=[] when empty or
        // freeBalance=[FreeBalance{...}] with one entry; planInfo shows null when absent.
        return "GetPlanDetailResponse{" +
                "responseCode=" + responseCode +
                ", responseCodeList=" + responseCodeList +
                ", responseMessage='" + responseMessage + '\'' +
                ", responseMessageList=" + responseMessageList +
                ", freeBalance=" + freeBalance +
                ", moneyBalance=" + moneyBalance +
                ", planInfo=" + planInfo +
                '}';
    }
}
