/*
 * Holds the list of BannerDetail entries that Gson reads from the "app_header_images" key, exposed
 * through a getter and a setter.
 */
package com.library.api.response.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BannerList {

    /**
     * The list starts empty, so a missing key leaves an empty list, while an explicit JSON null
     * replaces it with null.
     */
    @SerializedName("app_header_images")
    @Expose
    private List<BannerDetail> appHeaderImages = new ArrayList<BannerDetail>();

    /**
     * @return The appHeaderImages
     */

    public List<BannerDetail> getAppHeaderImages() {
        return appHeaderImages;
    }

    /**
     * @param appHeaderImages The appHeaderImages
     */

    public void setAppHeaderImages(List<BannerDetail> appHeaderImages) {
        this.appHeaderImages = appHeaderImages;
    }

    @Override
    public String toString() {
        return "BannerList{" +
                "appHeaderImages=" + appHeaderImages +
                '}';
    }
}
