/*
 * Holds a company id, a staff id and name, a user name and a QR code URL, all strings and all
 * read-only.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class GuideInfoBean implements Serializable {
    private String companyId;
    private String staffName;
    private String userName;
    private String qrCodeUrl;
    private String staffId;

    public String getCompanyId() {
        return companyId;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getUserName() {
        return userName;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getStaffId() {
        return staffId;
    }
}
