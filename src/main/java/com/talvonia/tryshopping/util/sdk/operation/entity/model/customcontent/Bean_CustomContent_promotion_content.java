package com.talvonia.tryshopping.util.sdk.operation.entity.model.customcontent;

import java.io.Serializable;

public class Bean_CustomContent_promotion_content implements Serializable {
    public String local_photo_url;
    public String content;
    public String imageUrl;
    public String imageUrlFull;

}
