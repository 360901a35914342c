package hyl.xreabam_operation_api.daily_work.entity.jiance;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 检测类型
 */
public class Request_jiance_type extends BaseRequest_TokenId_Talvonia {
}
