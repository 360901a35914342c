/*
 * Request to submit a work-report sheet; its fields match Bean_baogong name for name and type for
 * type, so values from a scan result map straight across. OkQty and NoQty are ints and are 0 when
 * unset.
 */
package hyl.xreabam_operation_api.daily_work.entity.baogong_scan;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 提交报工单
 */
public class Request_baogong_send extends BaseRequest_TokenId_Talvonia {
    public String CeateUser;
    public String BaseBat;
    public String Order;
    public String GXName;
    public String GXCode;
    public String CJName;
    public String CJCode;
    public String BZName;
    public String BZCode;
    public int OkQty;
    public int NoQty;
    public String Remark;
    public String DocDate;
    public String Age;
}
