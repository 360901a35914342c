package hyl.xreabam_operation_api.daily_work.entity;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 作废单据
 */
public class Response_cancel_order extends BaseResponse_Talvonia {
}
