package hyl.xreabam_operation_api.admin_assistant.entity.contact_info;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 联系信息
 */
public class Response_contact_info extends BaseResponse_Talvonia {
}
