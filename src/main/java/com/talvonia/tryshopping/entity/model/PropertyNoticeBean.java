/*
 * Read-only notice entry holding an id, a title and a creation time; the time is a String, so no
 * date parsing happens here.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class PropertyNoticeBean implements Serializable {
    private String fid;
    private String title;
    private String createTime;

    public String getFid() {
        return fid;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }
}
