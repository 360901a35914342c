/*
 * Sends a scanned unique code on its own; unlike the goods-code request, no orderId is included.
 */
package hyl.xreabam_operation_api.picker.entity.scan_order_zyxc;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 出库单扫描唯一码
 */
public class Request_Scan_Order_Unique_Code extends BaseRequest_TokenId_Talvonia {
    public String barcode;
}
