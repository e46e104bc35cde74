/*
 * Read-only model that Gson fills from imageUrl and imageOnclickUrl; each getter returns null when
 * its key is absent from the JSON.
 */
package com.library.api.response.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerDetail {

    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("imageOnclickUrl")
    @Expose
    private String imageOnclickUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageOnclickUrl() {
        return imageOnclickUrl;
    }

    /**
     * Prints both strings, showing null literally for a missing value.
     */
    @Override
    public String toString() {
        return "BannerDetail{" +
                "imageUrl='" + imageUrl + '\'' +
                ", imageOnclickUrl='" + imageOnclickUrl + '\'' +
                '}';
    }
}
