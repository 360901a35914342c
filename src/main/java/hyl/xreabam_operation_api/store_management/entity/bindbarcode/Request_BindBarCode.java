/*
 * Binds a barcode to a product code; the picker package declares a class with the same two fields.
 */
package hyl.xreabam_operation_api.store_management.entity.bindbarcode;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 绑定条形码
 */
public class Request_BindBarCode extends BaseRequest_TokenId_Talvonia {
    public String barcode;//条形码
    public String pcode;//商品编码
}
