/*
 * Gathers the data held for one order: the order header, member, company info, payments, installs,
 * delivery, items, operations, comment, guide info, printing values and take-delivery entries.
 * Only delivery and companyBaseInfo have setters, so they are the only parts a caller can replace
 * after construction. Every other field keeps whatever was written into it directly, or null.
 */
package com.talvonia.tryshopping.entity.response.place;

import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.entity.model.CompanyBaseInfoBean;
import com.talvonia.tryshopping.entity.model.DeliveryBean;
import com.talvonia.tryshopping.entity.model.GuideInfoBean;
import com.talvonia.tryshopping.entity.model.InstallBean;
import com.talvonia.tryshopping.entity.model.MakeMember;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.OperationsBean;
import com.talvonia.tryshopping.entity.model.OrderDetailBean;
import com.talvonia.tryshopping.entity.model.PaymentBean;
import com.talvonia.tryshopping.entity.model.order.OrderComment;
import com.talvonia.tryshopping.entity.model.order.TakeDeliveryBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

/**
 * 订单详情response
 */

public class OrderDetailResponse extends BaseResponse {
    private OrderDetailBean order;
    private MemberItemBean member;
    private CompanyBaseInfoBean companyBaseInfo;
    /**
     * The payment, install, item and operation lists are null rather than empty when never set, so
     * callers must check them before iterating.
     */
    private List<PaymentBean> payment;
    private List<InstallBean> install;
    private DeliveryBean delivery;//物流信息
    private List<CommonGoodsInfoBean> orderItem;
    private List<OperationsBean> operations;
    private MakeMember send;//买家给自己制单
    private OrderComment orderComment;
    /**
     * printDate is a plain String; this class does no parsing or formatting on it.
     */
    private String printDate;
    private GuideInfoBean guideInfo;
    private String receiptRemark;//打印备注信息
    private String receiptTemplate;//订单类型终端打印模板
    private List<TakeDeliveryBean> takeDelivery;//施工安装订单商户信息

    public OrderComment getOrderComment() {
        return orderComment;
    }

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

    /**
     * Replaces the delivery object wholesale; getDelivery returns the new reference from then on.
     */
    public void setDelivery(DeliveryBean delivery) {
        this.delivery = delivery;
    }

    public CompanyBaseInfoBean getCompanyBaseInfo() {
        return companyBaseInfo;
    }

    /**
     * Like setDelivery, keeps the given reference rather than a copy.
     */
    public void setCompanyBaseInfo(CompanyBaseInfoBean companyBaseInfo) {
        this.companyBaseInfo = companyBaseInfo;
    }

    public OrderDetailBean getOrder() {
        return order;
    }

    public MemberItemBean getMember() {
        return member;
    }

    public List<PaymentBean> getPayment() {
        return payment;
    }

    public List<InstallBean> getInstall() {
        return install;
    }

    public DeliveryBean getDelivery() {
        return delivery;
    }

    public List<CommonGoodsInfoBean> getOrderItem() {
        return orderItem;
    }

    public List<OperationsBean> getOperations() {
        return operations;
    }

    public MakeMember getSend() {
        return send;
    }

    /**
     * Returns the live list, so a caller that edits it edits this response.
     */
    public List<TakeDeliveryBean> getTakeDelivery() {
        return takeDelivery;
    }
}
