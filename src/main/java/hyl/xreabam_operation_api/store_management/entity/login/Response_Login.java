/*
 * Login response whose DataLine field carries the logged-in user's record.
 */
package hyl.xreabam_operation_api.store_management.entity.login;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

public class Response_Login extends BaseResponse_Talvonia {
    public LoginDataLine DataLine;
}
