/*
 * Holds the parts of an address (province, city, region and street), an address id, a contact name
 * and a phone, all read-only.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class AddressManageBean implements Serializable {
    private String provinceName;
    private String cityName;
    private String regionName;
    private String address;
    private String addressId;
    private String name;
    private String phone;
    /**
     * The default flag is an int that reads 0 when absent; the code that reads it decides which
     * value marks the default.
     */
    private int isDefault;

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getIsDefault() {
        return isDefault;
    }
}
