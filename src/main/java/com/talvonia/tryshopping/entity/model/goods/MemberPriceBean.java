/*
 * Pairs a member type name with its unit price; the price reads 0.0 when unset.
 */
package com.talvonia.tryshopping.entity.model.goods;

import java.io.Serializable;

public class MemberPriceBean implements Serializable {
    private double unitPrice;
    private String memberTypeName;

    public double getUnitPrice() {
        return unitPrice;
    }

    public String getMemberTypeName() {
        return memberTypeName;
    }
}
