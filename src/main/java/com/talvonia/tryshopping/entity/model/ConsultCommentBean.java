/*
 * Holds a comment's author name and head image, its creation date as a raw string, and its text,
 * all read-only.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class ConsultCommentBean implements Serializable {
    private String headImage;
    private String createName;
    private String createDate;
    private String content;

    public String getHeadImage() {
        return headImage;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getContent() {
        return content;
    }
}
