/*
 * Carries one string flag on top of the token held by the base request.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 全选或取消全选购物车产品
 */
public class Request_GWC_change_isAllSelect extends BaseRequest_TokenId_Talvonia {
    public String isSelect;//是否选中.1=是，0=否
}
