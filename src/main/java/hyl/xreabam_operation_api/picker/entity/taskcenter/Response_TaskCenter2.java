package hyl.xreabam_operation_api.picker.entity.taskcenter;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 任务中心信息（SAP）
 */
public class Response_TaskCenter2 extends BaseResponse_Talvonia {
}
