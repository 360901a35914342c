/*
 * Submits an outbound order's scan records by orderId, reusing the picker ScanRecords type that
 * the item-details submission also uses.
 */
package hyl.xreabam_operation_api.picker.entity.scan_order_zyxc;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;
import hyl.xreabam_operation_api.picker.entity.pickerlists.ScanRecords;

import java.util.List;

/**
 * 出库单提交扫描记录
 */
public class Request_SendScanOrder extends BaseRequest_TokenId_Talvonia {
    public String orderId;
    public List<ScanRecords> scanRecords;
}
