package hyl.xreabam_operation_api.daily_work.entity.jiance;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 提交检测单
 */
public class Response_jiance_send extends BaseResponse_Talvonia {
}
