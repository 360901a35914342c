package hyl.xreabam_operation_api.store_management.entity.pickerlists;

import java.io.Serializable;
import java.util.List;

/**
 * 拣货单详情 子列表类
 */

public class PickerListsItemDetails_orderItems implements Serializable {
    //商品ID
    public String itemId;
    //商品名称
    public String itemName;
    //拣货订单行的ID
    public String orderLineId;
    //拣货数量
    public int quantity;
    //已拣数量
    public int pickQty;
    //商品的规格类型
    public int specType;
    //拣货商品的规格信息
    public List<PickerListsItemDetails_orderItems_specs> specs;
}
