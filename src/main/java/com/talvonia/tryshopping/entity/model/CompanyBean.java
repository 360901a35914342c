/*
 * Holds a company profile: name, two full image URLs, audit status, phone, address, open and close
 * times, free-text details, and a list of business-type records, all read-only.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;
import java.util.List;

public class CompanyBean implements Serializable {
    private String companyName;
    private String companyImgUrlFull;
    private String logoImgUrlFull;
    private String auditStatus;
    private String phone;
    private String address;
    /**
     * Opening hours are plain strings, not parsed times.
     */
    private String openTime;
    private String closeTime;
    private String details;
    /**
     * Each entry pairs a business type with its code; the list is null if the source leaves it
     * out.
     */
    private List<ManageTypeCodeBusinessBean> bTypeList;

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyImgUrlFull() {
        return companyImgUrlFull;
    }

    public String getLogoImgUrlFull() {
        return logoImgUrlFull;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getDetails() {
        return details;
    }

    public List<ManageTypeCodeBusinessBean> getbTypeList() {
        return bTypeList;
    }
}
