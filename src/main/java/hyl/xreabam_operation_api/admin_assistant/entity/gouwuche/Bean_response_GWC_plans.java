/*
 * Holds a plan's id, title and type, its service type code and name, and two string flags.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.gouwuche;

import java.io.Serializable;

/**
 * 购物车商品参与的计划；isAvailable、isCurrent为"1"表示是
 */
public class Bean_response_GWC_plans implements Serializable {
    public String planId;
    public String planTitle;//商品的套餐方案名称
    public String planType;
    public String sptype;//服务类型
    public String sptypeName;//服务类型名称
    public String isAvailable;//该商品套餐方案是否可以用,1是
    public String isCurrent;//该商品套餐方案是否是购物车购物中的，1是
}
