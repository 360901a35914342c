/*
 * Registers a device by its equipmentId and location, plus the fields inherited from the token
 * base request.
 */
package hyl.xreabam_operation_api.member_check.entity.device_info;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 注册设备
 */
public class Request_Device_Info extends BaseRequest_TokenId_Talvonia {
    public String equipmentId;//设备ID
    public String location;//位置
}
