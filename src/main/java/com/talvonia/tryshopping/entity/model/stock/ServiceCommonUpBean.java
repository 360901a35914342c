/*
 * Holds a line id, a quantity and an item id, set only by its constructor; the class has no
 * getters for them.
 */
package com.talvonia.tryshopping.entity.model.stock;

import java.io.Serializable;

public class ServiceCommonUpBean implements Serializable {
    private String lineId;
    private int quantity;
    private String thisItemId;

    public ServiceCommonUpBean(String lineId, int quantity, String thisItemId) {
        this.lineId = lineId;
        this.quantity = quantity;
        this.thisItemId = thisItemId;
    }
}
