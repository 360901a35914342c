/*
 * Cart list request that adds a member id to its inherited base fields.
 */
package hyl.xreabam_operation_api.try_shopping.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * u002.获取购物车列表
 */
public class Request_GWC_List extends BaseRequest_TokenId_Talvonia {
 public String memberId;
}
