package hyl.xreabam_operation_api.base.entity.get_app_last_version;

import hyl.xsdk.sdk.api.operation.base.XRequest;

/**
 * 获取app最新版本
 */
public class Request_GetAppLastVersion extends XRequest
{
    /**
     * 设备类型
     * 0:安卓
     * 1:IOS
     */
    public String type;
}
