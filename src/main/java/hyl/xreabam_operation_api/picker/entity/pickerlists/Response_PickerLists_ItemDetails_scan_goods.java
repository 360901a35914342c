package hyl.xreabam_operation_api.picker.entity.pickerlists;

/**
 * 扫描物品条码
 */
public class Response_PickerLists_ItemDetails_scan_goods extends hyl.xreabam_operation_api.store_management.entity.pickerlists.Response_PickerLists_ItemDetails_scan_goods {
}
