/*
 * Read-only entry with whsName, whsId and an isCurrent flag kept as a String, so the flag is
 * compared as text.
 */
package com.talvonia.tryshopping.entity.model.allot;

import java.io.Serializable;

public class AllotWhslistBean implements Serializable {
    private String whsName;
    private String isCurrent;
    private String whsId;

    public String getWhsName() {
        return whsName;
    }

    public String getIsCurrent() {
        return isCurrent;
    }

    public String getWhsId() {
        return whsId;
    }
}
