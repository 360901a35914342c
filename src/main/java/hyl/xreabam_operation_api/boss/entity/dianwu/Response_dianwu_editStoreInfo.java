package hyl.xreabam_operation_api.boss.entity.dianwu;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 门店保存信息
 */
public class Response_dianwu_editStoreInfo extends BaseResponse_Talvonia {
}
