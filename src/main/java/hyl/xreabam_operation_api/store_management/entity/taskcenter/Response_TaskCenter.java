/*
 * Task center summary holding a count and a date string each for outbound, inbound and inspection
 * documents.
 */
package hyl.xreabam_operation_api.store_management.entity.taskcenter;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

public class Response_TaskCenter extends BaseResponse_Talvonia {
    //出库单
    public int whsOutQty;
    public String whsOutDate;
    //入库单
    public int whsInQty;
    public String whsInDate;
    //验货单
    public int checkVouchQty;
    public String checkVouchDate;



}
