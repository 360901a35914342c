/*
 * One row of a picking-order list page as carried in Response_PickerLists.DataLine: order
 * identity, warehouse, type, status and quantity counts.
 */
package hyl.xreabam_operation_api.store_management.entity.pickerlists;

public class PickerListsItem {
    public String taskDate;
    public String whsId;
    public String whsName;
    public String status;//状态
    public String statusName;
    public String orderId;
    public String typeCode;
    public String typeName;
    public String orderNo;
    public int totalQuantity;
    public int waitPickQty;
}
