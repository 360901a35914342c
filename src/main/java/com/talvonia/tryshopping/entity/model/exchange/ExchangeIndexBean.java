/*
 * Holds one refund record for a listing: an id, people's names, status and type codes with their
 * display names, and quantity and money totals. Each accessor only reads or writes its own field,
 * with no conversion or check. The class implements Serializable, so a record can be written with
 * Java serialization as a whole.
 */
package com.talvonia.tryshopping.entity.model.exchange;

import java.io.Serializable;

public class ExchangeIndexBean implements Serializable{
    private String id;
    /**
     * Stored and returned as a String with no date parsing.
     */
    private String createDate;//创建日期
    private String cashierName;
    private String createName;

    private String  source;//来源
    private String  memberName;//会员名字
    private String  itemTypes;//项目类型
    /**
     * The code in refundStatus and the text in refundStatusName are set by separate setters, and
     * nothing here keeps them in step. The same holds for rgType and rgTypeName.
     */
    private String  refundStatus;//退单状态
    /**
     * Defaults to 0, and totalMoney to 0.0, if never set, so a zero cannot be told apart from an
     * absent value.
     */
    private int  totalQuantity;//总数量
    private String  refundNo;//退单号
    /**
     * A String, not a boolean, so any value is accepted.
     */
    private String  rgType;//是否退货
    private double totalMoney;//退货金额

    private String refundStatusName;//退单状态名
    private String rgTypeName;//是否退货名

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCashierName() {
        return cashierName;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    public String getItemTypes() {
        return itemTypes;
    }

    public void setItemTypes(String itemTypes) {
        this.itemTypes = itemTypes;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public String getRgType() {
        return rgType;
    }

    public void setRgType(String rgType) {
        this.rgType = rgType;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getRefundStatusName() {
        return refundStatusName;
    }

    public void setRefundStatusName(String refundStatusName) {
        this.refundStatusName = refundStatusName;
    }

    public String getRgTypeName() {
        return rgTypeName;
    }

    public void setRgTypeName(String rgTypeName) {
        this.rgTypeName = rgTypeName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
