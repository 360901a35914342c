/*
 * One fee line holding a type code and its display name, a unit price, a unit name and a quantity.
 * No line total is stored: a caller wanting one multiplies unitPrice by quantity, for example 2.5
 * × 4 = 10.0.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class PropertyFreeItems implements Serializable {
    private String feeType;
    private double unitPrice;
    private String unitName;
    private int quantity;
    private String feeTypeName;

    public String getFeeType() {
        return feeType;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public String getUnitName() {
        return unitName;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getFeeTypeName() {
        return feeTypeName;
    }
}
