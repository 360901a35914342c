/*
 * Pairs a status value with its display name, both strings read through getters.
 */
package com.talvonia.tryshopping.entity.model.msg;

import java.io.Serializable;

public class StatusListFilteBean implements Serializable {
    private String statusName;
    private String status;

    public String getStatusName() {
        return statusName;
    }

    public String getStatus() {
        return status;
    }
}
