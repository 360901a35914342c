/*
 * Cart edit request, also used to add an item, with selection, item, spec and quantity fields on
 * top of the token base.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 编辑购物车。
 * 加入购物车也用这个！
 */

public class Request_Edit_GWC_GoodsItem extends BaseRequest_TokenId_Talvonia {

    public String isSelect; //是否选中.1=是，0=否
    public String itemId;
    public String specId;
    /**
     * Long here, while cart items hold quantity as an int.
     */
    public long quantity;    //购买数量！！！
    public String isSuit;

    public String remark   ; // 商品备注

}
