/*
 * Holds just a member name, returned as stored and null when absent.
 */
package com.talvonia.tryshopping.entity.model.giftmanage;

import java.io.Serializable;

public class GiftFilterMemberBean implements Serializable {
    private String memberName;

    public String getMemberName() {
        return memberName;
    }
}
