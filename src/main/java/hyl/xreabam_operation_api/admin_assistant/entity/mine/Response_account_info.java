/*
 * Response with the user's asset balances (points balance, points ceiling and stored-value
 * balance), all held as doubles.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.mine;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 获取用户资产信息
 */
public class Response_account_info extends BaseResponse_Talvonia {
    public double usableTotal;  //积分余额
    public double creditTotal;  //上限积分
    public double advTotal;     //储值余额
}
