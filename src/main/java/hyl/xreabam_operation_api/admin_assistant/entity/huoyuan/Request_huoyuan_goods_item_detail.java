/*
 * Request for one supply product's details by itemId, optionally asking for its cart quantity as
 * well.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.huoyuan;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 获取产品详细信息
 */
public class Request_huoyuan_goods_item_detail extends BaseRequest_TokenId_Talvonia {
    public String itemId;//商品ID
    public String isShopCart;//是否含购物车数量
}
