/*
 * Read-only entry holding an id, a full image URL and a title, each returned exactly as stored.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class TrainBean implements Serializable {
    private String fid;
    private String imageUrlFull;
    private String title;

    public String getFid() {
        return fid;
    }

    public String getImageUrlFull() {
        return imageUrlFull;
    }

    public String getTitle() {
        return title;
    }
}
