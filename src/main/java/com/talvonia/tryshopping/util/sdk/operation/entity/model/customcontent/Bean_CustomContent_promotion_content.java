package com.talvonia.tryshopping.util.sdk.operation.entity.model.customcontent;

/**
 * One block of custom content: a text and a photo, kept by its local path until uploaded.
 */
public class Bean_CustomContent_promotion_content {
    public String content;
    public String imageUrl;
    public String imageUrlFull;
    public String local_photo_url;
}
