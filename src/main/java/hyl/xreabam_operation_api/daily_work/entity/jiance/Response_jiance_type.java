package hyl.xreabam_operation_api.daily_work.entity.jiance;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 检测类型
 */
public class Response_jiance_type extends BaseResponse_Talvonia {
}
