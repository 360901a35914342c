/*
 * Carries a share URL and description string; ShareResponse has these two fields plus title and
 * imageUrl, with no inheritance between them.
 */
package com.talvonia.tryshopping.entity.response.share;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class ShareFindResponse extends BaseResponse {
    private String shareUrl;
    private String shareDescription;

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareDescription() {
        return shareDescription;
    }
}
