/*
 * Holds an image URL and a full image URL as two separate strings, both read-only.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class ImageFullBean implements Serializable {
    private String imageUrlFull;
    private String imageUrl;

    public String getImageUrlFull() {
        return imageUrlFull;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
