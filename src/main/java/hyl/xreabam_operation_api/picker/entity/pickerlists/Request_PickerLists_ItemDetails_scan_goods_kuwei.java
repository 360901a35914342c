/*
 * Request sending one scanned storage location ID, built directly on the token base request.
 */
package hyl.xreabam_operation_api.picker.entity.pickerlists;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 扫描库位
 */
public class Request_PickerLists_ItemDetails_scan_goods_kuwei extends BaseRequest_TokenId_Talvonia {
    public String locId;//库位ID
}
