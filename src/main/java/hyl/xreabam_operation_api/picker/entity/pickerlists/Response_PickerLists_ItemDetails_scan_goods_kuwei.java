package hyl.xreabam_operation_api.picker.entity.pickerlists;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 扫描库位
 */
public class Response_PickerLists_ItemDetails_scan_goods_kuwei extends BaseResponse_Talvonia {
}
