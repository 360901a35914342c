package hyl.xreabam_operation_api.try_shopping.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 【编辑编辑购物车中的商品】
 */
public class Request_change_GWC_GoodsItem extends BaseRequest_TokenId_Talvonia {
    /**
     *  商品的唯一标识ID
     */
    public String shopCartId;
    /**
     * 商品数量
     */
    public int quantity;
    /**
     * 是否选择
     */
    public String isSelect;
}
