/*
 * One item, spec and quantity entry in a batch add-to-cart request's list.
 */
package hyl.xreabam_operation_api.try_shopping.entity.gouwuche;

import java.io.Serializable;

public class Bean_AddGoodToGWC_ListItem implements Serializable{
    public String itemId;//":"商品ID",
    public String specId;//":"规格ID",
    public int quantity;//":数量
}
