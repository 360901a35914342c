package hyl.xreabam_operation_api.base.entity.renzhen;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 认证：绑定门店与角色
 */
public class Response_RenZhen extends BaseResponse_Talvonia {
}
