/*
 * Read-only index row for one book order, holding its id, number, status name, member name and
 * date, all as Strings.
 */
package com.talvonia.tryshopping.entity.model.bookorder;

import java.io.Serializable;

public class BookOrderIndexBean implements Serializable {
    private String orderNo;
    private String orderStatusName;
    private String memberName;
    private String orderDate;

    /**
     * orderId is separate from orderNo, and nothing here derives one from the other.
     */
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getOrderDate() {
        return orderDate;
    }
}
