package hyl.xreabam_operation_api.picker.entity.pickerlists;

/**
 * 获取配货列表
 */
public class Request_PickerLists extends hyl.xreabam_operation_api.store_management.entity.pickerlists.Request_PickerLists {
}
