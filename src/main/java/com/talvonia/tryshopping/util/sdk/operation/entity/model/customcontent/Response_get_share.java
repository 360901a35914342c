/*
 * Holds a share URL with the content type, content id and share target it belongs to.
 */
package com.talvonia.tryshopping.util.sdk.operation.entity.model.customcontent;

public class Response_get_share {
    public String shareUrl;
    public String contentType;
    public String contentId;
    public String shareTarget;
}
