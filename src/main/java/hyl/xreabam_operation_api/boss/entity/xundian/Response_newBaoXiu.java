package hyl.xreabam_operation_api.boss.entity.xundian;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 新增报修
 */
public class Response_newBaoXiu extends BaseResponse_Talvonia {
}
