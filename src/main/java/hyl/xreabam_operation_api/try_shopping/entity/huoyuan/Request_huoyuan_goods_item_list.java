/*
 * Paged item list request with ptype, isShopCart and category code strings. pageIndex and pageSize
 * are ints that stay zero unless set.
 */
package hyl.xreabam_operation_api.try_shopping.entity.huoyuan;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 货源商品列表 request
 */
public class Request_huoyuan_goods_item_list extends BaseRequest_TokenId_Talvonia {
    public String ptype;//(服务类型:04)
    public String isShopCart;//(是否购物车查询1:是)
    public String itemTypeCode;//(商品分类CODE)
    public int pageIndex;//(页码)
    public int pageSize;//(页大小)

}
