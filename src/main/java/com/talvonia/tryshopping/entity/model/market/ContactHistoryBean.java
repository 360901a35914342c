/*
 * Records one contact entry: its creation date as text, two int values for phone and message
 * contact, and free-text remarks.
 */
package com.talvonia.tryshopping.entity.model.market;

import java.io.Serializable;
import java.util.Date;

public class ContactHistoryBean implements Serializable {
    private String createDate;
    private int contactByPhone;
    private int contactByMessage;
    private String remarks;

    public String getCreateDate() {
        return createDate;
    }

    public int getContactByPhone() {
        return contactByPhone;
    }

    public int getContactByMessage() {
        return contactByMessage;
    }

    public String getRemarks() {
        return remarks;
    }
}
