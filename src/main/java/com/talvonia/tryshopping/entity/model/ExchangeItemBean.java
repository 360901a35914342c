/*
 * Holds a refund's number, id, status, type and source, its reason as both a code and a name, and
 * a total amount, all read-only.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class ExchangeItemBean implements Serializable {
    private String refundNo;
    private String refundStatus;
    private String reasonTypeCode;
    private String reasonTypeName;
    private String refundType;
    /**
     * A double primitive that reads 0.0 when the source leaves it out.
     */
    private double totalMoney;
    private String refundId;
    private String source;

    public String getRefundNo() {
        return refundNo;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getReasonTypeCode() {
        return reasonTypeCode;
    }

    public String getReasonTypeName() {
        return reasonTypeName;
    }

    public String getRefundType() {
        return refundType;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public String getRefundId() {
        return refundId;
    }

    public String getSource() {
        return source;
    }
}
