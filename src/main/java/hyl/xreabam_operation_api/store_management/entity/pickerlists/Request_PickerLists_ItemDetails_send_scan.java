/*
 * Submits a batch of scan records, each a barcode and quantity per item line, for the picking
 * order given by orderId.
 */
package hyl.xreabam_operation_api.store_management.entity.pickerlists;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

import java.util.List;

public class Request_PickerLists_ItemDetails_send_scan extends BaseRequest_TokenId_Talvonia {
    public String orderId;
    public List<ScanRecords> scanRecords;
}
