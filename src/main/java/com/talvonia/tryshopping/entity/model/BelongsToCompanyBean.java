/*
 * Holds a company id, a brand logo, group and company names, a user type name, a status string and
 * an int active flag, all with getters only.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class BelongsToCompanyBean implements Serializable {
    private String scId;
    private String brandLogo;
    private String groupName;
    private String companyName;
    private String userTypeName;
    /**
     * An int flag that reads 0 when absent, kept separate from the status string.
     */
    private int isActive;
    private String status;

    public String getScId() {
        return scId;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getUserTypeName() {
        return userTypeName;
    }

    public int getIsActive() {
        return isActive;
    }

    public String getStatus() {
        return status;
    }
}
