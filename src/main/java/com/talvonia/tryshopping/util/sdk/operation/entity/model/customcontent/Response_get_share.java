package com.talvonia.tryshopping.util.sdk.operation.entity.model.customcontent;

import java.io.Serializable;

public class Response_get_share implements Serializable {
    public String shareUrl;
    public String contentType;
    public String contentId;
    public String shareTarget;

}
