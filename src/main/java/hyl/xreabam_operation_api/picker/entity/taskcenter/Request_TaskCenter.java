package hyl.xreabam_operation_api.picker.entity.taskcenter;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 任务中心信息
 */
public class Request_TaskCenter extends BaseRequest_TokenId_Talvonia {
}
