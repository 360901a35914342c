/*
 * Picker form of the store_management item-details request, adding a typeCode field to the
 * inherited ones.
 */
package hyl.xreabam_operation_api.picker.entity.pickerlists;

/**
 * 获取配货明细
 */
public class Request_PickerLists_ItemDetails extends hyl.xreabam_operation_api.store_management.entity.pickerlists.Request_PickerLists_ItemDetails {
    public String typeCode;
}
