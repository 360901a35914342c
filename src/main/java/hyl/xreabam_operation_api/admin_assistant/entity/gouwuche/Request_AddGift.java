/*
 * Adds the gift set pid, the same value as Bean_Gift.pid, to one cart line.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 添加赠品
 */
public class Request_AddGift extends BaseRequest_TokenId_Talvonia {
    public String shopCartId;//购物车id
    public String pid;//赠品组套id
}
