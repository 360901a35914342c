/*
 * Holds one page of verification-application data on top of the paging data from PageResponse: the
 * status entries, the activity being verified, order tallies and the order rows. Nested static
 * beans group the activity fields and the counts. Every value is only stored and returned.
 */
package com.talvonia.tryshopping.entity.response.verification;

import com.talvonia.tryshopping.entity.model.verification.VerifyApplyOrderBean;
import com.talvonia.tryshopping.entity.model.verification.VerifyApplyStatusBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class VerifyApplyResponse extends PageResponse {
    /**
     * Field names start with capitals, unlike the setter parameters, so the setters assign them
     * without this. Anything that maps by field name sees these exact capitalised names.
     */
    private List<VerifyApplyStatusBean> VerifyStatus;
    private ActivityInfoBean ActivityInfo;
    private OrderCountBean OrderCount;
    private List<VerifyApplyOrderBean> DataLine;

    public OrderCountBean getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(OrderCountBean orderCount) {
        OrderCount = orderCount;
    }

    public ActivityInfoBean getActivityInfo() {
        return ActivityInfo;
    }

    public void setActivityInfo(ActivityInfoBean activityInfo) {
        ActivityInfo = activityInfo;
    }

    public List<VerifyApplyStatusBean> getVerifyStatus() {
        return VerifyStatus;
    }

    public void setVerifyStatus(List<VerifyApplyStatusBean> verifyStatus) {
        VerifyStatus = verifyStatus;
    }

    public List<VerifyApplyOrderBean> getDataLine() {
        return DataLine;
    }

    public void setDataLine(List<VerifyApplyOrderBean> dataLine) {
        DataLine = dataLine;
    }


    /**
     * All three counts are strings. A caller that adds or compares them must parse them first, and
     * a non-numeric value fails at that point, not here.
     */
    public static class OrderCountBean {
        private String passOrderCount;
        private String totalOrderCount;
        private String auditOrderCount;

        public String getPassOrderCount() {
            return passOrderCount;
        }

        public void setPassOrderCount(String passOrderCount) {
            this.passOrderCount = passOrderCount;
        }

        public String getTotalOrderCount() {
            return totalOrderCount;
        }

        public void setTotalOrderCount(String totalOrderCount) {
            this.totalOrderCount = totalOrderCount;
        }

        public String getAuditOrderCount() {
            return auditOrderCount;
        }

        public void setAuditOrderCount(String auditOrderCount) {
            this.auditOrderCount = auditOrderCount;
        }
    }

    /**
     * Static nested class, so it can be built on its own as new
     * VerifyApplyResponse.ActivityInfoBean(), with no outer response.
     */
    public static class ActivityInfoBean {

        private String startDate;
        private String endDate;
        private String createName;
        private String actName;
        /**
         * createType is the only numeric field. The dates stay strings in whatever form they
         * arrive, with no parsing and no check that the start comes before the end.
         */
        private int createType;

        public int getCreateType() {
            return createType;
        }

        public void setCreateType(int createType) {
            this.createType = createType;
        }
        public void setActStatus(String actStatus) {
            this.actStatus = actStatus;
        }
        public String getActStatus() {
            return actStatus;
        }
        /**
         * Declared after its accessors, which Java allows. It behaves like the other fields.
         */
        private String actStatus;



        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getActName() {
            return actName;
        }

        public void setActName(String actName) {
            this.actName = actName;
        }
    }
}
