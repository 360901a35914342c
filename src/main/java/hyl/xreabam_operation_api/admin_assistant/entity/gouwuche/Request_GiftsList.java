/*
 * Sends only a cart line id beyond the token held by the base request.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 获取赠品列表
 */
public class Request_GiftsList extends BaseRequest_TokenId_Talvonia {
    public String shopCartId;//购物车id
}
