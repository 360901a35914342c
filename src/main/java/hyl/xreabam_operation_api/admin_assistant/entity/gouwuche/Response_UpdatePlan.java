package hyl.xreabam_operation_api.admin_assistant.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 更改订货单位
 */
public class Response_UpdatePlan extends BaseResponse_Talvonia {
}
