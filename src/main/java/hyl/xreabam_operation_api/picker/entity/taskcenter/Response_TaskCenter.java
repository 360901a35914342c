package hyl.xreabam_operation_api.picker.entity.taskcenter;

/**
 * 任务中心信息
 */
public class Response_TaskCenter extends hyl.xreabam_operation_api.store_management.entity.taskcenter.Response_TaskCenter {
}
