/*
 * Holds one detail entry of a recharge-by-PIN response for Gson: each field is filled from the
 * JSON key named in its SerializedName, and the accessors only read or overwrite those fields.
 */
package com.library.api.response.recharge_by_pin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CwscDetailList {

    /**
     * Expose only matters when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; without that setting every field here is read and
     * written anyway.
     */
    @SerializedName("attributeValue")
    @Expose
    private String attributeValue;
    @SerializedName("attributeName")
    @Expose
    private String attributeName;
    @SerializedName("limitType")
    @Expose
    private String limitType;
    /**
     * The key is all lowercase, unlike the camel-case keys above; if it is absent the primitive
     * stays 0, so a missing limit reads the same as a zero one.
     */
    @SerializedName("limitvalue")
    @Expose
    private long limitvalue;


    /**
     * @return The attributeValue
     */
    public String getAttributeValue() {
        return attributeValue;
    }

    /**
     * @return The attributeName
     */
    public String getAttributeName() {
        return attributeName;
    }

    /**
     * @param attributeName The attributeName
     */
    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }


    /**
     * @param attributeValue The attributeValue
     */
    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    /**
     * @return The limitType
     */
    public String getLimitType() {
        return limitType;
    }

    /**
     * @param limitType The limitType
     */
    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }


    /**
     * @return The limitvalue
     */
    public long getLimitvalue() {
        return limitvalue;
    }

    /**
     * @param limitvalue The limitvalue
     */
    public void setLimitvalue(long limitvalue) {
        this.limitvalue = limitvalue;
    }

}
