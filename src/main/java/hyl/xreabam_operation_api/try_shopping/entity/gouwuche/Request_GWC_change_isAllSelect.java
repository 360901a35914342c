/*
 * Select-all request whose single isSelect string is sent with the inherited base fields.
 */
package hyl.xreabam_operation_api.try_shopping.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * u004.改变购物车-全部选择状态
 */
public class Request_GWC_change_isAllSelect extends BaseRequest_TokenId_Talvonia {
    public String isSelect;
}
