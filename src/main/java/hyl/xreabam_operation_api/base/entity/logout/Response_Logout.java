package hyl.xreabam_operation_api.base.entity.logout;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 退出登录
 */
public class Response_Logout extends BaseResponse_Talvonia {
}
