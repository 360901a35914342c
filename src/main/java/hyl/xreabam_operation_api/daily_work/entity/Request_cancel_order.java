/*
 * Request to void one sheet, naming it by DocType and DocEntry, both sent as Strings with the
 * inherited base request fields.
 */
package hyl.xreabam_operation_api.daily_work.entity;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 作废单据
 */
public class Request_cancel_order extends BaseRequest_TokenId_Talvonia {
    public String DocType;//单据类型
    public String DocEntry;//单据号
}
