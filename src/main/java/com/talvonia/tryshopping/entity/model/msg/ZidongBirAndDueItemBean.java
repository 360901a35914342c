/*
 * Holds a string id and a memName string, both read through getters.
 */
package com.talvonia.tryshopping.entity.model.msg;

import java.io.Serializable;

public class ZidongBirAndDueItemBean implements Serializable {
    private String id;
    private String memName;

    public String getId() {
        return id;
    }

    public String getMemName() {
        return memName;
    }
}
