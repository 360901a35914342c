/*
 * Delivery detail for one shipment. It holds a DetailDetail block with the delivering company,
 * delivery number, status, dates and express data, plus the ordered goods, the member, a
 * MakeMember in send, the order, receipt printing text and guide info. Outer fields are read
 * through getters, and only order can be replaced, via setOrder. DetailDetail is a non-static
 * inner class with setters for most of its fields, so its contents can be changed after loading.
 */
package com.talvonia.tryshopping.entity.response.delivery;

import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.entity.model.GuideInfoBean;
import com.talvonia.tryshopping.entity.model.MakeMember;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.OrderDetailBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.io.Serializable;
import java.util.List;

/*
 * 配送详情
 */
public class DeliveryDetailResponse extends BaseResponse {

    /**
     * Null until filled, so callers must check it before reading its fields.
     */
    private DetailDetail delivery;
    /**
     * Goods lines of the order as CommonGoodsInfoBean, kept apart from the order header held in
     * order.
     */
    private List<CommonGoodsInfoBean> orderItem;


    private MemberItemBean member;
    private MakeMember send;
    private OrderDetailBean order;
    /**
     * Receipt template and remark are plain strings passed through untouched by this class.
     */
    private String receiptTemplate;  //小票模板
    private String receiptRemark;  //小票备注
    /**
     * printDate is a String, not a date type; any formatting or parsing is left to callers.
     */
    private String printDate;
    private GuideInfoBean guideInfo; //导购信息

    public String getPrintDate() {
        return printDate;
    }

    public GuideInfoBean getGuideInfo() {
        return guideInfo;
    }

    public String getReceiptRemark() {
        return receiptRemark;
    }

    public String getReceiptTemplate() {
        return receiptTemplate;
    }

    public DetailDetail getDelivery() {
        return delivery;
    }


    public MemberItemBean getMember() {
        return member;
    }

    public List<CommonGoodsInfoBean> getOrderItem() {
        return orderItem;
    }

    public MakeMember getSend() {
        return send;
    }

    public OrderDetailBean getOrder() {
        return order;
    }

    /**
     * This is the only setter on the outer type; it lets callers swap in a different order header
     * after loading.
     */
    public void setOrder(OrderDetailBean order) {
        this.order = order;
    }

    /**
     * Because it is a non-static inner class, creating one outside needs an existing response, as
     * in response.new DetailDetail(), and each instance keeps a reference to that response.
     */
    public class DetailDetail implements Serializable {
        private String companyName;//配送方名称
        private String companyAddress;
        private String deliveryType;


        /**
         * companyPhone has a getter but no setter, unlike the other company fields, so it can only
         * be set reflectively.
         */
        public String getCompanyPhone() {
            return companyPhone;
        }

        private String companyPhone;

        private String deliveryNo;
        private String deliveryStatus;
        private String source;
        private String deliveryDate;
        private String expressCompany;
        private String expressNumber;
        private String courier;
        /**
         * All header values, including date and status, are stored as strings; the setters do no
         * validation.
         */
        private String remark;

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(String deliveryType) {
            this.deliveryType = deliveryType;
        }

        public void setDeliveryNo(String deliveryNo) {
            this.deliveryNo = deliveryNo;
        }

        public void setDeliveryStatus(String deliveryStatus) {
            this.deliveryStatus = deliveryStatus;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setDeliveryDate(String deliveryDate) {
            this.deliveryDate = deliveryDate;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }

        public void setExpressNumber(String expressNumber) {
            this.expressNumber = expressNumber;
        }

        public void setCourier(String courier) {
            this.courier = courier;
        }

        public String getDeliveryNo() {
            return deliveryNo;
        }

        public String getDeliveryStatus() {
            return deliveryStatus;
        }

        public String getSource() {
            return source;
        }

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public String getExpressNumber() {
            return expressNumber;
        }

        public String getCourier() {
            return courier;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
