/*
 * Read-only reply entry with a type name, a creation time and content text; every field is a
 * String that reads null when absent.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class ReplyBean implements Serializable {
    private String typeName;
    private String createTime;
    private String rcontent;

    public String getTypeName() {
        return typeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRcontent() {
        return rcontent;
    }
}
