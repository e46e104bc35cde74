/*
 * Carries one usage record as Gson reads it: start and end time as unparsed text, a session time,
 * service and rating labels, per-record upload, download and total volumes, running totals, grand
 * totals and a serial number. Fields are read and written only through plain getters and setters
 * with no cross-checks, so totalValume is not derived from uploadValume and downloadValume here,
 * and whatever the payload sends is kept. The class declares no toString, so
 * GetUsageInfoResponse.toString prints it in Object's default class-and-hash form.
 */
package com.library.api.response.get_usage_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetUsageInfoResponseObject {

    /**
     * Kept as text exactly as sent; any date parsing, or comparison with endTime, is left to
     * callers.
     */
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    /**
     * An int, so a JSON value beyond 2147483647, such as 3000000000, or a fractional one like 12.5
     * makes Gson fail the whole parse, while 12.0 is accepted as 12.
     */
    @SerializedName("sessionTime")
    @Expose
    private int sessionTime;
    @SerializedName("service")
    @Expose
    private String service;
    @SerializedName("ratingType")
    @Expose
    private String ratingType;
    @SerializedName("vmacId")
    @Expose
    private String vmacId;
    /**
     * The JSON keys here are spelled uploadValume, downloadValume and totalValume, unlike the
     * Volume keys below. Each annotation string must stay as the payload spells it, or the field
     * is never filled and stays 0.
     */
    @SerializedName("uploadValume")
    @Expose
    private long uploadValume;
    @SerializedName("downloadValume")
    @Expose
    private long downloadValume;
    @SerializedName("totalValume")
    @Expose
    private long totalValume;
    @SerializedName("totalUploadVolume")
    @Expose
    private long totalUploadVolume;
    @SerializedName("totalDownloadVolume")
    @Expose
    private long totalDownloadVolume;
    @SerializedName("totalOfTotalVolume")
    @Expose
    private long totalOfTotalVolume;
    /**
     * Longs hold whole counts up to about 9.2e18, so large byte counts fit; a missing key leaves
     * 0.
     */
    @SerializedName("grandUploadVolume")
    @Expose
    private long grandUploadVolume;
    @SerializedName("grandDownloadVolume")
    @Expose
    private long grandDownloadVolume;
    /**
     * Unlike the other totals this is a double, so a fractional value such as 1.5 is kept as sent
     * instead of failing the parse.
     */
    @SerializedName("grandTotal")
    @Expose
    private double grandTotal;
    @SerializedName("srNo")
    @Expose
    private int srNo;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getSessionTime() {
        return sessionTime;
    }

    public void setSessionTime(int sessionTime) {
        this.sessionTime = sessionTime;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getRatingType() {
        return ratingType;
    }

    public void setRatingType(String ratingType) {
        this.ratingType = ratingType;
    }

    public String getVmacId() {
        return vmacId;
    }

    public void setVmacId(String vmacId) {
        this.vmacId = vmacId;
    }

    public long getUploadValume() {
        return uploadValume;
    }

    public void setUploadValume(long uploadValume) {
        this.uploadValume = uploadValume;
    }

    public long getDownloadValume() {
        return downloadValume;
    }

    public void setDownloadValume(long downloadValume) {
        this.downloadValume = downloadValume;
    }

    public long getTotalValume() {
        return totalValume;
    }

    public void setTotalValume(long totalValume) {
        this.totalValume = totalValume;
    }

    public long getTotalUploadVolume() {
        return totalUploadVolume;
    }

    public void setTotalUploadVolume(long totalUploadVolume) {
        this.totalUploadVolume = totalUploadVolume;
    }

    public long getTotalDownloadVolume() {
        return totalDownloadVolume;
    }

    public void setTotalDownloadVolume(long totalDownloadVolume) {
        this.totalDownloadVolume = totalDownloadVolume;
    }

    public long getTotalOfTotalVolume() {
        return totalOfTotalVolume;
    }

    public void setTotalOfTotalVolume(long totalOfTotalVolume) {
        this.totalOfTotalVolume = totalOfTotalVolume;
    }

    public long getGrandUploadVolume() {
        return grandUploadVolume;
    }

    public void setGrandUploadVolume(long grandUploadVolume) {
        this.grandUploadVolume = grandUploadVolume;
    }

    public long getGrandDownloadVolume() {
        return grandDownloadVolume;
    }

    public void setGrandDownloadVolume(long grandDownloadVolume) {
        this.grandDownloadVolume = grandDownloadVolume;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public int getSrNo() {
        return srNo;
    }

    public void setSrNo(int srNo) {
        this.srNo = srNo;
    }

}
