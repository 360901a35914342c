/*
 * Wraps one order as the nested OrderDataBean, reached through getOrderData. The bean holds groups
 * of string fields named for create, allot out, allot in, accept, refuse and cancel, each with
 * ids, names, dates and remarks. It also holds warehouse ids and names, status and type codes with
 * their names, and the line items with money and quantity totals. Every field has one plain getter
 * and setter, and nothing is validated, derived or converted.
 */
package com.talvonia.tryshopping.entity.response.allot;

import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

/**
 * Description : 调货单详情返回实体
 */
public class AllotOrderDetailResponse extends BaseResponse {

    /**
     * Null until setOrderData runs; all order detail sits inside this one object, so callers must
     * check it before reading any field.
     */
    private OrderDataBean orderData;

    public OrderDataBean getOrderData() {
        return orderData;
    }

    public void setOrderData(OrderDataBean orderData) {
        this.orderData = orderData;
    }

    /**
     * Static nested, so it can be created without an outer response instance; each of its fields
     * has exactly one getter and setter and no further logic.
     */
    public static class OrderDataBean {
        /**
         * The accept fields, like every date in this bean, are Strings; no parsing or formatting
         * happens here, so the text is kept in the form it arrived in.
         */
        private String acceptDate;
        private String acceptId;
        private String acceptName;
        private String acceptRemark;
        /**
         * The allotIn and allotOut groups each hold a date, an id and a name; nothing links a
         * group's three values, so setting one leaves the others unchanged.
         */
        private String allotInDate;
        private String allotInId;
        private String allotInName;
        private String allotOutDate;
        private String allotOutId;
        private String allotOutName;
        /**
         * Free text, held apart from typeCode and typeName below.
         */
        private String allotType;
        /**
         * The cancel and refuse groups match the accept group, with a date, id, name and remark
         * each, and all are null until set.
         */
        private String cancelDate;
        private String cancelId;
        private String cancelName;
        private String cancelRemark;
        /**
         * companyId and companyName are independent; changing one does not update the other.
         */
        private String companyId;
        private String companyName;
        private String createDate;
        private String createId;
        private String createName;
        private String groupId;
        /**
         * inWhsId here and whsInId below are two separate fields, as are outWhsId and whsOutId;
         * this class never copies one into the other, so reading one may give null while the other
         * is set.
         */
        private String inWhsId;
        private String inWhsName;
        /**
         * A String rather than a boolean, so callers compare its text; an unset value is null.
         */
        private String isCurrent;
        /**
         * A single String, not derived from the items list.
         */
        private String itemTypes;
        /**
         * Line items of the order; the setter stores the given list reference, so later changes to
         * that list are seen through getItems.
         */
        private List<CommonGoodsInfoBean> items;
        private String orderId;
        private String orderNo;
        private String outWhsId;
        private String outWhsName;
        private String refuseDate;
        private String refuseId;
        private String refuseName;
        private String refuseRemark;
        /**
         * General remark, kept apart from the remarks in the accept, cancel and refuse groups.
         */
        private String remark;
        /**
         * status and statusName are stored separately; nothing here keeps the name in step with
         * the code.
         */
        private String status;
        private String statusName;
        /**
         * totalMoney and totalQuantity are stored, not summed from items: an order with two items
         * of quantity 3 and 4 reports 7 only if that value was set, and 0 if it never was.
         */
        private double totalMoney;
        private int totalQuantity;
        /**
         * typeCode and typeName follow the same code-plus-name pattern as status and statusName.
         */
        private String typeCode;
        private String typeName;
        private String whsInId;
        private String whsOutId;

        /**
         * Returns the stored list itself, which may be null; the bean supplies no empty-list
         * fallback.
         */
        public List<CommonGoodsInfoBean> getItems() {
            return items;
        }

        public void setItems(List<CommonGoodsInfoBean> items) {
            this.items = items;
        }

        /**
         * The accessors follow no field order; each pair reads or writes only the field it names.
         */
        public String getWhsOutId() {
            return whsOutId;
        }

