/*
 * Request for the full detail of a single picking order, chosen by orderId.
 */
package hyl.xreabam_operation_api.store_management.entity.pickerlists;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

public class Request_PickerLists_ItemDetails extends BaseRequest_TokenId_Talvonia {
    //拣货单ID
    public String orderId;
}
