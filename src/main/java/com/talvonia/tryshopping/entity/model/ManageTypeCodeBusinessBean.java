/*
 * Holds a business type name and its code string, both read-only.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class ManageTypeCodeBusinessBean implements Serializable {
    private String businessType;
    private String businessTypeCode;

    public String getBusinessType() {
        return businessType;
    }

    public String getBusinessTypeCode() {
        return businessTypeCode;
    }
}
