package hyl.xreabam_operation_api.boss.entity.dianwu;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 门店更换绑定手机号
 */
public class Response_dianwu_editStorePhone extends BaseResponse_Talvonia {
}
