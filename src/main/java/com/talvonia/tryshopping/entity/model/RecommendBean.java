/*
 * Read-only entry pairing a title with an info page string and a full image URL string, each
 * returned exactly as stored.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class RecommendBean implements Serializable {
    private String infoPage;
    private String title;
    private String imageUrlFull;

    public String getInfoPage() {
        return infoPage;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrlFull() {
        return imageUrlFull;
    }
}
