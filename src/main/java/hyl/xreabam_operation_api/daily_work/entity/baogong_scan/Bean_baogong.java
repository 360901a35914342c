/*
 * Holds a batch's process data and report-sheet detail, and is returned by both the batch scan and
 * the sheet-detail responses. Request_baogong_send repeats these fields name for name, and
 * Serializable lets the bean travel as an Android_API intent extra.
 */
package hyl.xreabam_operation_api.daily_work.entity.baogong_scan;

import java.io.Serializable;

/**
 * 报工单：批次条码查到的工序信息和报工单详情
 */
public class Bean_baogong implements Serializable {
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
