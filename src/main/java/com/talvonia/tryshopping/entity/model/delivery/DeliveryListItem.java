/*
 * Read-only row for one delivery holding an id, number, status, member name, source and date, all
 * Strings returned as stored.
 */
package com.talvonia.tryshopping.entity.model.delivery;

import java.io.Serializable;

public class DeliveryListItem implements Serializable {
    private String deliveryNo;
    private String deliveryStatus;
    private String memberName;
    private String source;
    private String deliveryDate;

    /**
     * deliveryId is kept apart from deliveryNo, and nothing here links the two.
     */
    private String deliveryId;

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getSource() {
        return source;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }
}
