/*
 * Header of one outbound stock record: number, creator name and date, total quantity and money,
 * out type name, warehouse name and remark.
 */
package com.talvonia.tryshopping.entity.model.stock;

import java.io.Serializable;
import java.util.Date;

public class OutStorageDetailBean implements Serializable {
    private String whsOutNo;
    private String createName;
    private String createDate;
    private int totalQuantity;
    /**
     * totalMoney is a boxed Double, unlike the primitive totalQuantity, so it can be null, and
     * unboxing a null then throws NullPointerException.
     */
    private Double totalMoney;
    private String whsOutTypeName;
    private String whsName;
    private String remark;

    public String getWhsOutNo() {
        return whsOutNo;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public Double getTotalMoney() {
        return totalMoney;
    }

    public String getWhsOutTypeName() {
        return whsOutTypeName;
    }

    public String getWhsName() {
        return whsName;
    }

    public String getRemark() {
        return remark;
    }
}
