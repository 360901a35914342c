package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class PropertyNoticeBean implements Serializable {
    private String fid;

    public String getFid() {
        return fid;
    }
}
