/*
 * Carries a clear-cart flag as a string and a list of cart ids, plus the inherited token.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

import java.util.List;

/**
 * 删除购物车产品
 */
public class Request_del_gwc extends BaseRequest_TokenId_Talvonia {
    public String isClear;//是否清空购物车
    public List<String> shopCartIds;//购物车Id
}