        public void setWhsOutId(String whsOutId) {
            this.whsOutId = whsOutId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getAcceptRemark() {
            return acceptRemark;
        }

        public void setAcceptRemark(String acceptRemark) {
            this.acceptRemark = acceptRemark;
        }

        public String getAllotInId() {
            return allotInId;
        }

        public void setAllotInId(String allotInId) {
            this.allotInId = allotInId;
        }

        public String getAcceptId() {
            return acceptId;
        }

        public void setAcceptId(String acceptId) {
            this.acceptId = acceptId;
        }

        public String getCancelRemark() {
            return cancelRemark;
        }

        public void setCancelRemark(String cancelRemark) {
            this.cancelRemark = cancelRemark;
        }

        public String getRefuseName() {
            return refuseName;
        }

        public void setRefuseName(String refuseName) {
            this.refuseName = refuseName;
        }

        public String getInWhsName() {
            return inWhsName;
        }

        public void setInWhsName(String inWhsName) {
            this.inWhsName = inWhsName;
        }

        public String getInWhsId() {
            return inWhsId;
        }

        public void setInWhsId(String inWhsId) {
            this.inWhsId = inWhsId;
        }

        public String getAcceptName() {
            return acceptName;
        }

        public void setAcceptName(String acceptName) {
            this.acceptName = acceptName;
        }

        public String getAcceptDate() {
            return acceptDate;
        }

        public void setAcceptDate(String acceptDate) {
            this.acceptDate = acceptDate;
        }

        public String getCancelDate() {
            return cancelDate;
        }

        public void setCancelDate(String cancelDate) {
            this.cancelDate = cancelDate;
        }

        public String getRefuseId() {
            return refuseId;
        }

        public void setRefuseId(String refuseId) {
            this.refuseId = refuseId;
        }

        public String getAllotOutDate() {
            return allotOutDate;
        }

        public void setAllotOutDate(String allotOutDate) {
            this.allotOutDate = allotOutDate;
        }

        public String getCancelName() {
            return cancelName;
        }

        public void setCancelName(String cancelName) {
            this.cancelName = cancelName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getAllotOutId() {
            return allotOutId;
        }

        public void setAllotOutId(String allotOutId) {
            this.allotOutId = allotOutId;
        }

        public String getAllotInName() {
            return allotInName;
        }

        public void setAllotInName(String allotInName) {
            this.allotInName = allotInName;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        /**
         * Returns the stored int, 0 if never set, whatever the size of the items list.
         */
        public int getTotalQuantity() {
            return totalQuantity;
        }

        public void setTotalQuantity(int totalQuantity) {
            this.totalQuantity = totalQuantity;
        }

        public String getAllotType() {
            return allotType;
        }

        public void setAllotType(String allotType) {
            this.allotType = allotType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public String getAllotInDate() {
            return allotInDate;
        }

        public void setAllotInDate(String allotInDate) {
            this.allotInDate = allotInDate;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getWhsInId() {
            return whsInId;
        }

        public void setWhsInId(String whsInId) {
            this.whsInId = whsInId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getRefuseDate() {
            return refuseDate;
        }

        public void setRefuseDate(String refuseDate) {
            this.refuseDate = refuseDate;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getAllotOutName() {
            return allotOutName;
        }

        public void setAllotOutName(String allotOutName) {
            this.allotOutName = allotOutName;
        }

        public String getItemTypes() {
            return itemTypes;
        }

        public void setItemTypes(String itemTypes) {
            this.itemTypes = itemTypes;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCancelId() {
            return cancelId;
        }

        public void setCancelId(String cancelId) {
            this.cancelId = cancelId;
        }

        public String getRefuseRemark() {
            return refuseRemark;
        }

        public void setRefuseRemark(String refuseRemark) {
            this.refuseRemark = refuseRemark;
        }

        public String getOutWhsId() {
            return outWhsId;
        }

        public void setOutWhsId(String outWhsId) {
            this.outWhsId = outWhsId;
        }

        /**
         * Returns the stored double, 0.0 if never set, with no rounding applied.
         */
        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getOutWhsName() {
            return outWhsName;
        }

        public void setOutWhsName(String outWhsName) {
            this.outWhsName = outWhsName;
        }

        public String getIsCurrent() {
            return isCurrent;
        }

        /**
         * Stores the text as given; any value, including null or empty, is accepted.
         */
        public void setIsCurrent(String isCurrent) {
            this.isCurrent = isCurrent;
        }
    }
}
