package com.talvonia.tryshopping.entity.model.delivery;

import java.io.Serializable;

public class DeliveryListItem implements Serializable {
    private String deliveryId;

    public String getDeliveryId() {
        return deliveryId;
    }
}
