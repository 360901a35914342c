/*
 * Wraps one goods-in order's detail in a nested OrderDataBean. It holds the number, status code
 * and name, creator and date, type, warehouse and supplier names, totals, remarks and goods lines.
 */
package com.talvonia.tryshopping.entity.response.goodsin;

import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class GoodsInOrderDetailResponse extends BaseResponse {
    private OrderDataBean orderData;

    public OrderDataBean getOrderData() {
        return orderData;
    }

    /**
     * Static nested class, so it can be created without an enclosing GoodsInOrderDetailResponse.
     */
    public static class OrderDataBean {
        private String orderNo;
        private String status;
        private String statusName;
        private String createName;
        private String createDate;
        private String typeName;
        private String whsName;
        private String supplierName;
        /**
         * Totals are stored as given and never recomputed from items, so they can disagree with
         * the lines; unfilled, both read 0.
         */
        private int totalQuantity;
        private double totalMoney;
        /**
         * remark and cancelRemark are separate fields, and neither getter falls back to the other.
         */
        private String remark;
        private String cancelRemark;
        private List<CommonGoodsInfoBean> items;

        public String getOrderNo() {
            return orderNo;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getCreateName() {
            return createName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getWhsName() {
            return whsName;
        }

        public String getSupplierName() {
            return supplierName;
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

        public String getCancelRemark() {
            return cancelRemark;
        }

        /**
         * Returns the live list, so a caller that changes it changes this bean.
         */
        public List<CommonGoodsInfoBean> getItems() {
            return items;
        }
    }
}
