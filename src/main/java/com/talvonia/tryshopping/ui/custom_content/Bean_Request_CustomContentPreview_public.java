/*
 * Request body with token, title, image URL, intro and a trimmed item list. The constructor builds
 * a new list in the same order, copying only content and imageUrl from each entry. A null
 * items_all throws NullPointerException.
 */
package com.talvonia.tryshopping.ui.custom_content;

import com.talvonia.tryshopping.util.sdk.operation.entity.model.customcontent.Bean_CustomContent_promotion_content;

import java.util.ArrayList;
import java.util.List;

public class Bean_Request_CustomContentPreview_public {
    public String tokenId;
    public String title;
    public String imageUrl;
    public String intro;
    public List<Items> items;

    public Bean_Request_CustomContentPreview_public(String tokenId, String title, String imageUrl, String intro, List<Bean_CustomContent_promotion_content> items_all) {
        this.tokenId = tokenId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.intro = intro;
        items = new ArrayList<>();
        for (int i = 0; i < items_all.size(); i++) {
            Items items1 = new Items();
            items1.content = items_all.get(i).content;
            items1.imageUrl = items_all.get(i).imageUrl;
            items.add(items1);
        }
    }

    /**
     * The empty-string defaults are overwritten by the constructor with whatever the source
     * entries hold, including null.
     */
    public class Items {
        public String content = "";
        public String imageUrl = "";
    }
}
