/*
 * Edit request for one cart item. Only quantity is numeric; the other fields stay null unless set.
 */
package hyl.xreabam_operation_api.try_shopping.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

public class Request_Edit_GWC_GoodsItem extends BaseRequest_TokenId_Talvonia {
    public String itemId;
    public String specId;
    public String isSuit;
    public String remark;
    public String taste;
    public int quantity;////更新后的商品数量
}
