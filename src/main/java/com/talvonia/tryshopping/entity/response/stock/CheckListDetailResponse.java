/*
 * Carries the detail of one stock check voucher: ids, status code and name, item type, warehouse,
 * totals, dates, and the gain, balance and loss counts. Every field has a getter, but userName is
 * the only one with a setter in this class, so from here the other fields can only be read.
 * Numeric fields read as 0 when absent.
 */
package com.talvonia.tryshopping.entity.response.stock;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class CheckListDetailResponse extends BaseResponse {
    private String ckvId;
    private String ckvNo;
    /**
     * The status is held both as a code and as a display name in separate fields, and nothing here
     * keeps the two in step.
     */
    private String   ckvStatus;
    private String ckvStatusName;
    private String itemTypeCode;
    private String itemTypeName;
    private String  whsId;
    private String  whsName;
    private int totalQuantity;
    private double  totalMoney;
    private String  remark;
    private String userName;
    /**
     * All dates are plain Strings with no parsing, so their format is whatever was stored, and
     * comparing them orders them as text.
     */
    private String createDate;
    private String beginDate;
    private String endDate;
    private int gain;//盘盈数量
    /**
     * balance is kept next to gain and loss, but this class computes no relation among the three.
     */
    private int balance;
    private int loss;

    public String getCkvStatusName() {
        return ckvStatusName;
    }

    /**
     * This is the only setter in the class.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCkvId() {
        return ckvId;
    }

    public String getCkvNo() {
        return ckvNo;
    }

    public String getCkvStatus() {
        return ckvStatus;
    }

    public String getItemTypeCode() {
        return itemTypeCode;
    }

    public String getItemTypeName() {
        return itemTypeName;
    }

    public String getWhsId() {
        return whsId;
    }

    public String getWhsName() {
        return whsName;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public String getRemark() {
        return remark;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getGain() {
        return gain;
    }

    public int getBalance() {
        return balance;
    }

    public int getLoss() {
        return loss;
    }
}
