/*
 * One entry of the sheet list returned by Response_OrderList, with all four fields as Strings.
 */
package hyl.xreabam_operation_api.daily_work.entity.list;

import java.io.Serializable;

/**
 * 单据列表的一张单据
 */
public class Bean_OrderList_item implements Serializable {
    public String DocType;
    public String DocEntry;
    public String Type;
    public String Batch;
}
