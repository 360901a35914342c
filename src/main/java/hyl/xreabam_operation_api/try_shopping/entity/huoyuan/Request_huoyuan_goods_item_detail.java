/*
 * Item detail request that sends an item id and an isShopCart string flag with the base fields.
 */
package hyl.xreabam_operation_api.try_shopping.entity.huoyuan;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 货源详情 request
 */
public class Request_huoyuan_goods_item_detail extends BaseRequest_TokenId_Talvonia {
    public String itemId;//(商品ID)
    public String isShopCart;//(是否购物车查询1:是)
}
