/*
 * Adds nothing; Gson fills the inherited BannerList field the same way.
 */
package com.library.api.response.banner;

public class GetBannerListResponse extends BannerList {
}
