/*
 * Describes one payment type by code, status and name, all strings with getters only.
 */
package com.talvonia.tryshopping.entity.model.pay;

import java.io.Serializable;

public class PayTypeBean implements Serializable {
    private String code;
    private String status;
    private String name;

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}
