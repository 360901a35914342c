/*
 * Task center request with no fields of its own beyond its base class.
 */
package hyl.xreabam_operation_api.store_management.entity.taskcenter;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

public class Request_TaskCenter extends BaseRequest_TokenId_Talvonia {
}
