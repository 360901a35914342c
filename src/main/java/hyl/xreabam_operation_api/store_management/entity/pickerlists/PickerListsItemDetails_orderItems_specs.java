/*
 * One spec line of a picking item, with its target quantity and how many have been picked so far.
 */
package hyl.xreabam_operation_api.store_management.entity.pickerlists;

import java.io.Serializable;

public class PickerListsItemDetails_orderItems_specs implements Serializable {
    public String orderItemId;
    //规格ID
    public String specId;
    //规格名称
    public String specName;
    //拣货数量
    public int quantity;
    //已拣数量
    public int pickQty;
}
