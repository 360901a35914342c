/*
 * Paged request for the goods source item list, optionally with cart quantities per item.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.huoyuan;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

// 货源商品列表请求

public class Request_huoyuan_goods_item_list extends BaseRequest_TokenId_Talvonia{

    public String isShopCart;       //String	否	是否含购物车数量 0：否 1：是
    public String itemTypeCode;     // 商品分类code

    /**
     * Paging fields stay 0 unless set.
     */
    public int pageIndex;
    public int pageSize;

}
