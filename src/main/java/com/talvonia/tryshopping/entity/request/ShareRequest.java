/*
 * Builds a share-URL request from a content type, a share target and an optional content id. At
 * construction it also reads the company id from preferences under the key CompanyId.
 */
package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Company/getShareUrl")
public class ShareRequest extends BaseRequest {

    private String contentType; //'Marketing 等',
    private String shareTarget; //'WeChat 微信好友  WeChatFriends 朋友圈',
    private String contentId;  //'  内容ID,营销活动ID'
    private String companyId;

    public ShareRequest(String contentType, String shareTarget, String contentId) {
        this.contentType = contentType;
        this.shareTarget = shareTarget;
        this.contentId = contentId;
        this.companyId = PreferenceUtil.getString("CompanyId");
    }

    /**
     * With this constructor, contentId stays null; companyId still comes from preferences as
     * stored at construction time.
     */
    public ShareRequest(String contentType, String shareTarget) {
        this.contentType = contentType;
        this.shareTarget = shareTarget;
        this.companyId = PreferenceUtil.getString("CompanyId");
    }
}
