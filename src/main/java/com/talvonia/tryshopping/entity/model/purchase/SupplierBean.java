/*
 * Holds one supplier's record: name, creator and creation date, contact person, phone, province,
 * city, region and address, remark, id, sex and an int isActive.
 */
package com.talvonia.tryshopping.entity.model.purchase;

import java.io.Serializable;
import java.util.Date;

public class SupplierBean implements Serializable {
    private String supName;
    private String createName;
    private String createDate;
    private String linkMan;
    private String phone;
    /**
     * Address parts are kept as separate strings; joining them for display is up to the caller.
     */
    private String provinceName;
    private String cityName;
    private String regionName;
    private String address;
    private String remark;
    private String supplierId;
    private String sex;
    /**
     * An int, not a boolean; a new instance reads 0, and which values count as active is left to
     * callers.
     */
    private int isActive;

    public String getSupName() {
        return supName;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getPhone() {
        return phone;
    }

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

    public String getRemark() {
        return remark;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSex() {
        return sex;
    }

    public int getIsActive() {
        return isActive;
    }
}
