/*
 * Carries four strings: a token, a content type, a content id and a share target. All four are set
 * by the one constructor and kept in public fields.
 */
package com.talvonia.tryshopping.util.sdk.operation.entity.model.customcontent;

public class Request_public_share_confirm {
    public String tokenId;
    public String contentType;
    public String contentId;
    public String shareTarget;

    public Request_public_share_confirm(String tokenId, String contentType, String contentId, String shareTarget) {
        this.tokenId = tokenId;
        this.contentType = contentType;
        this.contentId = contentId;
        this.shareTarget = shareTarget;
    }
}
