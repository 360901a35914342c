package hyl.xreabam_operation_api.picker.entity.scan_order_zyxc;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 出库单提交扫描记录
 */
public class Response_SendScanOrder extends BaseResponse_Talvonia {
}
