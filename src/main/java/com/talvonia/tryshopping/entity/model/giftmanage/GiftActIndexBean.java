/*
 * Read-only summary of one gift activity holding an id, a name, a status, start and end date
 * strings, and two counts.
 */
package com.talvonia.tryshopping.entity.model.giftmanage;

import java.io.Serializable;
import java.util.Date;

public class GiftActIndexBean implements Serializable {
    private String actName;
    private String actStatus;
    private String startDate;
    private String endDate;
    /**
     * receivePerPerson and totalReceive are primitive ints that read 0 when unset, and nothing
     * here relates one to the other.
     */
    private int receivePerPerson;
    private int totalReceive;
    private String id;

    public String getActName() {
        return actName;
    }

    public String getActStatus() {
        return actStatus;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getReceivePerPerson() {
        return receivePerPerson;
    }

    public int getTotalReceive() {
        return totalReceive;
    }

    public String getId() {
        return id;
    }
}
