/*
 * Response wrapping the detail object of a single picking order.
 */
package hyl.xreabam_operation_api.store_management.entity.pickerlists;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

public class Response_PickerLists_ItemDetails extends BaseResponse_Talvonia {
    public PickerListsItemDetails_pickOrder pickOrder;
}
