/*
 * Pairs one cart line id with the plan id to switch it to, plus the inherited token.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 更改订货单位
 */
public class Request_UpdatePlan extends BaseRequest_TokenId_Talvonia {
    public String shopCartId;//购物车id
    public String planId;//订货单位id
}
