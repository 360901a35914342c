package hyl.xreabam_operation_api.picker.entity.bindbarcode;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 绑定条形码
 */
public class Response_BindBarCode extends BaseResponse_Talvonia {
}
