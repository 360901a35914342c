/*
 * Read-only record of an id, type name, details, status and creation time, all Strings. Status is
 * not interpreted here, so callers compare its raw value.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class RepairBean implements Serializable {
    private String fid;
    private String typeName;
    private String details;
    private String status;
    private String createTime;

    public String getFid() {
        return fid;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getDetails() {
        return details;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }
}
