package hyl.xreabam_operation_api.boss.entity.xundian;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 新增巡店
 */
public class Response_newCheck extends BaseResponse_Talvonia {
}
