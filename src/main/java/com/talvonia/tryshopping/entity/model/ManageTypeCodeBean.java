/*
 * Wraps one business type code set at construction. It has no getter, so the code is read only by
 * serialization.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class ManageTypeCodeBean implements Serializable {
    private String businessTypeCode;

    public ManageTypeCodeBean(String businessTypeCode) {
        this.businessTypeCode = businessTypeCode;
    }
}
