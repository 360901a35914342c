/*
 * Result of scanning a unique code on an outbound order, with a PickerListsItemDetails_orderItems
 * in DataLine, the same type the location and goods-code scans return.
 */
package hyl.xreabam_operation_api.picker.entity.scan_order_zyxc;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;
import hyl.xreabam_operation_api.store_management.entity.pickerlists.PickerListsItemDetails_orderItems;

/**
 * 出库单扫描唯一码
 */
public class Response_Scan_Order_Unique_Code extends BaseResponse_Talvonia {
    public PickerListsItemDetails_orderItems DataLine;
}
