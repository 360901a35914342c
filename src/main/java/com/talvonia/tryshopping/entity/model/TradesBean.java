/*
 * Read-only trade summary holding an order id and number, a type, a source, a date string, item
 * types, a total quantity and a real money amount. Unlike OrderItemBean it carries no status
 * fields, and totalQuantity reads 0 and realMoney 0.0 when unset.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;
import java.util.Date;

public class TradesBean implements Serializable {
    private String orderNo;
    private int totalQuantity;
    private String orderType;
    private String source;
    private String orderDate;
    private double realMoney;
    private String itemTypes;
    private String orderId;

    public String getOrderNo() {
        return orderNo;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getSource() {
        return source;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public double getRealMoney() {
        return realMoney;
    }

    public String getItemTypes() {
        return itemTypes;
    }

    public String getOrderId() {
        return orderId;
    }
}
