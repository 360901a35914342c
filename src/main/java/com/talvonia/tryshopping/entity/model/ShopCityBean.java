/*
 * Read-only pairing of a group name with its fid; both read null when absent.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class ShopCityBean implements Serializable {
    private String groupName;
    private String fid;

    public String getGroupName() {
        return groupName;
    }

    public String getFid() {
        return fid;
    }
}
