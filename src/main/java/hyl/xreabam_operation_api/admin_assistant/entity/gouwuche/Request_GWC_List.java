/*
 * Cart list request with a single filter field.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 获取购物车列表
 */

public class Request_GWC_List extends BaseRequest_TokenId_Talvonia {

    /**
     * Send 1 for selected items only; otherwise leave it unset.
     */
    public String selStatus; //是否只取选中的情况 :1=是，0=（不传）

}
