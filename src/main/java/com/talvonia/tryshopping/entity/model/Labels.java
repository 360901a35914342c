/*
 * Holds a content string and a code string, the same shape as CommonTypeBean, both read-only.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class Labels implements Serializable {
    private String content;
    private String code;

    public String getContent() {
        return content;
    }

    public String getCode() {
        return code;
    }
}
