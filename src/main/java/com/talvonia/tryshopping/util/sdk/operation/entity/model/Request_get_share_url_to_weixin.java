/*
 * Carries four strings: a token, a content type, a content id and a share type. All four are set
 * by the one constructor and kept in public fields.
 */
package com.talvonia.tryshopping.util.sdk.operation.entity.model;

public class Request_get_share_url_to_weixin {
    public String tokenId;
    public String contentType;
    public String contentId;
    public String shareType;

    public Request_get_share_url_to_weixin(String tokenId, String contentType, String contentId, String shareType) {
        this.tokenId = tokenId;
        this.contentType = contentType;
        this.contentId = contentId;
        this.shareType = shareType;
    }
}
