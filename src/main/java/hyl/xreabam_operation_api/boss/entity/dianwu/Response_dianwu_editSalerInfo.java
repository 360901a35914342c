package hyl.xreabam_operation_api.boss.entity.dianwu;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 门店编辑商户管理者
 */
public class Response_dianwu_editSalerInfo extends BaseResponse_Talvonia {
}
