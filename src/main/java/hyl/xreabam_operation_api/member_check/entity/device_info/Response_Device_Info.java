package hyl.xreabam_operation_api.member_check.entity.device_info;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 注册设备
 */
public class Response_Device_Info extends BaseResponse_Talvonia {
}
