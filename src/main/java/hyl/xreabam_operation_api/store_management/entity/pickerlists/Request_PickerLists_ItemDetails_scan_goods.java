/*
 * Request sent when a barcode is scanned against one item line of a picking order.
 */
package hyl.xreabam_operation_api.store_management.entity.pickerlists;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

public class Request_PickerLists_ItemDetails_scan_goods extends BaseRequest_TokenId_Talvonia {
    public String orderItemId;
    public String barcode;//扫描商品的条形码值
}
