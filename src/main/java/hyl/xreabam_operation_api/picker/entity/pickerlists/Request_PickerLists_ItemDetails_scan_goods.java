/*
 * Picker form of the store_management goods-scan request, adding typeCode and orderId to the
 * inherited fields.
 */
package hyl.xreabam_operation_api.picker.entity.pickerlists;

/**
 * 扫描物品条码
 */
public class Request_PickerLists_ItemDetails_scan_goods extends hyl.xreabam_operation_api.store_management.entity.pickerlists.Request_PickerLists_ItemDetails_scan_goods {
    public String typeCode;
    public String orderId;
}
