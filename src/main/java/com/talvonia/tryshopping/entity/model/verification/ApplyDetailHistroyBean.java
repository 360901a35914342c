/*
 * History entry holding a creation date as a String and a supplier name.
 */
package com.talvonia.tryshopping.entity.model.verification;

import java.io.Serializable;
import java.util.Date;

public class ApplyDetailHistroyBean implements Serializable {
    private String createDate;
    private String supplierName;

    public String getCreateDate() {
        return createDate;
    }

    public String getSupplierName() {
        return supplierName;
    }
}
