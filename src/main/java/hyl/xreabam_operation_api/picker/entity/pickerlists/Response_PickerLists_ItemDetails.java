package hyl.xreabam_operation_api.picker.entity.pickerlists;

/**
 * 获取配货明细
 */
public class Response_PickerLists_ItemDetails extends hyl.xreabam_operation_api.store_management.entity.pickerlists.Response_PickerLists_ItemDetails {
}
