/*
 * Read-only receipt record holding a member name and phone, a staff name and a receive date, all
 * Strings, so the date is never parsed here.
 */
package com.talvonia.tryshopping.entity.model.giftmanage;

import java.io.Serializable;
import java.util.Date;

public class GiftRecordBean implements Serializable {
    private String phone;
    private String memberName;
    private String staffName;
    private String receiveDate;

    public String getPhone() {
        return phone;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getReceiveDate() {
        return receiveDate;
    }
}
