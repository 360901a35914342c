/*
 * Sales summary made of three parts: recharge and card totals in ReDataBean, an order count, and
 * per-payment-channel totals in SalesDataBean. Every value is a stored number with a plain getter
 * and setter; nothing here adds, rounds or checks the amounts. The nested beans are separate
 * objects, so reData and salesData stay null until set, while unset numbers read as zero.
 */
package com.talvonia.tryshopping.entity.response;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class SalesSummaryInfoResponse extends BaseResponse{
    /**
     * Null until setReData runs, so getReData can return null.
     */
    private ReDataBean reData;
    /**
     * An int that starts at zero and is not tied to any of the totals.
     */
    private int orderCount;
    private SalesDataBean salesData;

    public ReDataBean getReData() {
        return reData;
    }

    public void setReData(ReDataBean reData) {
        this.reData = reData;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public SalesDataBean getSalesData() {
        return salesData;
    }

    public void setSalesData(SalesDataBean salesData) {
        this.salesData = salesData;
    }

    /**
     * Three double totals, each 0.0 until set and unrelated to one another in code.
     */
    public static class ReDataBean {
        private double rechargeTotal;
        private double shoppingCardTotal;
        private double serviceCardTotal;

        public double getRechargeTotal() {
            return rechargeTotal;
        }

        public void setRechargeTotal(double rechargeTotal) {
            this.rechargeTotal = rechargeTotal;
        }

        public double getShoppingCardTotal() {
            return shoppingCardTotal;
        }

        public void setShoppingCardTotal(double shoppingCardTotal) {
            this.shoppingCardTotal = shoppingCardTotal;
        }

        public double getServiceCardTotal() {
            return serviceCardTotal;
        }

        public void setServiceCardTotal(double serviceCardTotal) {
            this.serviceCardTotal = serviceCardTotal;
        }
    }

    public static class SalesDataBean {
        private double aliTotal;//    支付宝
        private double cardTotal;//   银行卡
        private double cashTotal;//   现金
        /**
         * Stored as given, not summed from the channel fields; with aliTotal 10.0 and cashTotal
         * 5.0, moneyTotal still reads whatever was set, or 0.0 if nothing was.
         */
        private double moneyTotal;
        private double sCardPayTotal;//   单次支付卡
        private double mCardTotal;//     次卡
        private double wxTotal;//  微信
        /**
         * Like moneyTotal, a stored value with no link to the other totals in this class.
         */
        private double marketTotal;
        private double customPay1;  //扩展支付1
        private double customPay2;  //扩展支付2
        private double customPay3;  //扩展支付3

        public double getCustomPay1() {
            return customPay1;
        }

        public void setCustomPay1(double customPay1) {
            this.customPay1 = customPay1;
        }

        public double getCustomPay2() {
            return customPay2;
        }

        public void setCustomPay2(double customPay2) {
            this.customPay2 = customPay2;
        }

        public double getCustomPay3() {
            return customPay3;
        }

        public void setCustomPay3(double customPay3) {
            this.customPay3 = customPay3;
        }

        /**
         * getmCardTotal and getMCardTotal further down both read the same mCardTotal field, and
         * both setters write it, so the last setter called wins.
         */
        public double getmCardTotal() {
            return mCardTotal;
        }

        public void setmCardTotal(double mCardTotal) {
            this.mCardTotal = mCardTotal;
        }

        /**
         * Same pairing as mCardTotal: setsCardPayTotal and setSCardPayTotal both write
         * sCardPayTotal, so setsCardPayTotal(3.0) followed by setSCardPayTotal(4.0) leaves 4.0 for
         * both getters.
         */
        public void setsCardPayTotal(double sCardPayTotal) {
            this.sCardPayTotal = sCardPayTotal;
        }

        public double getsCardPayTotal() {
            return sCardPayTotal;
        }

        public double getCashTotal() {
            return cashTotal;
        }

        public void setCashTotal(double cashTotal) {
            this.cashTotal = cashTotal;
        }

        public double getMoneyTotal() {
            return moneyTotal;
        }

        public void setMoneyTotal(double moneyTotal) {
            this.moneyTotal = moneyTotal;
        }

        public double getCardTotal() {
            return cardTotal;
        }

        public void setCardTotal(double cardTotal) {
            this.cardTotal = cardTotal;
        }

        public double getAliTotal() {
            return aliTotal;
        }

        public void setAliTotal(double aliTotal) {
            this.aliTotal = aliTotal;
        }

        public double getSCardPayTotal() {
            return sCardPayTotal;
        }

        public void setSCardPayTotal(double sCardPayTotal) {
            this.sCardPayTotal = sCardPayTotal;
        }

        public double getMCardTotal() {
            return mCardTotal;
        }

        public void setMCardTotal(double mCardTotal) {
            this.mCardTotal = mCardTotal;
        }

        public double getWxTotal() {
            return wxTotal;
        }

        public void setWxTotal(double wxTotal) {
            this.wxTotal = wxTotal;
        }

        public double getMarketTotal() {
            return marketTotal;
        }

        public void setMarketTotal(double marketTotal) {
            this.marketTotal = marketTotal;
        }
    }
}
