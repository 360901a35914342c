/*
 * Holds an address, a consignee name and a phone, all strings and all read-only.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class MakeMember implements Serializable {
    private String address;
    private String consignee;
    private String phone;

    public String getAddress() {
        return address;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }
}
