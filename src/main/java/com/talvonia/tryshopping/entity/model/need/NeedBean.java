/*
 * Summarizes one need order in a list: its id and number, total quantity and money, creation date,
 * maker, item types and a status code. The class only stores these values. The totals are set from
 * outside and are never summed from lines here.
 */
package com.talvonia.tryshopping.entity.model.need;

import java.io.Serializable;

public class NeedBean implements Serializable {

    private String needId;                                    //	String	N	 	需货单ID
    private String needNo;                                    //	String	N	 	需货单号
    private int totalQuantity;                                    //	int	N	 	数量
    private String createDate;                                    //	String	N	 	日期
    /**
     * needStatus keeps the leading zero, so it must be compared as text: "01" matches "01", but
     * "1" or the int 1 does not.
     */
    private String needStatus;                                    //	String	N	 	状态：01.已下单，02.待配送，03.已完成, 04 已关闭
    /**
     * totalMoney is a double, so an amount such as 0.1 plus 0.2 comes out as 0.30000000000000004
     * and should be rounded before display.
     */
    private double totalMoney;                                    //	double	N	 	合计金额
    private String createName;                                    //	String	N	 	制单员
    /**
     * itemTypes is a single String, not a list, and this class does not define its format.
     */
    private String itemTypes;


    public String getNeedId() {
        return needId;
    }

    public void setNeedId(String needId) {
        this.needId = needId;
    }

    public String getNeedNo() {
        return needNo;
    }

    public void setNeedNo(String needNo) {
        this.needNo = needNo;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getItemTypes() {
        return itemTypes;
    }

    public void setItemTypes(String itemTypes) {
        this.itemTypes = itemTypes;
    }

    public String getNeedStatus() {
        return needStatus;
    }

    public void setNeedStatus(String needStatus) {
        this.needStatus = needStatus;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }
}
