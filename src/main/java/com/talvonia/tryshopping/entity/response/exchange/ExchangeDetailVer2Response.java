/*
 * Return or exchange detail: a RefundBean header, the member, the returned goods as GoodsBean
 * items, guide info, the company name and phone, and receipt template and remark. Unlike the
 * delivery detail, almost every field has a setter, so callers can assemble or patch a response.
 * printDate is the exception and has only a getter. RefundBean is a non-static inner class holding
 * the refund's number, status, type, money, quantity, source, remark and creation date.
 */
package com.talvonia.tryshopping.entity.response.exchange;

import com.talvonia.tryshopping.entity.model.GuideInfoBean;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.io.Serializable;
import java.util.List;

/*退换货明细 ver2
 *
 */
public class ExchangeDetailVer2Response extends BaseResponse {

    private RefundBean refund;
    private MemberItemBean member;
    private List<GoodsBean> items;
    /**
     * printDate has no setter, so it keeps whatever reflective loading wrote, or null.
     */
    private String printDate;

    private GuideInfoBean guideInfo; //导购信息
    /**
     * Company name and phone sit at top level here, whereas the delivery detail keeps them inside
     * its header block.
     */
    private String companyName;
    private String companyPhone;

    private String receiptTemplate;  //小票模板
    private String receiptRemark;  //小票备注

    public String getPrintDate() {
        return printDate;
    }

    public GuideInfoBean getGuideInfo() {
        return guideInfo;
    }

    public void setGuideInfo(GuideInfoBean guideInfo) {
        this.guideInfo = guideInfo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getReceiptRemark() {
        return receiptRemark;
    }

    public void setReceiptRemark(String receiptRemark) {
        this.receiptRemark = receiptRemark;
    }

    public String getReceiptTemplate() {

        return receiptTemplate;
    }

    public void setReceiptTemplate(String receiptTemplate) {
        this.receiptTemplate = receiptTemplate;
    }
    /**
     * Stores the given list reference itself, so later changes to that list show through getItems.
     */
    public void setItems(List<GoodsBean> items) {
        this.items = items;
    }

    public List<GoodsBean> getItems() {
        return items;
    }

    public MemberItemBean getMember() {
        return member;
    }

    public void setMember(MemberItemBean member) {
        this.member = member;
    }

    public void setRefund(RefundBean refund) {
        this.refund = refund;
    }

    public RefundBean getRefund() {
        return refund;
    }

    /**
     * Being non-static, each RefundBean is bound to an enclosing response and is built outside as
     * response.new RefundBean().
     */
    public class RefundBean implements Serializable {

        private String id;
        private String refundNo;
        private String refundStatus;
        /**
         * rgtype and rgtypeName, like refundStatus and refundStatusName, are separate strings with
         * separate setters, so nothing here keeps a value and its name in step.
         */
        private String rgtype;
        /**
         * totalMoney is a binary double, so an amount like 0.1 is held approximately; round or
         * format it before showing it.
         */
        private double totalMoney;
        private String source;
        private String remark;
        private String refundStatusName;
        private String createDate;
        private String rgtypeName;
        /**
         * totalQuantity is an int and defaults to 0 when never set, just as totalMoney defaults to
         * 0.0.
         */
        private int totalQuantity;

        public String getRgtypeName() {
            return rgtypeName;
        }

        public void setRgtypeName(String rgtypeName) {
            this.rgtypeName = rgtypeName;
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

        public String getRgtype() {
            return rgtype;
        }

        public void setRgtype(String rgtype) {
            this.rgtype = rgtype;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }


    }


}
