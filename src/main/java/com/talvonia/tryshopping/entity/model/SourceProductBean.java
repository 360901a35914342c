/*
 * Read-only entry with an id, image URL, title, intro, a Labels tag list and a pubTime string. It
 * shares its first five fields with ServiceCommonBean but has pubTime in place of distance and
 * ctype.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;
import java.util.List;

public class SourceProductBean implements Serializable {
    private String fid;
    private String imageUrl;
    private String title;
    private String intro;
    private List<Labels> tagList;
    private String pubTime;

    public String getFid() {
        return fid;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    /**
     * Returns the list object itself, or null if it was never loaded.
     */
    public List<Labels> getTagList() {
        return tagList;
    }

    public String getPubTime() {
        return pubTime;
    }
}
