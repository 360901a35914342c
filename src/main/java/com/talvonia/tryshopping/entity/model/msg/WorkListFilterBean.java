/*
 * Carries a single work name string, read through its getter.
 */
package com.talvonia.tryshopping.entity.model.msg;

import java.io.Serializable;

public class WorkListFilterBean implements Serializable {
    private String workName;

    public String getWorkName() {
        return workName;
    }
}
