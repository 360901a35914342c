/*
 * Carries share URL, description, title and image URL strings over BaseResponse; each is null
 * unless filled by reflection.
 */
package com.talvonia.tryshopping.entity.response.share;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class ShareResponse extends BaseResponse {
    private String shareUrl;
    private String shareDescription;
    /**
     * These two fields are what ShareResponse adds beyond ShareFindResponse's two.
     */
    private String title;
    private String imageUrl;

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
