/*
 * Login request payload carrying user code, password and app version.
 */
package hyl.xreabam_operation_api.daily_work.entity.login;

import hyl.xsdk.sdk.api.operation.base.XRequest;

public class Request_Login extends XRequest {
    public String userCode;
    public String password;
    public String appVersion;
}
