package hyl.xreabam_operation_api.picker.entity.logout;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 注销
 */
public class Request_Logout extends BaseRequest_TokenId_Talvonia {
}
