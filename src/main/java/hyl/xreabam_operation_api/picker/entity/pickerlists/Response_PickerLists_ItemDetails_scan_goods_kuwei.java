/*
 * Result of a location scan, returning a PickerListsItemDetails_orderItems from store_management
 * in DataLine; the goods-code and unique-code scan responses use that same type.
 */
package hyl.xreabam_operation_api.picker.entity.pickerlists;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;
import hyl.xreabam_operation_api.store_management.entity.pickerlists.PickerListsItemDetails_orderItems;

/**
 * 扫描库位
 */
public class Response_PickerLists_ItemDetails_scan_goods_kuwei extends BaseResponse_Talvonia {
    public PickerListsItemDetails_orderItems DataLine;
}
