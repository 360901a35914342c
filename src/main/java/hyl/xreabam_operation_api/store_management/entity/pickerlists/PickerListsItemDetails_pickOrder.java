/*
 * Full detail of one picking order, carried by Response_PickerLists_ItemDetails; it repeats the
 * list-row fields and adds the remark, the isLoc flag and the item lines.
 */
package hyl.xreabam_operation_api.store_management.entity.pickerlists;

import java.util.List;

/**
 * 拣货单详情 对象
 */

public class PickerListsItemDetails_pickOrder {
    public String taskDate;
    public String whsId;
    public String whsName;
    public String remark;
    //是否在拣货中
    public String isLoc;
    public String status;
    public String statusName;
    public String orderId;
    public String orderNo;
    public String typeCode;
    public String typeName;
    public int totalQuantity;
    public int waitPickQty;
    //拣货单商品列表
    public List<PickerListsItemDetails_orderItems> orderItems;
}
