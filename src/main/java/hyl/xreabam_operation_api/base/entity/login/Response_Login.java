package hyl.xreabam_operation_api.base.entity.login;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 用户登录
 */
public class Response_Login extends BaseResponse_Talvonia
{
    /**
     * 返回对象
     */
	public Bean_Login DataLine;
}
