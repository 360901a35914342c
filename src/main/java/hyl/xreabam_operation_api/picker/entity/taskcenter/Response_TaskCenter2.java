package hyl.xreabam_operation_api.picker.entity.taskcenter;

/**
 * 任务中心信息（SAP）：计数同任务中心信息
 */
public class Response_TaskCenter2 extends Response_TaskCenter {
}
