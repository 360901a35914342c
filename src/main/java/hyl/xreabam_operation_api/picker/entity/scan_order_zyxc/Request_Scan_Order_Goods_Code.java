/*
 * Sends a scanned SKU barcode along with the orderId of the outbound order being scanned.
 */
package hyl.xreabam_operation_api.picker.entity.scan_order_zyxc;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 出库单扫描商品条码
 */
public class Request_Scan_Order_Goods_Code extends BaseRequest_TokenId_Talvonia {
    public String orderId;
    public String skuBarcode;
}
