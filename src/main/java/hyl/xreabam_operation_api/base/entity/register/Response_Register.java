package hyl.xreabam_operation_api.base.entity.register;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 用户注册
 */
public class Response_Register extends BaseResponse_Talvonia {
}
