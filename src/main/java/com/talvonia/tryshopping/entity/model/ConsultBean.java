/*
 * Holds an id, a title, a full image URL and an int comment count, all read-only.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class ConsultBean implements Serializable {
    private String fid;
    private String title;
    /**
     * A primitive count that reads 0 when absent.
     */
    private int commentCount;
    private String imageUrlFull;

    public String getFid() {
        return fid;
    }

    public String getTitle() {
        return title;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getImageUrlFull() {
        return imageUrlFull;
    }
}
