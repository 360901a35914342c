package hyl.xreabam_operation_api.try_shopping.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * u001.购购物车统计信息
 */
public class Request_GWC_Info extends BaseRequest_TokenId_Talvonia {
}
