/*
 * Two enums pair server status codes with Chinese display labels, and each static getCname(String)
 * maps a raw code string to its label.
 */
package com.talvonia.tryshopping.util.constants;

public interface OrderStatusList {
    enum PayStatus implements OrderStatusList {
        NP("未收银"),
        YP("已收银"),
        NR("待退款"),
        YR("已退款");

        private String cname;

        PayStatus(String cname){
            this.cname = cname;
        }

        public String getCname() {
            return cname;
        }

        /**
         * Compares fname with each constant name exactly and case-sensitively, returning 未知 when
         * nothing matches; a null fname throws NullPointerException from equals.
         */
        public static String getCname(String fname){
            for(PayStatus type: PayStatus.values()){
                if(fname.equals(type.name())){
                    return type.getCname();
                }
            }
            return "未知";
        }
    }

    /**
     * Shares the codes NP and YR with PayStatus but with different labels, so a code must be
     * looked up in the right enum: NP is 等待付款 here and 未收银 in PayStatus.
     */
    enum OrderStatus implements OrderStatusList{
        NA("待受理"),//未受理
        YR("已拒绝"),//已拒绝
        YC("已取消"),//已取消
        NP("等待付款"),//未付款
        NT("待提货"),//待提货
        ND("待配送"),//待配送
        YD("配送中"),//在配送中
        YF("已完成");//已完成

        private String cname;

        OrderStatus(String cname){
            this.cname = cname;
        }

        public String getCname() {
            return cname;
        }

        public static String getCname(String fname){
            for(OrderStatus type: OrderStatus.values()){
                if(fname.equals(type.name())){
                    return type.getCname();
                }
            }
            return "未知";
        }
    }
}
