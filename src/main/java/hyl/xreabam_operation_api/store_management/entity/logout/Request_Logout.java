/*
 * Logout request with no fields of its own; all its data comes from its base class.
 */
package hyl.xreabam_operation_api.store_management.entity.logout;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

public class Request_Logout extends BaseRequest_TokenId_Talvonia {
}
