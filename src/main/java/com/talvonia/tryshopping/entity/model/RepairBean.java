package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class RepairBean implements Serializable {
    private String fid;

    public String getFid() {
        return fid;
    }
}
