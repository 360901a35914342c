/*
 * Logout request; loginType states which kind of login is being logged out.
 */
package hyl.xreabam_operation_api.base.entity.logout;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 退出登录
 */
public class Request_Logout extends BaseRequest_TokenId_Talvonia {
    public String loginType;//登录类型
}
