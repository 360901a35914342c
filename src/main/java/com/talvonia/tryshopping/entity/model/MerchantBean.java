/*
 * Carries a record's author name, head image, content text, address, creation date, image list and
 * counts. Only getters exist, so every field keeps its default until written directly, as
 * deserialization does.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class MerchantBean implements Serializable {
    private String fid;
    private String headImage;
    private String mcontent;
    private String createName;
    private String address;
    private String createDate;
    private List<ImageFullBean> images;
    /**
     * praiseCount and commentCount are Strings, so callers must parse them before any arithmetic,
     * and they are null when absent.
     */
    private String praiseCount;
    private String commentCount;

    public String getFid() {
        return fid;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getMcontent() {
        return mcontent;
    }

    public String getCreateName() {
        return createName;
    }

    public String getAddress() {
        return address;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Returns the list object itself, so edits made through it change this bean.
     */
    public List<ImageFullBean> getImages() {
        return images;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public String getCommentCount() {
        return commentCount;
    }
}
