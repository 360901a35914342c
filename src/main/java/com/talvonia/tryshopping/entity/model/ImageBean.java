/*
 * Holds an image URL with an int width and height. It can be built empty and filled through the
 * setters, or built whole with the three-argument constructor.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class ImageBean implements Serializable {
    private String imageUrl;
    /**
     * Both sizes read 0 until set.
     */
    private int imageWidth;
    private int imageHeight;

    /**
     * A no-argument constructor for reflective creation, alongside the full constructor.
     */
    public ImageBean() {
    }

    public ImageBean(String imageUrl, int imageWidth, int imageHeight) {
        this.imageUrl = imageUrl;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }
}
