/*
 * Holds one order's summary: ids, status codes and their names, member, cashier and phone, item
 * and quantity counts, and money amounts. Every member is a getter, so values arrive only through
 * direct field writes, as Java deserialization does. Otherwise the fields read as null or zero.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;
import java.util.Date;

public class OrderItemBean implements Serializable {
    private String orderId;
    private String orderNo;
    /**
     * payStatus, orderStatus and deliveryStatus are kept as raw strings; orderStatusName is a
     * separate field and is not derived from orderStatus.
     */
    private String payStatus;
    private String orderStatus;
    private String memberName;
    private String source;
    private String orderDate;
    private String itemTypes;
    private int totalQuantity;
    /**
     * totalMoney, realMoney and earnestMoney are independent doubles that nothing here computes
     * from one another, so a 0.0 may mean either zero or unset.
     */
    private double totalMoney;
    private String docTypeName;
    private String docType;
    private double realMoney;
    private String cashierName;
    /**
     * giveCount and useCount are primitive ints that read 0 when absent.
     */
    private int giveCount;
    private int useCount;
    private double earnestMoney;
    private String deliveryStatus;
    private String orderStatusName;
    private String phone;
    private String remark;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getSource() {
        return source;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getItemTypes() {
        return itemTypes;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public String getDocTypeName() {
        return docTypeName;
    }

    public String getDocType() {
        return docType;
    }

    public double getRealMoney() {
        return realMoney;
    }

    public String getCashierName() {
        return cashierName;
    }

    public int getGiveCount() {
        return giveCount;
    }

    public int getUseCount() {
        return useCount;
    }

    public double getEarnestMoney() {
        return earnestMoney;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }
}
