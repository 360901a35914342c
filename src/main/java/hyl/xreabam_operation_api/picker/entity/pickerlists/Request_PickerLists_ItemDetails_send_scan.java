/*
 * Submits the finished scan records of one order as a list of the picker ScanRecords, together
 * with typeCode and orderId.
 */
package hyl.xreabam_operation_api.picker.entity.pickerlists;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

import java.util.List;

/**
 * 完成扫描，提交扫描记录
 */
public class Request_PickerLists_ItemDetails_send_scan extends BaseRequest_TokenId_Talvonia {
    public String typeCode;
    public String orderId;
    public List<ScanRecords> scanRecords;
}
