/*
 * Holds one need record's header values (number, type, status, totals, creator, remarks) and its
 * items as StockDetailItemBean entries. Nothing in the class assigns the fields, so each keeps its
 * Java default (null, 0 or 0.0) unless it is written directly.
 */
package com.talvonia.tryshopping.entity.response.need;

import com.talvonia.tryshopping.entity.model.stock.StockDetailItemBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class NeedDetailResponse extends BaseResponse {

    private String needId;
    private String needNo;
    private String ntypeCode;
    private String ntypeName;
    private String needStatus;
    /**
     * The totals are primitives, so an absent value cannot be told apart from a real 0 or 0.0.
     */
    private int totalQuantity;
    private double totalMoney;
    private String itemTypes;
    private String createDate;
    private String createName;
    private String remark;//备注
    private String acceptRemark;//部分满足备注
    private List<StockDetailItemBean> itemList;

    /**
     * Returns the stored list itself, so any change the caller makes to it shows up in this
     * response.
     */
    public List<StockDetailItemBean> getItemList() {
        return itemList;
    }

    public String getNeedId() {
        return needId;
    }

    public String getNeedNo() {
        return needNo;
    }

    public String getNtypeCode() {
        return ntypeCode;
    }

    public String getNtypeName() {
        return ntypeName;
    }

    public String getNeedStatus() {
        return needStatus;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public String getItemTypes() {
        return itemTypes;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateName() {
        return createName;
    }

    public String getRemark() {
        return remark;
    }

    public String getAcceptRemark() {
        return acceptRemark;
    }
}
